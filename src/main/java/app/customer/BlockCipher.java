/*
 * Bundles unrelated behaviors in one class, where the int kind chooses what each interface method
 * does and how the shared target object is cast. The behaviors are a Retrofit callback that
 * updates many retail screens, a stream-to-file writer using a pooled buffer, error correction
 * over a Galois field, notification parameters read from a Bundle, Handler scheduling, and
 * reflective or allocator-based object construction. Every method casts target to the type that
 * matches how the instance was built, so calling a method the instance was not made for fails at
 * the cast. The notification getters all read through getParam, which resolves the "gcm.n." and
 * "gcm.notification." key forms, and read arrays through getJsonArrayParam. The decoder computes
 * syndromes, runs the Euclidean step, searches for roots and then computes magnitudes, in that
 * order, correcting the caller's array in place.
 */
package app.customer;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ServiceFactory;

import app.payment.PinTextWatcher;

import app.cipher.GaloisField;
import app.cipher.GaloisPolynomial;
import app.cipher.ReedSolomonFailure;

import reflection.InstanceCreationException;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Toast;

import app.serial.ResultHandler;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.MyApplications;
import com.example.retailapllication.PinUpdateClickListener;
import com.example.retailapllication.bean.AccessBasedTokenOTP;
import com.example.retailapllication.bean.AddorEditProdQtyMainData;
import com.example.retailapllication.bean.AddorEditProdQtyMainRes;
import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail;
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.CustomerMasterMainGetMobScreen;
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen;
import com.example.retailapllication.bean.DineInSpinMain;
import com.example.retailapllication.bean.DineInSpinRes;
import com.example.retailapllication.bean.GetSalesHdrMainData;
import com.example.retailapllication.bean.GetSalesHdrMainRes;
import com.example.retailapllication.bean.KOTGetMain;
import com.example.retailapllication.bean.MultiLoginCheckResponse;
import com.example.retailapllication.bean.MutliLoginData;
import com.example.retailapllication.bean.OfferMainGet;
import com.example.retailapllication.bean.OfferMainRes;
import com.example.retailapllication.bean.OrderStatusPojo;
import com.example.retailapllication.bean.ProductCatlougeMainDataMobScreen;
import com.example.retailapllication.bean.ProductCatlougeMainDataResMobScreen;
import com.example.retailapllication.bean.ReportsSpinnerMainGet;
import com.example.retailapllication.bean.ReportsSpinnerMainRes;
import com.example.retailapllication.bean.ResponseUPIMode;
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange;
import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;
import com.example.retailapllication.masters.dinein.DineInAdd;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;
import com.example.retailapllication.masters.itemwisesalesreport.ItemWiseSalesReport;
import com.example.retailapllication.masters.kot.KOTMainActivity;
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew;
import com.example.retailapllication.masters.preferencesettingmaster.AddPreference;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.zipcode.PincodeResponseData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;

import app.core3.DismissClickListener;

import eventstore.SchemaManager;

import org.json.JSONArray;
import org.json.JSONException;

import app.capture.CaptureState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonIOException;


import app.printing2.NetworkUtils;
import app.api.CommonApiRetrofit;
import app.kot.OrderStatusListener;
import app.ui.listeners.ItemSelectListener;
import app.report.ui.ItemSelectedListener;
import app.customermaster.CustomerListAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.SelectableProductAdapter;
import config.AppConfig;
import app.checks.ArgChecks;
import validation.ResponseValidator;
import app.core3.MultiLoginCallback;
import com.example.retailapllication.masters.sales_screen_mobile.OfferAdapter;
import com.example.retailapllication.masters.kot.StatusChangeListener;

/**
 * Each constructor fixes kind once. The Bundle constructor gives kind 20 and the list-and-state
 * constructor gives kind 21. The int constructor supplies a default target for every kind except
 * 17 and 23. The two-argument constructor accepts any kind, so its caller must pass a target that
 * matches the casts in the methods that will be called.
 */
public final class BlockCipher implements Callback, app.reflect.ObjectInstantiator, app.util.DependencyProvider, com.google.gson.internal.ObjectConstructor, app.cache.core.CacheWriter {
    /**
     * Chooses the branch taken in onResponse, onFailure, construct and get; being final, it gives
     * an instance one behavior for its whole life.
     */
    public final int kind;
    /**
     * Holds the object each method casts and works on. Depending on use, this is an ArrayPool for
     * write, a GaloisField for decodeErrors, a Bundle for the notification getters or a Handler
     * for scheduling. It can also be a Constructor, Class or Type for construction, or the screen
     * a network callback updates.
     */
    public Object target;

    // Copies the input stream into the file using a pooled buffer
    @Override
    public boolean write(Object input, File file, app.cache.core.Options options) {
        // The caller must pass an InputStream; it is read to the end but is not closed here.
        InputStream inputStream = (InputStream) input;
        // Borrows a 64 KiB byte array from the pool held in target; the finally block returns it,
        // so the pool gets it back whether the copy succeeds or throws.
        byte[] buffer = (byte[]) ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target).get(65536, byte[].class);
        // Stays false unless the whole copy and the close finish without an IOException, so the
        // return value is the only failure signal the caller gets.
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int bytesRead;
            // read returns -1 only at end of stream, and each pass writes just the bytesRead bytes
            // that were filled, so a short final read of 100 bytes writes 100 bytes and not the
            // whole buffer.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            out.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
            }
        } finally {
            // Closes the file again on every path, so a stream opened before an exception is not
            // left open; an IOException from this close is discarded.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * General constructor for when the caller picks both the kind and the object the methods will
     * cast target to.
     */
    public BlockCipher(Object input, int i) {
        this.kind = i;
        this.target = input;
    }

    /**
     * True only when the value under "gcm.n.e", or under the same suffix after
     * "gcm.notification.", is exactly the string "1"; a missing key gives null, which does not
     * equal "1".
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    private void onRequestFailed(Call call, Throwable t) {}

    private void onRequestError(Call call, Throwable t) {}

    /**
     * Returns null both when the value is absent or empty and when it is not a valid JSON array,
     * so callers can tell the two cases apart only through the warning log.
     */
    public JSONArray getJsonArrayParam(String key) {
        String jsonString = this.getParam(key);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            return new JSONArray(jsonString);
        } catch (JSONException e) {
            Log.w(
                    "NotificationParams",
                    "Malformed JSON for key "
                            + stripGcmPrefix(key)
                            + ": "
                            + jsonString
                            + ", falling back to default");
            return null;
        }
    }

    /**
     * True for "1" or for "true" in any letter case, since Boolean.parseBoolean ignores case; a
     * missing key gives null, which parses to false.
     */
    public boolean getBooleanParam(String key) {
        String param = this.getParam(key);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    /**
     * Used only to shorten keys in log messages. For example "gcm.n.event_time" becomes
     * "event_time", while a key without that prefix, including one in the "gcm.notification."
     * form, is returned unchanged.
     */
    public static String stripGcmPrefix(String key) {
        String GCM_PREFIX = "gcm.n.";
        return key.startsWith(GCM_PREFIX) ? key.substring(GCM_PREFIX.length()) : key;
    }

    /**
     * Corrects data in place and returns how many symbols were changed, or 0 when every syndrome
     * is zero. receivedLength is the number of syndromes to compute, and target must be a
     * GaloisField. An empty array is rejected with IllegalArgumentException. Failures in the
     * Euclidean step or the root search throw ReedSolomonFailure before data is touched, but a bad
     * location found during the correction loop leaves earlier positions already changed.
     */
    public int decodeErrors(int receivedLength, int[] data) throws ReedSolomonFailure {
        int[] dataClone = data;
        if (data.length == 0) {
            throw new IllegalArgumentException();
        }

        // Shorten the message used for the syndromes; corrections are applied to the full data.
        int dataOffset;
        // Dropping leading zero coefficients does not change the polynomial's value at any point,
        // so the syndromes stay the same while Horner's loop does less work. For example {0, 0, 5,
        // 3} is evaluated as {5, 3}, and an all-zero array becomes {0}. A single-element array is
        // used as is, even when it holds 0.
        if (data.length > 1 && data[0] == 0) {
            // Leading term is 0, so shorten up to the first non-zero leading term
            dataOffset = 1;
            while (dataOffset < data.length && data[dataOffset] == 0) {
                dataOffset++;
            }
            if (dataOffset == data.length) {
                dataClone = new int[] {0};
            } else {
                dataClone = new int[data.length - dataOffset];
                System.arraycopy(data, dataOffset, dataClone, 0, dataClone.length);
            }
        } else {
            dataOffset = 0;
        }

        // S(x) = S_1 + S_2x + ... + S_{d-1}x^{d-2}
        int[] syndromeCoefficients = new int[receivedLength];
        // Cleared by the first non-zero syndrome, but the loop still computes every syndrome,
        // because all of them are needed afterwards.
        boolean noError = true;
        for (int i = 0; i < receivedLength; i++) {
            int eval = 0;
            // The index into expTable is offset by generatorBase. The same generatorBase later
            // decides whether each magnitude takes one extra factor of the inverse location.
            int generatorPower = ((GaloisField) this.target).expTable[((GaloisField) this.target).generatorBase + i];
            // At point 0 only the constant term survives, which is the last array entry because
            // Horner's loop below treats index 0 as the highest degree. At point 1 every power
            // equals 1, so the value is the XOR of all coefficients. Any other point uses Horner's
            // rule, with field multiplication and XOR as addition.
            switch (generatorPower) {
                case 0:
                    eval = dataClone[dataClone.length - 1];
                    break;
                case 1:
                    for (int coefficient : dataClone) {
                        eval ^= coefficient;
                    }
                    break;
                default:
                    eval = dataClone[0];
                    for (int j = 1; j < dataClone.length; j++) {
                        eval = ((GaloisField) this.target).multiply(generatorPower, eval) ^ dataClone[j];
                    }
                    break;
            }
            // Fills the array from the end, so the first evaluation, at expTable[generatorBase],
            // lands in the last slot; with receivedLength 4, i = 0 writes index 3 and i = 3 writes
            // index 0.
            syndromeCoefficients[syndromeCoefficients.length - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean data is already a codeword, so nothing is changed and no
        // polynomial work is done.
        if (noError) {
            return 0;
        }
        GaloisPolynomial syndrome = new GaloisPolynomial((GaloisField) this.target, syndromeCoefficients);

        // Starts the extended Euclidean algorithm from x to the power receivedLength and the
        // syndrome polynomial; the returned pair holds the error locator first and the error
        // evaluator second.
        GaloisPolynomial[] sigmaOmega =
                runEuclideanAlgorithm(((GaloisField) this.target).buildMonomial(receivedLength, 1), syndrome, receivedLength);
        GaloisPolynomial sigma = sigmaOmega[0];
        GaloisPolynomial omega = sigmaOmega[1];

        // Locations must be found before magnitudes, because each magnitude is computed from all
        // of the locations together.
        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, errorLocations);
        // A location of 0 has no valid index and is rejected. A location whose index exceeds the
        // data length gives a negative position and is reported as a decoding failure. Example:
        // data length 10 with logTable[loc] = 3 flips data[6].
        for (int i = 0; i < errorLocations.length; i++) {
            if (errorLocations[i] == 0) {
                throw new IllegalArgumentException();
            }
            int position = data.length - 1 - ((GaloisField) this.target).logTable[errorLocations[i]];
            if (position < 0) {
                throw new ReedSolomonFailure("Bad error location");
            }
            // Adding the magnitude with XOR is field addition in GF(2^n), which cancels the error
            // at that position.
            data[position] ^= errorMagnitudes[i];
        }
        // The count equals the locator's degree, because findErrorLocations throws unless it finds
        // exactly that many roots.
        return errorLocations.length;
    }

    /**
     * Runs the extended Euclidean algorithm on a and b, keeping in t the multiplier of b so that t
     * times b equals r modulo a at every step. It stops once r's degree falls below R/2. It
     * returns {t, r}, both scaled by the inverse of t(0), so the locator's constant term is 1.
     */
    private GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a, GaloisPolynomial b, int R) throws ReedSolomonFailure {
        // Assume a's degree is >= b's
        if (a.degree() < b.degree()) {
            GaloisPolynomial temp = a;
            a = b;
            b = temp;
        }

        // rLast and tLast hold the previous row and r and t the current one; tLast starts at zero
        // and t at one, so t times b equals r already holds before the first pass.
        GaloisPolynomial rLast = a;
        GaloisPolynomial r = b;
        GaloisPolynomial tLast = ((GaloisField) this.target).zero;
        GaloisPolynomial t = ((GaloisField) this.target).one;

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r.degree() * 2 >= R) {
            // Example: with R = 4 the loop keeps going while r has degree 2 or more and stops at
            // degree 1 or 0; each pass turns the pair (rLast, r) into (r, remainder), as in
            // ordinary polynomial long division.
            GaloisPolynomial rLastLast = rLast;
            GaloisPolynomial tLastLast = tLast;
            rLast = r;
            tLast = t;

            // Divide rLastLast by rLast, with quotient in q and remainder in r
            if (rLast.isZero()) {
                // Oops, Euclidean algorithm already terminated?
                throw new ReedSolomonFailure("r_{i-1} was zero");
            }
            r = rLastLast;
            GaloisPolynomial q = ((GaloisField) this.target).zero;
            // The inverse of the leading coefficient is computed once per pass, so each
            // long-division step can scale by a multiplication instead of a division.
            int denominatorLeadingTerm = rLast.coefficient(rLast.degree());
            int dltInverse = ((GaloisField) this.target).inverse(denominatorLeadingTerm);
            // Each step cancels r's leading term by subtracting rLast shifted by degreeDiff and
            // scaled, and adds the same monomial to the quotient; it ends when r's degree drops
            // below rLast's or r becomes zero.
            while (r.degree() >= rLast.degree() && !r.isZero()) {
                int degreeDiff = r.degree() - rLast.degree();
                int scale = ((GaloisField) this.target).multiply(r.coefficient(r.degree()), dltInverse);
                q = q.addOrSubtract(((GaloisField) this.target).buildMonomial(degreeDiff, scale));
                r = r.addOrSubtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }

            // Updates the multiplier with the same recurrence as the remainders, t = q times tLast
            // minus tLastLast, where subtraction equals addition in this field.
            t = q.multiply(tLast).addOrSubtract(tLastLast);

            // Checks the division loop's exit condition, since a remainder that is not of lower
            // degree would keep the outer loop from ever shrinking r.
            if (r.degree() >= rLast.degree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + r + ", rLast: " + rLast);
            }
        }

        // A zero constant term cannot be scaled to 1, so no normalized locator exists and decoding
        // fails.
        int sigmaTildeAtZero = t.coefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonFailure("sigmaTilde(0) was zero");
        }

        // Scaling both polynomials by the same constant keeps their ratio, which the magnitude
        // formula depends on, while making sigma(0) equal 1.
        int inverse = ((GaloisField) this.target).inverse(sigmaTildeAtZero);
        return new GaloisPolynomial[] {t.multiply(inverse), r.multiply(inverse)};
    }

    /**
     * Returns one location per root of the locator, each the inverse of a root, and throws unless
     * the number of roots found equals the locator's degree.
     */
    private int[] findErrorLocations(GaloisPolynomial errorLocator) throws ReedSolomonFailure {
        int numErrors = errorLocator.degree();
        // Because sigma(0) was normalized to 1, a degree-1 locator is 1 + c·x, whose root is the
        // inverse of c; the location is therefore c itself and no search is needed.
        if (numErrors == 1) { // shortcut
            return new int[] {errorLocator.coefficient(1)};
        }
        // Filled in the order the roots are found, which follows the field elements from 1 upward.
        int[] result = new int[numErrors];
        int e = 0;
        // Exhaustive search over every non-zero field element below size. It stops early once all
        // expected roots are found. Each i where the locator evaluates to zero contributes inverse(i)
        // as a location.
        for (int i = 1; i < ((GaloisField) this.target).size && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = ((GaloisField) this.target).inverse(i);
                e++;
            }
        }
        // Finding fewer roots than the degree means the locator does not split over the non-zero
        // field elements, so decoding fails before any correction is applied.
        if (e != numErrors) {
            throw new ReedSolomonFailure("Error locator degree does not match number of roots");
        }
        return result;
    }

    /**
     * Each magnitude is the evaluator read at the inverse location, divided by the product of (1 +
     * Xj/Xi) over the other locations. Every entry in errorLocations must be non-zero, because
     * each one is inverted.
     */
    private int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, int[] errorLocations) {
        // This is directly applying Forney's Formula
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            // The inverse location is both the point where the evaluator is read and the factor
            // used to form each 1 + Xj/Xi term.
            int xiInverse = ((GaloisField) this.target).inverse(errorLocations[i]);
            // Starts at the multiplicative identity, so a single error, which has no j different
            // from i, leaves the denominator at 1 and the magnitude equal to omega at the inverse
            // location.
            int denominator = 1;
            for (int j = 0; j < s; j++) {
                if (i != j) {
                    // 1 + term in GF(2^n), written as a bit flip
                    int term = ((GaloisField) this.target).multiply(errorLocations[j], xiInverse);
                    // Example: term 6 becomes 7 and term 7 becomes 6, the same as term XOR 1.
                    int termPlus1 = (term & 0x1) == 0 ? term | 1 : term & ~1;
                    denominator = ((GaloisField) this.target).multiply(denominator, termPlus1);
                }
            }
            // Field division is done by multiplying with the inverse of the denominator.
            result[i] = ((GaloisField) this.target).multiply(errorEvaluator.evaluateAt(xiInverse), ((GaloisField) this.target).inverse(denominator));
            // Applies only when the syndrome indices were offset (generatorBase non-zero); with no offset
            // the quotient is used as is.
            if (((GaloisField) this.target).generatorBase != 0) {
                result[i] = ((GaloisField) this.target).multiply(result[i], xiInverse);
            }
        }
        return result;
    }

    /**
     * Returns a copy of the bundle in target that keeps only keys beginning with "google.c.a." and
     * the key "from"; the original bundle is left intact.
     */
    public Bundle copyFilteredBundle() {
        Bundle originalBundle = (Bundle) this.target;
        Bundle filteredBundle = new Bundle(originalBundle);
        Set<String> keys = originalBundle.keySet();
        // Walks the original's key set while removing keys from the copy, so the set being
        // iterated is never changed during the loop.
        for (String key : keys) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filteredBundle.remove(key);
            }
        }
        return filteredBundle;
    }

    /**
     * Looks up key first. If it is missing and uses the "gcm.n." prefix, the same name is tried
     * under "gcm.notification.". For example, when "gcm.n.light_settings" is absent but
     * "gcm.notification.light_settings" is present, the latter's value is returned. When neither
     * exists, the original key is used and getString returns null.
     */
    public String getParam(String key) {
        Bundle bundle = (Bundle) this.target;
        String actualKey = key;
        if (!bundle.containsKey(actualKey) && actualKey.startsWith("gcm.n.")) {
            actualKey = actualKey.replace("gcm.n.", "gcm.notification.");
            if (!bundle.containsKey(actualKey)) {
                actualKey = key;
            }
        }
        return bundle.getString(actualKey);
    }

    /**
     * Appends "_loc_key" to the base key and resolves it through getParam, so both prefix forms
     * work for the resource-name entry.
     */
    public String getLocalizationKey(String baseKey) {
        String locKeyKey = baseKey.concat("_loc_key");
        return this.getParam(locKeyKey);
    }

    /**
     * Returns null for an absent, empty or non-integer value; a number outside the int range also
     * fails parseInt and gives null.
     */
    public Integer getIntegerParam(String key) {
        String intString = this.getParam(key);
        if (TextUtils.isEmpty(intString)) {
            return null;
        }
        try {
            return Integer.parseInt(intString);
        } catch (NumberFormatException e) {
            Log.w(
                    "NotificationParams",
                    "Couldn't parse value of "
                            + stripGcmPrefix(key)
                            + "("
                            + intString
                            + ") into an int");
            return null;
        }
    }

    /**
     * Expects a three-element array: a color string accepted by Color.parseColor, then two ints
     * read with optInt, which gives 0 for entries that are not numbers. Returns {color, second,
     * third}, or null when anything is invalid.
     */
    public int[] getLightSettings() {
        JSONArray lightSettings = this.getJsonArrayParam("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] result = new int[3];
        try {
            // Throws JSONException so that a wrong length takes the same log-and-return-null path
            // as other invalid JSON.
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            String color = lightSettings.optString(0);
            // parseColor throws IllegalArgumentException for a string it cannot parse, and the
            // second catch turns that into null, with the exception message in the log.
            int parsedColor = Color.parseColor(color);
            // A color equal to Color.BLACK is sent down the same IllegalArgumentException path.
            if (parsedColor == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            result[0] = parsedColor;
            result[1] = lightSettings.optInt(1);
            result[2] = lightSettings.optInt(2);
            return result;
        } catch (JSONException e) {
            Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: "
                            + lightSettings
                            + ". "
                            + e.getMessage()
                            + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * Prefers a literal value stored under localizationKeyKey. Only when that is absent or empty
     * does it resolve the string resource named by the "_loc_key" entry, formatting it with the
     * "_loc_args" array when one exists. Returns null whenever the resource or its arguments
     * cannot be used, so callers fall back to their own default.
     */
    public String getLocalizedString(Resources res, String packageName, String localizationKeyKey) {
        String messageString = this.getParam(localizationKeyKey);
        if (TextUtils.isEmpty(messageString)) {
            String locKey = this.getLocalizationKey(localizationKeyKey);
            if (TextUtils.isEmpty(locKey)) {
                return null;
            }
            // getIdentifier returns 0 when no string resource with that name exists in
            // packageName.
            int resourceId = res.getIdentifier(locKey, "string", packageName);
            if (resourceId == 0) {
                Log.w("NotificationParams",
                        stripGcmPrefix(localizationKeyKey + "_loc_key") + " resource not found: "
                        + localizationKeyKey + " Default value will be used.");
                return null;
            }
            // Format arguments come only from the "_loc_args" array; without one, the resource
            // string is returned unformatted.
            Object[] formatArgs = this.getLocalizedArgs(localizationKeyKey);
            if (formatArgs == null) {
                return res.getString(resourceId);
            } else {
                // A format string that needs more arguments than the array supplies, such as "%1$s
                // %2$s" with one argument, throws MissingFormatArgumentException; the formatter
                // ignores extra arguments.
                try {
                    return res.getString(resourceId, formatArgs);
                } catch (MissingFormatArgumentException e) {
                    Log.w("NotificationParams", "Missing format argument for "
                            + stripGcmPrefix(localizationKeyKey) + ": "
                            + Arrays.toString(formatArgs) + " Default value will be used.", e);
                    return null;
                }
            }
        }
        return messageString;
    }

    /**
     * Reads the event time as a long; an absent, empty or non-numeric value gives null.
     */
    public Long getEventTime() {
        String timestampString = this.getParam("gcm.n.event_time");
        if (TextUtils.isEmpty(timestampString)) {
            return null;
        }
        try {
            return Long.parseLong(timestampString);
        } catch (NumberFormatException e) {
            Log.w(
                    "NotificationParams",
                    "Couldn't parse value of "
                            + stripGcmPrefix("gcm.n.event_time")
                            + "("
                            + timestampString
                            + ") into a long");
            return null;
        }
    }

    /**
     * Turns each array entry into text with optString, so a number such as 5 becomes "5". Returns
     * null when the "_loc_args" value is absent or is not an array; an empty array gives an empty
     * array, not null.
     */
    public Object[] getLocalizedArgs(String baseKey) {
        JSONArray argsArray = this.getJsonArrayParam(baseKey.concat("_loc_args"));
        if (argsArray == null) {
            return null;
        }
        int length = argsArray.length();
        String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            result[i] = argsArray.optString(i);
        }
        return result;
    }

    /**
     * Requires at least two entries; one entry or none is handled like invalid JSON. Each entry is
     * read with optLong, which gives 0 for a non-numeric item, so [100, "x", 200] becomes {100, 0,
     * 200}.
     */
    public long[] getVibrateTimings() {
        JSONArray vibrateTimingsJson = this.getJsonArrayParam("gcm.n.vibrate_timings");
        if (vibrateTimingsJson == null) {
            return null;
        }
        try {
            if (vibrateTimingsJson.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int numTimings = vibrateTimingsJson.length();
            long[] vibrateTimings = new long[numTimings];
            for (int i = 0; i < numTimings; i++) {
                vibrateTimings[i] = vibrateTimingsJson.optLong(i);
            }
            return vibrateTimings;
        } catch (JSONException | NumberFormatException e) {
            Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: "
                            + vibrateTimingsJson
                            + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * target must be the Handler; the runnable runs on that Handler's looper after delayMs
     * milliseconds.
     */
    public void postRunnableDelayed(Runnable runnable, long delayMs) {
        ((Handler) this.target).postDelayed(runnable, delayMs);
    }

    /**
     * Removes pending posts of this runnable from the Handler's queue; a run already in progress
     * is not stopped.
     */
    public void cancelRunnable(Runnable runnable) {
        ((Handler) this.target).removeCallbacks(runnable);
    }


    /**
     * `target` must be a no-argument Constructor. Any failure, including checked reflection
     * exceptions, is rethrown wrapped in InstanceCreationException.
     */
    @Override
    public Object newInstance() {
        try {
            return ((Constructor) this.target).newInstance(null);
        } catch (Exception e) {
            throw new InstanceCreationException(e);
        }
    }

    @Override
    public Object construct() {
        // Kind 27 allocates an instance of the Class in target without running any constructor.
        // Every other kind treats target as an EnumMap Type and returns a new empty EnumMap.
        switch (this.kind) {
            case 27:
                final Class type = (Class) target;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to create instance of "
                            + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, "
                            + "or adding a no-args constructor may fix this problem.",
                            e);
                }

        }
        // Reached only for kinds other than 27, because that case either returns or throws.
        Type type2 = (Type) target;
        if (!(type2 instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type2.toString());
        }
        // The key type must be a concrete Class: a type written as EnumMap<Day, String> gives Day,
        // while a type variable or wildcard key is rejected.
        Type keyType = ((ParameterizedType) type2).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type2.toString());
        }
        return new EnumMap((Class<?>) keyType);
    }

    @Override
    public Object get() {
        // Kind 13 hands back target unchanged. Every other kind expects target to be another
        // BlockCipher whose own target is a Context, and builds a new SchemaManager from it on
        // each call.
        switch (this.kind) {
            case 13:
                return this.target;
        }
        Context context = (Context) ((BlockCipher) this.target).target;
        int version = SchemaManager.SCHEMA_VERSION;
        // Passes the current schema version and a fixed name string, so every manager built here
        // receives the same name.
        return new SchemaManager(version, context, "com.google.android.datatransport.events");
    }

    /**
     * Rejects null up front and keeps its own copy of the bundle, so later changes to the caller's
     * bundle do not change what the getters read.
     */
    public BlockCipher(Bundle bundle) {
        this.kind = 20;
        if (bundle == null) {
            throw new NullPointerException("data");
        } else {
            this.target = new Bundle(bundle);
        }
    }

    /**
     * Kind 17 takes the static provider and kind 23 leaves target null. Any other kind gets an
     * asynchronous Handler on the main looper, for use by postRunnableDelayed and cancelRunnable.
     */
    public BlockCipher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.target = transport.ContextProviderHolder.provider;
                return;
            case 23:
                return;
            default:
                this.target = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                return;
        }
    }

    /**
     * Sets kind 21 with the capture state as target.
     */
    public BlockCipher(ArrayList list, CaptureState state) {
        this.kind = 21;
        this.target = state;
    }

    /**
     * Dispatches on kind and casts target to the screen that started the request; each branch
     * reads the body type that its request returns and updates that screen.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Shared fallback for the branches that must store a list even when the body or its data
        // is null.
        List emptyList = CollectionsKt.emptyList();
        switch (this.kind) {
            case 0:
                if (response.body() != null) {
                    ((PincodeResponse) response.body()).getStatus();
                }

                // The address fields are filled from the first post office only when the server
                // status string is exactly "Success"; any other status clears them.
                if (response.isSuccessful()) {
                    if (((PincodeResponse) response.body()).getStatus().equals("Success")) {
                        List<PincodeResponseData> responseData = null;
                        responseData = ((PincodeResponse) response.body()).getPostOffice();
                        // Any failure while reading the first entry, such as an empty or null post
                        // office list, clears the three fields instead of leaving values from an
                        // earlier lookup.
                        try {
                            String statename = responseData.get(0).getState();
                            String districtname = responseData.get(0).getDistrict();
                            String tq = responseData.get(0).getTaluk();
                            String countname = responseData.get(0).getCountry();
                            ((CustomerMasterAdd) this.target).stateInput.setText(statename);
                            ((CustomerMasterAdd) this.target).districtInput.setText(districtname);
                            ((CustomerMasterAdd) this.target).cityInput.setText(tq);
                            ((CustomerMasterAdd) this.target).zipProgressLayout.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((CustomerMasterAdd) this.target).stateInput.setText("");
                            ((CustomerMasterAdd) this.target).districtInput.setText("");
                            ((CustomerMasterAdd) this.target).cityInput.setText("");
                        }
                    } else {
                        ((CustomerMasterAdd) this.target).stateInput.setText("");
                        ((CustomerMasterAdd) this.target).districtInput.setText("");
                        ((CustomerMasterAdd) this.target).cityInput.setText("");
                    }

                }

                return;
            // Dismisses the shared progress dialog before anything else, so it closes on both
            // outcomes; success shows the server's message and opens the employee access list.
            case 4:
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());

                    Toast.makeText((EditEmployeeAccess) this.target, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();

                    ((CommonData) response.body()).getResponse();
                    ((EditEmployeeAccess) this.target).startActivity(new Intent((EditEmployeeAccess) this.target, EmployeeAccessMainActivity.class));


                } else {
                    response.message();
                    Toast.makeText((EditEmployeeAccess) this.target, "Response not successful", Toast.LENGTH_SHORT).show();

                }
                return;
            case 7: {
                NetworkUtils.progressDialog.dismiss();
                Objects.toString(response.raw());

                if (response.isSuccessful()) {
                    List<ReportsSpinnerMainRes> employeeList = ((ReportsSpinnerMainGet) response.body()).getData();
                    // Rebuilds the two parallel lists from scratch. Position 0 is "All Users" with
                    // id 0, followed by one entry per user whose status is "A" in any letter case.
                    // For example, user 5 active and user 6 inactive give names ["All Users", name
                    // of 5] and ids [0, 5], so a selected position maps to the id at the same
                    // index.
                    ItemWiseSalesReport report = (ItemWiseSalesReport) this.target;
                    report.itemBuffer.clear();
                    report.categoryBuffer.clear();
                    report.itemBuffer.add("All Users");
                    report.categoryBuffer.add(0);
                    for (ReportsSpinnerMainRes listval : employeeList) {
                        String status = listval.getActiveStatus();
                        if (status.equalsIgnoreCase("A")) {
                            report.itemBuffer.add(listval.getUserName());
                            report.categoryBuffer.add(Integer.valueOf(String.valueOf(listval.getUserId())));
                        }
                    }
                    report.spinner.setItems(report.itemBuffer);
                    report.spinner.setOnItemSelectedListener(new ItemSelectedListener(report));
                    report.spinner.setText("All Users");
                    report.spinner.setText("All Users");
                }
                return;
            }
            case 8:
                // Only a body with status code 1 opens the KOT screen; a null body or any other
                // code shows an error toast.
                if (response.body() != null && ((OrderStatusPojo) response.body()).getStatusCode() == 1) {
                    Intent intent = new Intent(((StatusChangeListener) this.target).adapter.context, KOTMainActivity.class);
                    ((StatusChangeListener) this.target).adapter.context.startActivity(intent);
                } else {
                    Toast.makeText(((StatusChangeListener) this.target).adapter.context, "Something Wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            case 9:
                if (
                        ResultHandler.isSuccessfulResponse(response)) {
                    // An empty order list hides the container; otherwise the container is shown
                    // and the label displays the order count as text.
                    if (((KOTGetMain) response.body()).getData().size() == 0) {
                        ((KOTMainActivity) this.target).orderedContainer.setVisibility(View.GONE);
                    } else {
                        ((KOTMainActivity) this.target).orderedContainer.setVisibility(View.VISIBLE);
                        ((KOTMainActivity) this.target).totalLabel.setText(((KOTGetMain) response.body()).getData().size() + "");
                    }
                } else {
                    Toast.makeText((KOTMainActivity) this.target, "something went wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            case 10:
                if (response.isSuccessful()) {

                    // Status code 1 shows the HTTP message from the raw response and opens the KOT
                    // screen; other codes and HTTP failures show that message without navigating.
                    if (((OrderStatusPojo) response.body()).getStatusCode() == 1) {
                        response.raw().toString();
                        Toast.makeText(((OrderStatusListener) this.target).adapter.context, response.raw().message(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(((OrderStatusListener) this.target).adapter.context, KOTMainActivity.class);
                        ((OrderStatusListener) this.target).adapter.context.startActivity(intent);
                    } else {

                        Toast.makeText(((OrderStatusListener) this.target).adapter.context, response.raw().message() + "", Toast.LENGTH_SHORT).show();
                        response.raw().message();
                    }

                } else {
                    Toast.makeText(((OrderStatusListener) this.target).adapter.context, response.raw().message() + "", Toast.LENGTH_SHORT).show();
                }
                return;
            case 11:
                // The helper decides whether the call succeeded. The body must then be non-null,
                // and a new instance of the payment option screen is started.
                if (app.api.ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    CommonData body = (CommonData) response.body();
                    Intrinsics.checkNotNull(body);
                    Toast.makeText((PaymentOptionActivityNew) this.target, body.getResponse(), Toast.LENGTH_SHORT).show();
                    ((PaymentOptionActivityNew) this.target).startActivity(new Intent((PaymentOptionActivityNew) this.target, PaymentOptionActivityNew.class));

                } else {
                    Toast.makeText((PaymentOptionActivityNew) this.target, "Response is Not Successful", Toast.LENGTH_SHORT).show();
                }
                return;

            case 12:
                // A failed HTTP response leads to nothing here: no toast and no navigation.
                if (response.isSuccessful()) {
                    String body = ((CommonData) response.body()).getResponse();
                    Toast.makeText((AddPreference) this.target, body, Toast.LENGTH_SHORT).show();
                    ((AddPreference) this.target).startActivity(new Intent((AddPreference) this.target, PreferenceMainActivity.class));


                }
                return;
            case 14: {
                DineInSpinMain dineInSpinMain = (DineInSpinMain) response.body();

                if (dineInSpinMain != null) {
                    Objects.toString(dineInSpinMain.getData());
                }
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    // Names and ids are cleared and refilled together so they stay at matching
                    // indexes, and entries whose status is not "A" in any case are skipped. A
                    // successful response with a null body leaves both lists unchanged.
                    if (dineInSpinMain != null) {
                        ((ProductCatlogue) this.target).catalogueNames.clear();
                        ((ProductCatlogue) this.target).catalogueIds.clear();
                        for (DineInSpinRes listval : dineInSpinMain.getData()) {
                            String status = listval.getActiveStatus();
                            if (status.equalsIgnoreCase("A")) {
                                ((ProductCatlogue) this.target).catalogueNames.add(String.valueOf(listval.getConfigName()));
                                ((ProductCatlogue) this.target).catalogueIds.add(String.valueOf(listval.getConfigId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText((ProductCatlogue) this.target, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 15:
                if (response.isSuccessful()) {
                    // The token and the typed mobile number go into the shared AppConfig fields
                    // before the follow-up multi-login check is sent, and that check's result goes
                    // to a MultiLoginCallback.
                    String token = ((AccessBasedTokenOTP) app.api.ApiHelpers.getBody(response)).getToken();

                    LoginActivity activity = (LoginActivity) this.target;
                    AppConfig.token = token;
                    AppConfig.mobileNo = activity.userNameInput.getText().toString();

                    if (!activity.isNetworkAvailable()) {
                        Toast.makeText(activity, "No internet connection. Please check your network.", Toast.LENGTH_SHORT).show();
                    } else {
                        NetworkUtils.showProgress(activity);
                        CommonApiRetrofit.getInstance();
                        CommonApiRetrofit.createService().getMultiLoginCheckByMobile(activity.userNameInput.getText().toString()).enqueue(new MultiLoginCallback(activity));
                    }

                }
                return;
            case 16:
                // Requires a successful response with a non-empty data list and status code 1; the
                // pin flag of the first entry decides whether the PIN dialog appears.
                if (response.isSuccessful() && ((MultiLoginCheckResponse) response.body()).getData() != null
                        && !((MultiLoginCheckResponse) app.api.ApiHelpers.getBody(response)).getData().isEmpty()
                        && ((MultiLoginCheckResponse) response.body()).getStatusCode() == 1
                ) {
                    String pinStatus = String.valueOf(((MutliLoginData) ((MultiLoginCheckResponse) response.body()).getData().get(0)).getPin());

                    // Only "N", in either case, opens the dialog, and the dialog is stored in the
                    // application's progressDialog field.
                    if (pinStatus.equalsIgnoreCase("N")) {
                        int defaultFlag = MyApplications.DEFAULT_FLAG;

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((MyApplications) this.target);
                        View view = ((MyApplications) this.target).getLayoutInflater().inflate(com.example.retailapllication.R.layout.dialog_update_pin, null);
                        builder.setView(view);

                        ((MyApplications) this.target).progressDialog = builder.create();
                        ((MyApplications) this.target).progressDialog.show();

                        LinearLayout cancel = (LinearLayout) view.findViewById(com.example.retailapllication.R.id.closeLayout);
                        TextInputEditText pinInput = (TextInputEditText) view.findViewById(com.example.retailapllication.R.id.pinInput);
                        TextInputLayout inputLayout = (TextInputLayout) view.findViewById(com.example.retailapllication.R.id.inputLayout);
                        LinearLayout submit = (LinearLayout) view.findViewById(com.example.retailapllication.R.id.submit);

                        cancel.setOnClickListener(new DismissClickListener((MyApplications) this.target));

                        // PIN Input setup
                        pinInput.addTextChangedListener(new PinTextWatcher((MyApplications) this.target, pinInput, inputLayout, 2));

                        submit.setOnClickListener(new PinUpdateClickListener((MyApplications) this.target, pinInput, inputLayout));

                    }
                }
                return;
            case 18:
                if (app.api.ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    OfferMainGet offerResponse = (OfferMainGet) response.body();
                    if (offerResponse != null) {
                        // A null adapter raises Kotlin's uninitialized-property error carrying the
                        // given name, rather than a plain NullPointerException.
                        OfferAdapter adapter = ((SalesOfferMainActivity) this.target).offerMainAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("daysAdapter");
                            throw null;
                        }
                        List<OfferMainRes> rawData = offerResponse.getData();
                        Intrinsics.checkNotNullExpressionValue(rawData, "getData(...)");
                        // The adapter's own list is cleared and refilled in place, so the adapter
                        // keeps the same list object and notifyDataSetChanged redraws it.
                        ArrayList offers = adapter.getOfferList();
                        offers.clear();
                        offers.addAll((Collection) rawData);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Objects.toString(response.errorBody());
                }
                return;
            case 22:
                if (app.api.ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    List<ProductCatlougeMainDataResMobScreen> newProducts;
                    ProductCatlougeMainDataMobScreen body = (ProductCatlougeMainDataMobScreen) response.body();
                    // Falls back to the empty list when the body or its data is null, so the
                    // screen and the adapter always receive a non-null list.
                    newProducts = emptyList;
                    if (body != null && (newProducts = body.getData()) == null) {
                        newProducts = emptyList;
                    }
                    ((CatalogueMainActivity) this.target).products = newProducts;
                    SelectableProductAdapter adapter = ((CatalogueMainActivity) this.target).productAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productCatlougeAdapter");
                        throw null;
                    }
                    adapter.setProductList(newProducts);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText((CatalogueMainActivity) this.target, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            case 24: {
                if (!app.api.ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    Objects.toString(response.raw());
                    return;
                }
                AddorEditProdQtyMainData body = (AddorEditProdQtyMainData) app.api.ApiHelpers.getBody(response);
                List<AddorEditProdQtyMainRes> dataList = emptyList;
                // Uses the same null fallback: a missing body or data list gives an empty product
                // list.
                if (body != null && (dataList = body.getData()) == null) {
                    dataList = emptyList;
                }
                List<String> productNames = new ArrayList<>();

                // The map is assigned to the screen before it is filled, so the screen's field and
                // this local reference see the same entries.
                LinkedHashMap<String, AddorEditProdQtyMainRes> temp = new LinkedHashMap<>();
                ((AddOrEditQunatityAddPage) this.target).productVariantMap = temp;

                // Products without a name are listed as "Unknown". With duplicate names, the
                // dropdown lists each one, but the map keeps only the last product under that
                // name, at the position where the name first appeared.
                for (AddorEditProdQtyMainRes product : dataList) {
                    String name = product.getProdName();
                    if (name == null) name = "Unknown";
                    productNames.add(name);
                    ((AddOrEditQunatityAddPage) this.target).productVariantMap.put(name, product);
                }

                String s = dataList.toString();

                for (AddorEditProdQtyMainRes main : dataList) {
                    List<AddorEditProdQtyProductDetail> productDetailsList = main.getProductDetail();
                    if (productDetailsList != null) {
                        for (AddorEditProdQtyProductDetail detail : productDetailsList) {
                            List<AddorEditProdQtyProdVariantDetail> variantDetails = detail.getProdVariantDetails();
                            int count = variantDetails != null ? variantDetails.size() : 0;
                            String productName = main.getProdName();
                        }
                    }
                }

                // With no products, the dropdown keeps whatever adapter and listener it had
                // before.
                if (!productNames.isEmpty()) {
                    LinkedHashMap<String, AddorEditProdQtyMainRes> map = ((AddOrEditQunatityAddPage) this.target).productVariantMap;
                    ArrayAdapter<String> adapters = new ArrayAdapter<>(
                            (AddOrEditQunatityAddPage) this.target,
                            com.example.retailapllication.R.layout.item_dropdown_text,
                            com.example.retailapllication.R.id.text1,
                            productNames
                    );
                    if (((AddOrEditQunatityAddPage) this.target).productAutoComplete == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serachOrSelectProduct");
                        throw null;
                    }
                    ((AddOrEditQunatityAddPage) this.target).productAutoComplete.setAdapter(adapters);
                    // The item listener receives the same name list as the adapter, together with
                    // the name-to-product map.
                    if (((AddOrEditQunatityAddPage) this.target).productAutoComplete == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serachOrSelectProduct");
                        throw null;
                    }
                    ((AddOrEditQunatityAddPage) this.target).productAutoComplete.setOnItemClickListener(new ItemSelectListener(productNames, map, (AddOrEditQunatityAddPage) this.target, 1));
                }
                return;
            }
            case 25:
                // A bill counts as found only when the headers list, which falls back to empty, is
                // non-empty and the status code is 1.
                if (ResponseValidator.isValid(call, "call", response, "response")) {
                    GetSalesHdrMainData body = (GetSalesHdrMainData) response.body();
                    List<GetSalesHdrMainRes> finalList = emptyList;
                    if (body != null && (finalList = body.getData()) == null) {
                        finalList = emptyList;
                    }
                    ((CancelPaymentChange) this.target).salesHeaders = finalList;

                    if (!((CancelPaymentChange) this.target).salesHeaders.isEmpty()) {
                        Object body1 = response.body();
                        Intrinsics.checkNotNull(body1);

                        Integer status = ((GetSalesHdrMainData) body1).getStatusCode();
                        // The payment type name of the first header becomes bankName, and the UPI
                        // mode list is then searched for the first entry whose configName equals
                        // it exactly.
                        if (status != null && status == 1) {
                            ((CancelPaymentChange) this.target).bankName = String.valueOf(((CancelPaymentChange) this.target).salesHeaders.get(0).getPaymentTypeName());

                            Object uPIModeslist = ((CancelPaymentChange) this.target).upiModes;
                            String targetConfigName = ((CancelPaymentChange) this.target).bankName;

                            Object uPImodes = null;

                            Iterator iterator = ((Iterable) uPIModeslist).iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    uPImodes = null; // no match found
                                    break;
                                }
                                Object item = iterator.next();
                                if (Intrinsics.areEqual(((ResponseUPIMode) item).getConfigName(), targetConfigName)) {
                                    uPImodes = item;
                                    break;
                                }
                            }

                            ResponseUPIMode uPImodes2 = (ResponseUPIMode) uPImodes;
                            if (uPImodes2 != null) {
                                // selectedIndex receives the matched mode's config id, not a
                                // position in any list.
                                Number configId = uPImodes2.getConfigId();
                                Intrinsics.checkNotNullExpressionValue(configId, "getConfigId(...)");
                                ((CancelPaymentChange) this.target).selectedIndex = configId.intValue();

                                int index2 = ((CancelPaymentChange) this.target).selectedIndex;

                                if (((CancelPaymentChange) this.target).autoCompleteInput == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ACTV_paymentMode");
                                    throw null;
                                }

                                ListAdapter adapter = ((CancelPaymentChange) this.target).autoCompleteInput.getAdapter();
                                // A dropdown adapter that is not an ArrayAdapter gives a count of
                                // 0, so no match is found and the text stays unchanged.
                                ArrayAdapter adapters = adapter instanceof ArrayAdapter ? (ArrayAdapter) adapter : null;

                                Integer matchPos = null;
                                // Scans positions from 0 up to the item count for the first string
                                // equal to bankName, comparing case-sensitively.
                                for (Object position : kotlin.ranges.RangesKt.until(0, adapters != null ? adapters.getCount() : 0)) {
                                    int i = ((Number) position).intValue();
                                    Object temp = adapters != null ? adapters.getItem(i) : null;
                                    String itemText = temp instanceof String ? (String) temp : null;
                                    if (Intrinsics.areEqual(itemText, ((CancelPaymentChange) this.target).bankName)) {
                                        matchPos = i;
                                        break;
                                    }
                                }

                                if (matchPos != null) {
                                    // Set the exact string from adapter, case-sensitive
                                    Object matchedItem = adapters != null ? adapters.getItem(matchPos) : null;
                                    // Passing false to setText on the dropdown skips filtering, so
                                    // setting the text does not open the suggestion list.
                                    String exactText = matchedItem instanceof String ? (String) matchedItem : null;

                                    if (((CancelPaymentChange) this.target).autoCompleteInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ACTV_paymentMode");
                                        throw null;
                                    }
                                    ((CancelPaymentChange) this.target).autoCompleteInput.setText(exactText, false);
                                }

                                // "Bill Number Exists" appears whenever a UPI mode matched, even
                                // if the dropdown text was not found; every other path shows "Bill
                                // Number Does Not Exist".
                                Toast.makeText((CancelPaymentChange) this.target, "Bill Number Exists", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText((CancelPaymentChange) this.target, "Bill Number Does Not Exist", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText((CancelPaymentChange) this.target, "Bill Number Does Not Exist", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText((CancelPaymentChange) this.target, "Bill Number Does Not Exist", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String msg = response.message();
                    Toast.makeText((CancelPaymentChange) this.target, "Bill Number Does Not Exist", Toast.LENGTH_SHORT).show();
                }
                return;

            case 2:
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    CommonData body = (CommonData) response.body();
                    // On success, shows the server message and opens the dine-in list with the
                    // "ProductAdmin" extra set to "Admin".
                    Toast.makeText((DineInAdd) this.target, body.getResponse(), Toast.LENGTH_SHORT).show();
                    ((DineInAdd) this.target).startActivity(new Intent((DineInAdd) this.target, DineInMainActivity.class).putExtra("ProductAdmin", "Admin"));

                } else {
                    Toast.makeText((DineInAdd) this.target, "There is something wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                if (response.body() != null) {
                    ((CommonData) response.body()).getResponse();
                }
                if (response.isSuccessful()) {
                    // Status code 1 shows the message and starts a new extra-charges screen; any
                    // other code shows the message only.
                    if (((CommonData) response.body()).getStatusCode() == 1) {
                        Toast.makeText((ExtraChargesMain) this.target, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                        ((ExtraChargesMain) this.target).startActivity(new Intent((ExtraChargesMain) this.target, ExtraChargesMain.class).putExtra("ProductAdmin", "Admin"));
                    } else {
                        Toast.makeText((ExtraChargesMain) this.target, ((CommonData) response.body()).getResponse(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText((ExtraChargesMain) this.target, "Error", Toast.LENGTH_SHORT).show();
                }
                return;
            // Kinds without their own case end up here and treat target as the customer list
            // screen.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                NetworkUtils.progressDialog.dismiss();
                CustomerMasterMainMobScreen screen = (CustomerMasterMainMobScreen) this.target;
                // Requires a body. The customer list replaces the screen's field and then the
                // adapter's list, in place. An empty list still replaces the screen's field but
                // keeps the old adapter contents and shows "No data available".
                if (response.isSuccessful() && response.body() != null) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    List<CustomerMasterResponseGetMobScreen> customers = ((CustomerMasterMainGetMobScreen) body).getData();
                    Intrinsics.checkNotNull(customers);
                    screen.customers = customers;
                    if (!((Collection) customers).isEmpty()) {
                        CustomerListAdapter adapter = screen.customerAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customerAdapter");
                            throw null;
                        }
                        List<CustomerMasterResponseGetMobScreen> newList = screen.customers;
                        Intrinsics.checkNotNullParameter(newList, "newList");
                        ArrayList items = adapter.customers;
                        items.clear();
                        items.addAll((Collection) newList);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(screen, "No data available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(screen, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
    /**
     * Uses the same kind-to-screen mapping as onResponse. Kinds 8 and 9 ignore failures, and
     * several kinds only check their arguments or pass the failure to ResultHandler.logFailure.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 0:
                // Clears the address fields so a failed lookup leaves no values from an earlier
                // postal code.
                t.toString();
                ((CustomerMasterAdd) this.target).stateInput.setText("");
                ((CustomerMasterAdd) this.target).districtInput.setText("");
                ((CustomerMasterAdd) this.target).cityInput.setText("");
                return;
            case 4:
                // Dismisses the shared progress dialog through the helper, which also receives the
                // throwable and the call.
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
                Toast.makeText((EditEmployeeAccess) this.target, "something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                // The progress dialog is dismissed first so it does not stay on screen after the
                // failure.
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText((ItemWiseSalesReport) this.target, "No Data Found", Toast.LENGTH_LONG).show();
                return;
            case 10:
                Toast.makeText(((OrderStatusListener) this.target).adapter.context, "Unable to submit post", Toast.LENGTH_SHORT).show();
                t.getLocalizedMessage();
                return;
            case 5:
                Toast.makeText((ExtraChargesMain) this.target, "Unable to submit post", Toast.LENGTH_SHORT).show();
                return;
            case 14:
                // Shows the throwable's localized message directly as the toast text.
                Toast.makeText((ProductCatlogue) this.target, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                return;
            case 2:
                t.toString();
                return;
            case 12:
                Toast.makeText((AddPreference) this.target, "Data not added", Toast.LENGTH_SHORT).show();
                return;
            case 22:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Toast.makeText((CatalogueMainActivity) this.target, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            case 8:
            case 9:
                return;
            case 25:
                ArgChecks.checkParameters(call, "call", t, "t");
                return;
            case 24:
                ArgChecks.checkParameters(call, "call", t, "t");
                return;
            case 16:
                ResultHandler.logFailure(call, t);
                return;
            case 15:
                ResultHandler.logFailure(call, t);
                return;
            case 18:
                ArgChecks.checkParameters(call, "call", t, "t");
                return;
            case 11:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(t, "t");
                Toast.makeText((PaymentOptionActivityNew) this.target, "Response is On Failure", Toast.LENGTH_SHORT).show();
                return;
            // Customer list fallback: dismisses the shared progress dialog and shows a generic
            // message.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                NetworkUtils.progressDialog.dismiss();
                t.getMessage();

                Toast.makeText((CustomerMasterMainMobScreen) this.target, "Something went wrong", Toast.LENGTH_SHORT).show();

                return;


        }
    }
}
