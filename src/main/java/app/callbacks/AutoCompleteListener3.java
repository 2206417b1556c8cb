/*
 * Serves as one callback object for several unrelated jobs, chosen by the kind set in each
 * constructor: Retrofit responses and failures, completion of a Play services task, and parsing an
 * encryption descriptor. The meaning of data, target and extra depends on which constructor built
 * the object, and the handlers cast them to match that kind. The no-argument constructor prepares
 * kind 3 with an empty list. Calling parseDescriptor on it then sets target to the parsed key data
 * and extra to the integrity values, and appends one entry per key encryptor to that list.
 * onComplete reads target, extra and data as a task registry, a key and a scheduled future.
 */
package app.callbacks;

import app.callbacks2.ChangeCallback;

import app.util.ListUtils;

import android.app.Dialog;
import android.os.Handler;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.serial.PayloadDispatcher;
import app.serial.ResultHandler;

import app.compression.Decompressor;
import app.compression.DecompressUtil;
import app.compression.DecompressUtil.DecompressState;

import app.crypto.CipherAlgorithm;
import app.crypto.CipherChaining;
import app.crypto.EncryptionInfo;
import app.crypto.HashAlgorithm;
import app.crypto.InvalidDescriptorException;
import app.crypto.KeyEncryptorEntry;
import app.crypto.PasswordKeyEncryptor;
import com.example.retailapllication.R;

import compat.ResourceHelper;

import app.printing2.ReceiptBuilder;

import app.tasks.TaskRegistry;

import app.ui.DismissRunnable;

import app.util.PairValue;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.PaymentOrderDtl;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.SupplierMaterGetResponse;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoCompleteListener3 implements Callback, OnCompleteListener {
    /**
     * Chooses the branch in onFailure and onResponse: 0 is the supplier status toggle, 1 is the
     * booking page product add, 2 is the sales screen booking post, and any other value runs the
     * dine-in status update.
     */
    public final int kind;
    /**
     * Fixed at construction, and its type follows kind: a supplier adapter, a booking page, a
     * label pair, a dine-in master, a scheduled future, or the entry list that parseDescriptor
     * appends to.
     */
    public final Object data;
    /**
     * Not final, because parseDescriptor replaces it with the parsed EncryptionInfo after
     * construction.
     */
    public Object target;
    public Object extra;

    /**
     * The argument order differs from the four-argument constructor below: here obj goes to
     * target, obj2 goes to data and str goes to extra.
     */
    public AutoCompleteListener3(int i, Object obj, Object obj2, String str) {
        this.kind = i;
        this.target = obj;
        this.extra = str;
        this.data = obj2;
    }

    /**
     * Returns null when the attribute is absent, because DOM getAttribute gives an empty string
     * for a missing attribute. Otherwise it feeds the attribute's UTF-8 bytes through the
     * Decompressor in two passes. The decoded bytes are then copied out, sized by the state's
     * outputLength.
     */
    public static byte[] decodeAttribute(Element element, String str) {
        String attribute = element.getAttribute(str);
        if (attribute.isEmpty()) {
            return null;
        }
        Decompressor decompressor = new Decompressor();
        byte[] bytes = attribute.getBytes(StandardCharsets.UTF_8);
        if (bytes == null || bytes.length == 0) {
            return bytes;
        }
        DecompressState decompressState = new DecompressState();
        decompressor.decode(bytes, bytes.length, decompressState);
        // a length of -1 signals the end of the input
        decompressor.decode(bytes, -1, decompressState);
        // The output length is only final after the closing -1 pass, so the array is sized here
        // and not before.
        int outputLength = decompressState.outputLength;
        byte[] result = new byte[outputLength];
        DecompressUtil.readOutput(result, outputLength, decompressState);
        return result;
    }

    /**
     * getElementsByTagNameNS searches all descendants, not only direct children, so the first
     * matching element in document order is returned. Null means no element of that name exists in
     * the encryption namespace.
     */
    public static Element findChildElement(Element element, String str) {
        NodeList elementsByTagNameNS = element.getElementsByTagNameNS("http://schemas.microsoft.com/office/2006/encryption", str);
        if (elementsByTagNameNS.getLength() > 0) {
            return (Element) elementsByTagNameNS.item(0);
        }
        return null;
    }

    /**
     * Null stands for a missing or empty attribute, so callers can tell it apart from zero. Text
     * such as "16" gives 16, and non-numeric text makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static Integer parseIntAttribute(Element element, String str) {
        String attribute = element.getAttribute(str);
        if (attribute.isEmpty()) {
            return null;
        }
        return Integer.valueOf(attribute);
    }

    private final void ignoreFailure(Call call, Throwable t) {}

    /**
     * Requires data to be an ArrayList, as the no-argument constructor creates. The root must be
     * an encryption element in the encryption namespace. The keyData, dataIntegrity and
     * keyEncryptors elements are all required, and a missing one throws
     * InvalidDescriptorException. target and extra are assigned as each stage completes, so a
     * throw at a later stage leaves the earlier fields already replaced.
     */
    public void parseDescriptor(Document document) {
        EncryptionInfo encryptionInfo;
        ChangeCallback changeCallback;
        Element documentElement = document.getDocumentElement();
        if ("http://schemas.microsoft.com/office/2006/encryption".equals(documentElement.getNamespaceURI()) && "encryption".equals(documentElement.getLocalName())) {
            encryptionInfo = new EncryptionInfo();
            Element keyData = findChildElement(documentElement, "keyData");
            if (keyData != null) {
                encryptionInfo.saltSize = parseIntAttribute(keyData, "saltSize");
                encryptionInfo.blockSize = parseIntAttribute(keyData, "blockSize");
                encryptionInfo.keyBits = parseIntAttribute(keyData, "keyBits");
                encryptionInfo.hashSize = parseIntAttribute(keyData, "hashSize");
                encryptionInfo.cipher = CipherAlgorithm.find(encryptionInfo.keyBits, keyData.getAttribute("cipherAlgorithm"));
                String attribute = keyData.getAttribute("cipherChaining");
                CipherChaining[] values = CipherChaining.values();
                int length = values.length;
                CipherChaining cipherChaining = null;
                int i = 0;
                // Linear search of the enum constants for one whose chainingName equals the
                // attribute exactly. An unrecognised name leaves cipherChaining null.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    CipherChaining candidate = values[i];
                    if (candidate.chainingName != null && candidate.chainingName.equals(attribute)) {
                        cipherChaining = candidate;
                        break;
                    }
                    i++;
                }
                encryptionInfo.chaining = cipherChaining;
                encryptionInfo.hashAlgorithm = HashAlgorithm.fromName(keyData.getAttribute("hashAlgorithm"));
                // Only the chaining mode is checked here: a null chaining throws, and the salt is
                // decoded only once a chaining was found.
                if (cipherChaining != null) {
                    encryptionInfo.saltValue = decodeAttribute(keyData, "saltValue");
                } else {
                    throw new InvalidDescriptorException("Cipher algorithm, chaining mode or hash algorithm was null");
                }
            } else {
                throw new InvalidDescriptorException("Unable to parse encryption descriptor");
            }
        } else {
            throw new InvalidDescriptorException("Unable to parse encryption descriptor");
        }
        // Stored before dataIntegrity is read, so a descriptor that fails later still leaves
        // target holding this EncryptionInfo.
        this.target = encryptionInfo;
        Element dataIntegrity = findChildElement(documentElement, "dataIntegrity");
        if (dataIntegrity != null) {
            byte[] hmacKey = decodeAttribute(dataIntegrity, "encryptedHmacKey");
            byte[] hmacValue = decodeAttribute(dataIntegrity, "encryptedHmacValue");
            // The ChangeCallback carries the encrypted HMAC key as its target and the encrypted
            // HMAC value as its payload.
            changeCallback = new ChangeCallback(25);
            changeCallback.setTarget(hmacKey);
            changeCallback.setPayload(hmacValue);
        } else {
            throw new InvalidDescriptorException("Unable to parse encryption descriptor");
        }
        this.extra = changeCallback;
        Element keyEncryptors = findChildElement(documentElement, "keyEncryptors");
        if (keyEncryptors != null) {
            NodeList elementsByTagNameNS = keyEncryptors.getElementsByTagNameNS("http://schemas.microsoft.com/office/2006/encryption", "keyEncryptor");
            // Each keyEncryptor element adds exactly one entry to the list, even if none of its
            // encryptedKey children is password-based. With zero keyEncryptor elements the list is
            // left unchanged and no exception is thrown.
            for (int i2 = 0; i2 < elementsByTagNameNS.getLength(); i2++) {
                ArrayList entries = (ArrayList) this.data;
                Element keyEncryptor = (Element) elementsByTagNameNS.item(i2);
                KeyEncryptorEntry entry = new KeyEncryptorEntry(0);
                if (keyEncryptor != null) {
                    String passwordNamespace = "http://schemas.microsoft.com/office/2006/keyEncryptor/password";
                    String certificateNamespace = "http://schemas.microsoft.com/office/2006/keyEncryptor/certificate";
                    // The "*" namespace matches encryptedKey elements in any namespace, and the
                    // branch below then picks the handling by namespace URI.
                    NodeList encryptedKeys = keyEncryptor.getElementsByTagNameNS("*", "encryptedKey");
                    int i3 = 0;
                    // When one keyEncryptor holds several password-namespace keys, each one
                    // overwrites entry.passwordEncryptor, so the last one is kept.
                    while (i3 < encryptedKeys.getLength()) {
                        Element encryptedKey = (Element) encryptedKeys.item(i3);
                        String namespaceURI = encryptedKey.getNamespaceURI();
                        if (passwordNamespace.equals(namespaceURI)) {
                            PasswordKeyEncryptor passwordKeyEncryptor = new PasswordKeyEncryptor();
                            passwordKeyEncryptor.saltSize = parseIntAttribute(encryptedKey, "saltSize");
                            passwordKeyEncryptor.blockSize = parseIntAttribute(encryptedKey, "blockSize");
                            passwordKeyEncryptor.keyBits = parseIntAttribute(encryptedKey, "keyBits");
                            passwordKeyEncryptor.hashSize = parseIntAttribute(encryptedKey, "hashSize");
                            passwordKeyEncryptor.cipher = CipherAlgorithm.find(passwordKeyEncryptor.keyBits, encryptedKey.getAttribute("cipherAlgorithm"));
                            String chainingAttribute = encryptedKey.getAttribute("cipherChaining");
                            CipherChaining[] chainings = CipherChaining.values();
                            int chainingCount = chainings.length;
                            CipherChaining keyChaining = null;
                            // Same exact-name enum search as for keyData. Here a miss only leaves
                            // the chaining null and does not throw.
                            int i4 = 0;
                            while (true) {
                                if (i4 >= chainingCount) {
                                    break;
                                }
                                CipherChaining candidate = chainings[i4];
                                if (candidate.chainingName != null && candidate.chainingName.equals(chainingAttribute)) {
                                    keyChaining = candidate;
                                    break;
                                }
                                i4++;
                            }
                            passwordKeyEncryptor.chaining = keyChaining;
                            passwordKeyEncryptor.hashAlgorithm = HashAlgorithm.fromName(encryptedKey.getAttribute("hashAlgorithm"));
                            passwordKeyEncryptor.saltValue = decodeAttribute(encryptedKey, "saltValue");
                            passwordKeyEncryptor.spinCount = parseIntAttribute(encryptedKey, "spinCount");
                            passwordKeyEncryptor.encryptedVerifierHashInput = decodeAttribute(encryptedKey, "encryptedVerifierHashInput");
                            passwordKeyEncryptor.encryptedVerifierHashValue = decodeAttribute(encryptedKey, "encryptedVerifierHashValue");
                            passwordKeyEncryptor.encryptedKeyValue = decodeAttribute(encryptedKey, "encryptedKeyValue");
                            entry.passwordEncryptor = passwordKeyEncryptor;
                        } else if (certificateNamespace.equals(namespaceURI)) {
                            decodeAttribute(encryptedKey, "encryptedKeyValue");
                            decodeAttribute(encryptedKey, "X509Certificate");
                            decodeAttribute(encryptedKey, "certVerifier");
                        }
                        i3++;
                    }
                    entries.add(entry);
                } else {
                    throw new InvalidDescriptorException("Unable to parse encryption descriptor");
                }
            }
            // The method ends here only when keyEncryptors was found; without it control falls
            // through to the throw below.
            return;
        }
        throw new InvalidDescriptorException("Unable to parse encryption descriptor");
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Casts follow the four-argument constructor: target is the registry, extra is the
        // pending-task key and data is the scheduled future.
        TaskRegistry taskRegistry = (TaskRegistry) this.target;
        String str = (String) this.extra;
        Future future = (ScheduledFuture) this.data;
        // The removal is synchronized on the shared pendingTasks object, so it cannot interleave
        // with other code that locks the same object.
        synchronized (taskRegistry.pendingTasks) {
            taskRegistry.pendingTasks.remove(str);
        }
        // cancel(false) stops the future from starting if it has not run yet, but does not
        // interrupt it if it is already running.
        future.cancel(false);
    }

    public AutoCompleteListener3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.data = obj;
        this.target = obj2;
        this.extra = obj3;
    }

    /**
     * Kind 3 is the descriptor parser. target and extra stay null until parseDescriptor fills
     * them, and any Retrofit response on this object would reach the default branch.
     */
    public AutoCompleteListener3() {
        this.kind = 3;
        this.data = new ArrayList<>();
    }

    /**
     * extra holds the flag that onResponse kind 1 compares with "Y", and target holds the stock
     * line whose one-piece price it checks.
     */
    public AutoCompleteListener3(MainBookingPageNew bookingPage, String flag, StockdetailNew stock) {
        this.kind = 1;
        this.data = bookingPage;
        this.extra = flag;
        this.target = stock;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        // Only kind 2 shows anything to the user. Kinds 0 and 1 only pass the failure along for
        // logging, and other kinds ignore it.
        switch (this.kind) {
            case 0:
                Objects.toString(t);
                return;
            case 1:
                ResultHandler.logFailure(call, t);
                return;
            case 2:
                // Kind 2 falls back to the throwable's text if it has no localized message.
                String message = Objects.toString(t.getLocalizedMessage(), String.valueOf(t));
                ((SalesScreenMobile) this.target).showPopup(R.drawable.ic_alert_warning, message);
                t.getMessage();
                return;
            default:
                return;
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        Object data = this.data;
        switch (this.kind) {
            case 0:
                // A failed HTTP response leaves the adapter and the status unchanged, and shows no
                // dialog.
                if (response.isSuccessful()) {
                    String status = (String) this.extra;
                    ((SupplierMaterGetResponse) this.target).setActiveStatus(status);
                    SupplierAdapter adapter = (SupplierAdapter) data;
                    adapter.notifyDataSetChanged();
                    // A status of "A" gives "Activated Successfully"; any other status gives
                    // "Deactivated Successfully".
                    String message = (status.equals("A") ? "Activated" : "Deactivated").concat(" Successfully");
                    Dialog dialog = new Dialog(adapter.context);
                    ImageView icon = (ImageView) app.api.ApiHelpers.setUpStatusDialog(dialog,
                            R.layout.dialog_success, "Success", R.id.successIcon);
                    TextView messageView = (TextView) dialog.findViewById(R.id.msg);
                    icon.setImageResource(R.drawable.ic_dialog_success);
                    messageView.setText(message);
                    dialog.show();
                    // The success dialog closes itself through DismissRunnable 700 ms after it is
                    // shown.
                    new Handler().postDelayed(new DismissRunnable(dialog, 1), 700L);
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    Objects.toString(response.raw());
                    response.code();
                    response.message();
                    String flag = (String) this.extra;
                    boolean equalsIgnoreCase = flag.equalsIgnoreCase("Y");
                    MainBookingPageNew bookingPage = (MainBookingPageNew) data;
                    // With flag "Y" in any letter case, a one-piece price of exactly 0.0 blocks
                    // the add and only shows the snackbar. With other flags the price is not
                    // checked.
                    if (equalsIgnoreCase && ((StockdetailNew) this.target).getOnePcsPrice().doubleValue() == 0.0) {
                        ReceiptBuilder.showSnackbar("Please Add No.of.pieces Inside the box in Product Master", bookingPage, ResourceHelper.getDrawable(bookingPage, R.drawable.ic_snackbar_error));
                    } else {
                        Objects.toString(response.raw());
                        response.code();
                        response.message();
                        // The current selection is cleared before the product from the response is
                        // added.
                        MainBookingPageNew.clearSelection(bookingPage);
                        try {
                            // Only the first product in the response is used. An empty list adds
                            // nothing.
                            List<?> products = ((ProductNewCardMain) response.body()).getData();
                            if (!products.isEmpty()) {
                                MainBookingPageNew.addProductToBooking(bookingPage,
                                        (ProductNewCardRes) products.get(0), flag);
                            }
                        } catch (NumberFormatException e) {
                            e.getMessage();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    response.message();
                }
                return;
            case 2:
                {
                    // Success needs both the helper's check and a non-null body. Otherwise the
                    // else branch shows the error popup.
                    boolean successful = app.api.ApiHelpers.isSuccessful(call, "call", response,
                            "response");
                    SalesScreenMobile screen = (SalesScreenMobile) this.target;
                    if (successful && response.body() != null) {
                        PostBookingMainPojo pojo = (PostBookingMainPojo) response.body();
                        okhttp3.Response rawResponse = response.raw();
                        if (pojo != null) {
                            pojo.getOrderId();
                        }
                        Objects.toString(rawResponse);
                        Object body = response.body();
                        Objects.requireNonNull(body);
                        String message = ((PostBookingMainPojo) body).getResponse().toString();
                        screen.showPopup(R.drawable.ic_transaction_status, message);
                        // Marks the bill key from extra as completed. A null key makes
                        // requireNonNull throw before any map is changed.
                        Map transactionStatusMap = screen.billStatuses;
                        String key = (String) this.extra;
                        Objects.requireNonNull(key);
                        transactionStatusMap.put(key, "Transaction Completed");
                        PairValue pair = (PairValue) data;
                        String label;
                        // The label is the pair's first value, or an empty string when the pair or
                        // its first value is null.
                        if (pair == null || (label = (String) pair.first) == null) {
                            label = "";
                        }
                        List<PostBookingOrderDetails> orderDetails;
                        PostBookingOrderDetails details;
                        // The first order detail is stored, or an empty PostBookingOrderDetails
                        // when the body has no details list or the list is empty, so the map never
                        // receives null for this key.
                        if (pojo == null || (orderDetails = pojo.getOrderDetails()) == null
                                || (details = ListUtils.firstOrNull(orderDetails)) == null) {
                            details = new PostBookingOrderDetails();
                        }
                        screen.bookedOrders.put(key, new kotlin.Pair<>(label, details));
                        List<PaymentOrderDtl> paymentOrderDtl;
                        PaymentOrderDtl paymentDetail;
                        // Falls back to an empty PaymentOrderDtl in the same way, using the first
                        // payment row when one exists.
                        if (pojo == null || (paymentOrderDtl = pojo.getPaymentOrderDtl()) == null
                                || (paymentDetail = ListUtils.firstOrNull(paymentOrderDtl)) == null) {
                            paymentDetail = new PaymentOrderDtl();
                        }
                        screen.cachedTabMap.put(key, paymentDetail);
                        screen.bookingFlags.put(key, "Yes");
                        // The shared order state is reset only after all three per-key maps are
                        // updated, and the payment page is refreshed last so it sees those
                        // entries.
                        SalesScreenMobile.resetOrderState();
                        screen.refreshPaymentPage();
                    } else {
                        // On failure the body's response text is shown when there is a body;
                        // otherwise the HTTP status message is shown.
                        Object body = response.body();
                        String message = body != null
                                ? ((PostBookingMainPojo) body).getResponse().toString() : response.message();
                        screen.showPopup(R.drawable.ic_alert_warning, message);
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            try {
                                // Reads the error body's text. An IOException while reading is
                                // rethrown as a RuntimeException.
                                errorBody.string();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                    return;
                }
            default:
                // A failed HTTP response does nothing here, so the status dialog stays open.
                if (response.isSuccessful()) {
                    int statusCode = ((CommonData) response.body()).getStatusCode();
                    DineInMaster master = (DineInMaster) data;
                    // A status code of 1 updates the status views before the dialog is dismissed;
                    // any other code only dismisses it.
                    if (statusCode == 1) {
                        TextInputEditText input = (TextInputEditText) this.target;
                        // When the text input in target is empty, the label falls back to the
                        // auto-complete text from extra; otherwise the input's own text is used.
                        if (PayloadDispatcher.isTextEmpty(input)) {
                            int color = ResourceHelper.getColor(master, R.color.text_dark);
                            master.statusIcon.setColorFilter(color);
                            master.statusLabel.setTextColor(color);
                            TextView label = master.statusLabel;
                            EditText autoComplete = (AutoCompleteTextView) this.extra;
                            label.setText(autoComplete.getText().toString());
                            autoComplete.getText().toString();
                            master.updateStatusViews();
                        } else {
                            int color = ResourceHelper.getColor(master, R.color.text_dark);
                            master.statusIcon.setColorFilter(color);
                            master.statusLabel.setTextColor(color);
                            master.statusLabel.setText(input.getText().toString());
                            master.updateStatusViews();
                        }
                        master.statusDialog.dismiss();
                    } else {
                        master.statusDialog.dismiss();
                    }
                }
                return;
        }
    }
}
