/*
 * Holds one of several unrelated roles, chosen by kind, and stores its working data in two untyped
 * slots, target and payload, which each method casts to what its role expects. Kind 19 is a
 * polynomial over a ModulusField with coefficients held highest degree first, kind 17 is a table
 * of CodewordEntry slots indexed by row within a BoundingArea, and the other constructors set up
 * Retrofit, Task and Room roles. onResponse, onFailure, onComplete and toString switch on kind,
 * while the DAO methods read target as a Chucker or WorkManager database. A method only works on
 * an instance built by the constructor for its role; any other pairing fails with a
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.widget.Toast
import androidx.work.impl.WorkDatabase_Impl
import barcode.BoundingArea
import barcode.CodewordEntry
import callables.IndexedCallable
import capture.Request as CaptureRequest
import capture.RequestTracker
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl
import com.example.retailapllication.LoginActivity
import com.example.retailapllication.MyApplications
import com.example.retailapllication.bean.AnotherDeviceLogOut
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.CommonDataPaymentMode
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.CustomerMobileResponseMain
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import com.example.retailapllication.masters.lorveno.LorveNoAdd
import com.example.retailapllication.masters.lorveno.LorveNoMain
import com.google.android.gms.internal.firebase_auth_api.zzacl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.RecaptchaActivity
import common.ExecutorDispatchers
import app.printing2.NetworkUtils
import androidx.core.content.ContextCompat as ContextCompatHelper
import continuations.ContinuationUtils
import coroutinebase.ContinuationRef
import coroutineutil.CancellableWaiter
import coroutineutil.DispatcherContext
import coroutineutil.GlobalScopeHolder
import coroutineutil.Launchers
import daoimpl.EntityInsertAdapter
import daoimpl.FilteredTransactionsCallable
import daoimpl.IndexedStatement
import daoimpl.StatementCallable
import daoimpl.TransactionInsertAdapter
import daoimpl.TransactionQueries
import daoimpl.TransactionStatement
import daoimpl.TransactionUpdateAdapter
import daoimpl.TransactionsCallable
import failures.NotImplementedFailure
import failures.WrappedFailure
import futures.ResultCallback
import handlers.CancelHandler
import java.io.ObjectInputStream
import java.lang.reflect.Method
import java.util.Collections
import java.util.Formatter
import java.util.IdentityHashMap
import java.util.LinkedHashSet
import java.util.Objects
import messaging.InlineExecutor
import messaging.MessengerRpc
import messaging.RpcContinuations
import org.json.JSONObject
import pdf417.ModulusField
import app.cipher.GaloisField
import app.cipher.GaloisPolynomial
import app.reflect.ObjectInstantiator as InstanceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import roomcore.BoundQuery
import roomcore.DatabaseBase
import roomcore.ExecuteBlock
import roomcore.TrackingLiveData
import roomcore.TransactionElement
import roomcoroutines.RoomCoroutines
import streams.StreamHolder
import config.AppConfig as AppUtils
import suspension.SuspendContinuation
import tasks.PendingTaskRegistry
import threading.Threads as MainThreadChecks
import workmodel.WorkTagEntry
import workmodel.WorkTagQueries

/**
 * kind is fixed at construction and never changes, so the branch a callback takes in onResponse,
 * onFailure, onComplete or toString is decided when the instance is built.
 */
class ChangeCallback(
    val kind: Int
) : Callback<Any>,
    OnCompleteListener<Any>,
    TransactionQueries,
    WorkTagQueries,
    ResultCallback<Void?>,
    InstanceFactory,
    Continuation<Any, Any> {

    /**
     * Main object for the current kind, such as the owning screen, database, ModulusField,
     * BoundingArea, reflective Method or value array; it stays null for kinds whose constructor
     * never sets it, such as 7 and 14.
     */
    var target: Any? = null
    /**
     * Second value for the current kind, such as a coefficient array, dialog, search text, request
     * tracker, adapter, slot table or argument array.
     */
    var payload: Any? = null

    /**
     * Used by the callback kinds, where target and payload must hold exactly the types that the
     * kind's branch of onResponse, onFailure or onComplete casts them to.
     */
    constructor(kind: Int, target: Any?, payload: Any?) : this(kind) {
        this.target = target
        this.payload = payload
    }

    // the flag only distinguishes this overload, which takes payload before target
    constructor(payload: Any?, target: Any?, kind: Int, flag: Boolean) : this(kind) {
        this.payload = payload
        this.target = target
    }

    // kind 19
    constructor(field: ModulusField, coefficients: IntArray) : this(19) {
        // An empty array is refused because isZero, degree and evaluate all read index 0 or rely
        // on at least one coefficient.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.target = field
        var coeffs = coefficients
        // strip leading zeros
        if (coeffs.size > 1 && coeffs[0] == 0) {
            // Example: [0,0,3,1] scans to firstNonZero=2 and keeps [3,1], while [0,0,0] has no
            // nonzero entry and collapses to [0], so a zero polynomial from this constructor is
            // always exactly [0].
            var firstNonZero = 1
            while (firstNonZero < coeffs.size && coeffs[firstNonZero] == 0) firstNonZero++
            if (firstNonZero == coeffs.size) {
                coeffs = intArrayOf(0)
            } else {
                val stripped = IntArray(coeffs.size - firstNonZero)
                System.arraycopy(coeffs, firstNonZero, stripped, 0, stripped.size)
                coeffs = stripped
            }
        }
        // Coefficients stay highest degree first, so index 0 holds the leading term and
        // coefficient(i) reads from the end of the array.
        this.payload = coeffs
    }

    // kind 10
    constructor(database: ChuckerDatabase_Impl) : this(10) {
        this.target = database
        TransactionInsertAdapter(database)
        TransactionUpdateAdapter(database)
        // payload keeps the TransactionStatement bound to this same database.
        this.payload = TransactionStatement(database, 0)
        IndexedStatement(database, 0)
    }

    // kind 16
    constructor(holder: StreamHolder) : this(16) {
        // payload holds whatever holder.inner referred to at construction; assigning a new object
        // to holder.inner afterwards does not change it.
        this.target = holder
        this.payload = holder.inner
    }

    // kind 12
    constructor(color1: Int, color2: Int) : this(12) {
        // Paired arrays of equal length: target holds the values and payload their positions, here
        // evenly spaced at 0 and 1.
        this.target = intArrayOf(color1, color2)
        this.payload = floatArrayOf(0f, 1f)
    }

    // kind 12
    constructor(color1: Int, color2: Int, color3: Int) : this(12) {
        this.target = intArrayOf(color1, color2, color3)
        this.payload = floatArrayOf(0f, 0.5f, 1f)
    }

    // kind 12  (list-based)
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) : this(12) {
        // Copies into primitive arrays element by element; positions must have at least as many
        // entries as colors or positions[i] throws IndexOutOfBoundsException.
        val count = colors.size
        val colorArray = IntArray(count)
        val positionArray = FloatArray(count)
        for (i in 0 until count) {
            colorArray[i] = colors[i]
            positionArray[i] = positions[i]
        }
        this.target = colorArray
        this.payload = positionArray
    }

    // kind 7
    constructor(text: String) : this(7) {
        this.payload = text
    }

    // kind 4
    constructor(database: DatabaseBase) : this(4) {
        this.target = database
        // Identity-based set: members are compared by reference rather than equals, so two equal
        // but distinct objects are both kept.
        val set = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        this.payload = set
    }

    // kind 24  (reflection-based instantiator)
    constructor(clazz: Class<*>) : this(24) {
        // Argument array that newInstance spreads into the reflective call: the class, then false
        // for the boolean parameter.
        this.payload = arrayOf<Any?>(clazz, false)
        try {
            // Looks up ObjectInputStream's declared newInstance(Class, boolean) once here, so a
            // missing method or a reflection error is raised as WrappedFailure at construction
            // rather than on each newInstance call.
            val method = ObjectInputStream::class.java.getDeclaredMethod(
                "newInstance", Class::class.java, Boolean::class.javaPrimitiveType as Class<*>
            )
            this.target = method
            method.isAccessible = true
        } catch (e: RuntimeException) {
            throw WrappedFailure(e)
        } catch (e: NoSuchMethodException) {
            throw WrappedFailure(e)
        }
    }

    // kind 13
    constructor(source: GaloisField) : this(13) {
        // Seeds the list with the constant polynomial 1 as its first element.
        this.target = source
        val list = ArrayList<Any>()
        this.payload = list
        list.add(GaloisPolynomial(source, intArrayOf(1)))
    }

    // kind 14
    constructor() : this(14) {
        this.target = IntArray(4)
        this.payload = StringBuilder()
    }

    // kind 15
    constructor(database: WorkDatabase_Impl) : this(15) {
        this.target = database
        // payload keeps the insert adapter that insertTag uses.
        this.payload = EntityInsertAdapter(database, 3)
        IndexedStatement(database, 10)
    }

    // kind 17
    constructor(other: BoundingArea) : this(17) {
        // target is a new BoundingArea built from other, and the table gets one slot per row from
        // minY to maxY inclusive; for example, minY=5 and maxY=9 gives 5 slots.
        this.target = BoundingArea(other)
        this.payload = arrayOfNulls<CodewordEntry>(other.maxY - other.minY + 1)
    }

    /**
     * Relies on the stripping in the kind 19 constructor: only the array [0] can have 0 at index
     * 0.
     */
    fun isZero(): Boolean = (payload as IntArray)[0] == 0

    /**
     * index counts from the constant term: for [3,0,5], meaning 3x^2+5, coefficient(0)=5 and
     * coefficient(2)=3, and an index above degree() throws.
     */
    fun coefficient(index: Int): Int {
        val coeffs = payload as IntArray
        return coeffs[coeffs.size - 1 - index]
    }

    fun degree(): Int = (payload as IntArray).size - 1

    /**
     * A scalar of 0 returns the field's shared zero and 1 returns this same instance, so the
     * result is not always a new object; otherwise each coefficient is multiplied in the field.
     */
    fun scalarMultiply(scalar: Int): ChangeCallback {
        val mod = target as ModulusField
        if (scalar == 0) return mod.zero
        if (scalar == 1) return this
        val coeffs = payload as IntArray
        val result = IntArray(coeffs.size)
        for (i in result.indices) {
            result[i] = mod.multiply(coeffs[i], scalar)
        }
        return ChangeCallback(mod, result)
    }

    /**
     * Both operands must use the same field, compared with equals, or IllegalArgumentException is
     * thrown.
     */
    fun addPoly(other: ChangeCallback): ChangeCallback {
        val mod = other.target as ModulusField
        val modField = target as ModulusField
        if (modField != mod) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // If either operand is zero, the other operand itself is returned rather than a new
        // polynomial.
        if (isZero()) return other
        if (other.isZero()) return this
        // Swaps so that larger is the longer array, whose extra high-order terms can be copied
        // straight across.
        var smaller = payload as IntArray
        var larger = other.payload as IntArray
        if (smaller.size > larger.size) {
            val tmp = smaller
            smaller = larger
            larger = tmp
        }
        val sumDiff = IntArray(larger.size)
        // Example: [1,2,3] + [4,5] gives lengthDiff 1, copies the 1, then adds 2 with 4 and 3 with
        // 5 in the field, so the constant terms line up at the end; if the leading terms cancel,
        // the constructor strips the zeros.
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sumDiff[i] = modField.add(smaller[i - lengthDiff], larger[i])
        }
        return ChangeCallback(modField, sumDiff)
    }

    fun multiplyPoly(other: ChangeCallback): ChangeCallback {
        val mod = other.target as ModulusField
        val modField = target as ModulusField
        if (modField != mod) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // If either side is zero, the field's zero is returned; otherwise the product has length
        // m+n-1, and each product[i+j] accumulates multiply(left[i], right[j]), so [1,1] times
        // [1,2] gives product[1] = add(multiply(1,2), multiply(1,1)).
        if (isZero() || other.isZero()) return modField.zero
        val left = payload as IntArray
        val right = other.payload as IntArray
        val product = IntArray(left.size + right.size - 1)
        for (i in left.indices) {
            val coeff = left[i]
            for (j in right.indices) {
                product[i + j] = modField.add(product[i + j], modField.multiply(coeff, right[j]))
            }
        }
        return ChangeCallback(modField, product)
    }

    /**
     * Computes this minus other by negating each coefficient of other and adding the result to
     * this; it returns this unchanged when other is zero.
     */
    fun negatePoly(other: ChangeCallback): ChangeCallback {
        val mod = other.target as ModulusField
        val modField = target as ModulusField
        if (modField != mod) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) return this
        val coeffs = other.payload as IntArray
        val negated = IntArray(coeffs.size)
        // Example: 5 maps to 924, and the final % 929 maps 0 to 0 instead of 929.
        for (i in coeffs.indices) {
            // additive inverse modulo 929
            negated[i] = (929 - coeffs[i]) % 929
        }
        return addPoly(ChangeCallback(mod, negated))
    }

    /**
     * a=0 returns the constant term and a=1 the field sum of all coefficients, skipping
     * multiplications; any other a uses Horner's rule, so [2,3,4] at a=5 computes add(multiply(5,
     * add(multiply(5,2),3)), 4).
     */
    fun evaluate(a: Int): Int {
        if (a == 0) return coefficient(0)
        val mod = target as ModulusField
        val coeffs = payload as IntArray
        if (a == 1) {
            var result = 0
            for (c in coeffs) {
                result = mod.add(result, c)
            }
            return result
        }
        var result = coeffs[0]
        for (i in 1 until coeffs.size) {
            result = mod.add(mod.multiply(a, result), coeffs[i])
        }
        return result
    }

    /**
     * Converts a row number into a table slot; the row must lie within minY..maxY for the direct
     * lookup in findClosestEntry not to throw.
     */
    fun indexOf(degree: Int): Int = degree - (target as BoundingArea).minY

    fun findClosestEntry(degree: Int): CodewordEntry? {
        @Suppress("UNCHECKED_CAST")
        val table = payload as Array<CodewordEntry?>
        val direct = table[indexOf(degree)]
        if (direct != null) return direct
        // Searches outward up to 4 slots, checking below before above at each distance; with only
        // slots 2 and 6 filled and the target slot 4, both are 2 away and slot 2 wins.
        for (offset in 1..4) {
            val below = indexOf(degree) - offset
            if (below >= 0 && table[below] != null) return table[below]
            val above = indexOf(degree) + offset
            if (above < table.size && table[above] != null) return table[above]
        }
        return null
    }

    // ResultCallback
    override fun onError(x: Throwable) {
        // Must run on the main thread, and it clears the tracker's pending request only while that
        // request still equals the one stored in target, so a newer request is left in place.
        MainThreadChecks.checkMainThread()
        val cache = payload as RequestTracker
        val mediaCache = cache.pendingRequest
        if (target as CaptureRequest == mediaCache) {
            cache.pendingRequest = null
        }
    }

    // Callback
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            0 -> {
                // Customer lookup result: status 0 opens the edit form and puts the searched
                // number from payload into the phone field, status 1 fills the form from the first
                // record of data, and any other status shows a not-found toast.
                val screen = target as Preordermobilescreen
                if (response.isSuccessful) {
                    val main = response.body()!! as CustomerMobileResponseMain
                    main.response
                    main.statusCode
                    if (main.statusCode == 0) {
                        screen.searchCustomerLL.visibility = View.GONE
                        screen.addNew_customer.visibility = View.GONE
                        screen.add_new_customer_edit_LL.visibility = View.VISIBLE
                        screen.phoneNumber_AC.setText(payload as String)
                    } else if (main.statusCode == 1) {
                        // Only the first record is read, so an empty data list throws here.
                        val customer = main.data[0] as CustomerMobileNumbeResponse
                        screen.searchCustomerLL.visibility = View.GONE
                        screen.addNew_customer.visibility = View.GONE
                        screen.searchedCusRecyclerView.visibility = View.GONE
                        screen.add_new_customer_edit_LL.visibility = View.VISIBLE
                        screen.phoneNumber_AC.setText(customer.custMobile ?: "")
                        screen.customerName_AC.setText(customer.custName ?: "")
                        screen.customerGST_AC.setText(customer.custGSTIN ?: "")
                        // Calling toString on a null zip gives the text "null", which is tested
                        // together with the empty text so that the field is cleared instead of
                        // showing "null".
                        val zip: CharSequence = customer.zip.toString()
                        if (zip != "null" && zip.length != 0) {
                            screen.zipcode_AC.setText(zip)
                        } else {
                            screen.zipcode_AC.setText("")
                        }
                        screen.customerAddress_AC.setText(customer.address1 ?: "")
                        customer.custMobile
                    } else {
                        Objects.toString(response.raw())
                        Toast.makeText(screen, "No customer details found for the given mobile number", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(screen, "Failed to retrieve customer details. Please check the mobile number.", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Status 1 shows the message, dismisses the dialog in payload and reloads the screen;
            // any other status only shows the server message, and an unsuccessful response shows
            // nothing.
            1 -> {
                if (response.isSuccessful) {
                    Objects.toString(response.raw())
                    val statusCode = (response.body()!! as CommonData).statusCode
                    val screen = target as AddOrEditProdcutMaster
                    if (statusCode != 1) {
                        Toast.makeText(screen, (response.body()!! as CommonData).response, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(screen, (response.body()!! as CommonData).response, Toast.LENGTH_SHORT).show()
                        (payload as androidx.appcompat.app.AlertDialog).dismiss()
                        screen.reloadData()
                    }
                }
            }

            2 -> {
                if (response.isSuccessful) {
                    // The body may be null here, and the dialog is dismissed only when one was
                    // supplied; an unsuccessful response shows nothing.
                    val data = response.body() as CommonData?
                    Toast.makeText(target as PurchaseMasterAddPage, data?.response, Toast.LENGTH_SHORT).show()
                    val dialog = payload as AlertDialog?
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }

            // In this kind, payload is the screen and target the request JSON, the reverse of most
            // other kinds; the shared progress dialog is closed first, as it is in onFailure, so
            // it closes on every outcome.
            5 -> {
                NetworkUtils.progressDialog.dismiss()
                val screen = payload as LorveNoAdd
                if (response.isSuccessful) {
                    Objects.toString(response.raw())
                    (target as JSONObject).toString()
                    Toast.makeText(screen, (response.body() as CommonData).response, Toast.LENGTH_SHORT).show()
                    // On success, opens LorveNoMain with the extra ProductAdmin set to Admin.
                    screen.startActivity(Intent(screen, LorveNoMain::class.java).putExtra("ProductAdmin", "Admin"))
                } else {
                    Toast.makeText(screen, " Response not successful", Toast.LENGTH_SHORT).show()
                }
            }

            6 -> {
                // A successful response shows the server message and dismisses the dialog in
                // payload, which therefore must not be null; a failed response only shows a toast.
                val screen = target as Purchaseentryadd
                if (response.isSuccessful) {
                    Toast.makeText(screen, (response.body()!! as CommonData).response, Toast.LENGTH_SHORT).show()
                    (payload as AlertDialog).dismiss()
                } else {
                    Toast.makeText(screen, "Responce Faild", Toast.LENGTH_SHORT).show()
                }
            }

            9 -> {
                if (response.isSuccessful) {
                    // The body may be null; the dialog in payload is dismissed on every successful
                    // response.
                    val data = response.body() as CommonData?
                    Toast.makeText(target as Purchaseorderadd, data?.response, Toast.LENGTH_SHORT).show()
                    (payload as AlertDialog).dismiss()
                }
            }

            18 -> {
                if (response.isSuccessful) {
                    // The returned message is stored both in AppUtils.lastResponse and in prefs
                    // under logOutSessionID; payload holds the user type, and only Employee,
                    // matched case-insensitively, goes on to requestOtp2 for the selected company,
                    // while any other type opens MyApplications directly.
                    val message = (response.body() as AnotherDeviceLogOut).response
                    AppUtils.lastResponse = message
                    val isEmployee = (payload as String).equals("Employee", ignoreCase = true)
                    val activity = target as LoginActivity
                    activity.prefs.edit().putString("logOutSessionID", message).apply()
                    if (isEmployee) {
                        LoginActivity.requestOtp2(activity, activity.selectedCompanyId)
                    } else {
                        activity.startActivity(Intent(activity, MyApplications::class.java))
                    }
                }
            }

            20 -> {
                if (response.isSuccessful) {
                    Objects.toString(response.raw())
                    val statusCode = (response.body()!! as CommonData).statusCode
                    // Same flow as kind 1 but for SalesScreenMobile: status 1 dismisses the dialog
                    // and reloads.
                    val screen = target as SalesScreenMobile
                    if (statusCode != 1) {
                        Toast.makeText(screen, (response.body()!! as CommonData).response, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(screen, (response.body()!! as CommonData).response, Toast.LENGTH_SHORT).show()
                        (payload as androidx.appcompat.app.AlertDialog).dismiss()
                        screen.reloadData()
                    }
                }
            }

            else -> {
                // Every kind not listed above is treated as a payment-mode change: target is the
                // request JSON and payload the CancelPaymentChange screen, and status 1 clears the
                // bill number and payment mode fields before showing the message.
                Objects.toString(response.raw())
                val json = target as JSONObject
                Objects.toString(json)
                val screen = payload as CancelPaymentChange
                if (response.isSuccessful) {
                    val mode = response.body() as CommonDataPaymentMode?
                    if (mode != null && mode.statusCode == 1) {
                        Objects.toString(response.raw())
                        Objects.toString(json)
                        screen.billNo.setText("")
                        screen.ACTV_paymentMode.setText("")
                        Toast.makeText(screen, (response.body()!! as CommonDataPaymentMode).response.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // On an unsuccessful response, the HTTP status message is shown as the toast
                    // text.
                    response.message()
                    Toast.makeText(screen, response.message(), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Only kinds 5 and 6 react visibly: kind 5 closes the progress dialog and shows a toast,
        // kind 6 throws NotImplementedFailure, and every other kind does nothing.
        when (kind) {
            5 -> {
                NetworkUtils.progressDialog.dismiss()
                Toast.makeText(payload as LorveNoAdd, " there is something wrong", Toast.LENGTH_SHORT).show()
            }

            6 -> {
                throw NotImplementedFailure()
            }

            18 -> {
                t.localizedMessage
            }

            else -> Unit
        }
    }

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            // Removes the completion source from the registry while holding the registry's lock,
            // whether the task succeeded or failed.
            3 -> {
                val registry = target as PendingTaskRegistry
                val source = payload as TaskCompletionSource<*>
                synchronized(registry.lock) {
                    registry.pendingSources.remove(source)
                }
            }

            else -> {
                // Opens the task's Uri: if some activity handles VIEW and at least one custom tabs
                // service exists, it builds a custom tab intent; if a handler exists but no
                // service, it sends a plain VIEW intent tagged with the package name in payload;
                // if there is no handler at all, it passes the package name to zzacl.zzb.
                val activity = target as RecaptchaActivity
                val viewIntent = Intent("android.intent.action.VIEW")
                val info = activity.packageManager.resolveActivity(viewIntent, 0)
                val packageName = payload as String
                if (info != null) {
                    val services = activity.packageManager.queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"), 0
                    )
                    if (services != null && services.isNotEmpty()) {
                        val customTabIntent = Intent("android.intent.action.VIEW")
                        // A freshly created Intent has no extras, so the session extra, holding a
                        // null binder, is always added here.
                        if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val bundle = Bundle()
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            customTabIntent.putExtras(bundle)
                        }
                        customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        customTabIntent.putExtras(Bundle())
                        customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        customTabIntent.addFlags(1073741824)
                        customTabIntent.addFlags(268435456)
                        // task.result is only read inside the handler-present branches, and
                        // reading the result of a failed Task throws.
                        customTabIntent.data = task.result as Uri?
                        ContextCompatHelper.startActivity(activity, customTabIntent, null)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
                        browserIntent.putExtra("com.android.browser.application_id", packageName)
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    zzacl.zzb(activity, packageName)
                }
            }
        }
    }

    override fun then(task: Task<Any>): Any {
        // If the task succeeded and its Bundle contains google.messenger, the request Bundle in
        // payload is sent through the MessengerRpc and the reply is unwrapped; otherwise the
        // original task is returned unchanged, failures included.
        val rpc = target as MessengerRpc
        if (task.isSuccessful) {
            val result = task.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                return rpc.sendRequest(payload as Bundle?)
                    .onSuccessTask(InlineExecutor.INSTANCE, RpcContinuations.unwrapResponse)
            }
        }
        return task
    }

    override fun executeStatement(continuation: ContinuationRef): Any? {
        val callable = StatementCallable(this)
        return RoomCoroutines.execute(target as ChuckerDatabase_Impl, callable, continuation)
    }

    override fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        // A null id binds SQL NULL, and work_spec_id=NULL is never true, so the list comes back
        // empty; rows whose tag is NULL become null entries in the list.
        val query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database = target as WorkDatabase_Impl
        database.assertNotMainThread()
        val cursor = AppUtils.query(database, query)
        // The cursor and the query are released in finally, so both are freed even when reading a
        // row throws.
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun insertTags(workSpecId: String?, tags: LinkedHashSet<String>) {
        WorkTagQueries.insertTagsDefault(this, workSpecId, tags)
    }

    /**
     * Both values are used as LIKE patterns exactly as given, so "2%" matches response codes 200
     * to 299; a null binds NULL, and LIKE NULL matches no row.
     */
    override fun observeByCodeAndPath(code: String?, path: String?): TrackingLiveData {
        val query = BoundQuery.acquire(
            2,
            "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions WHERE responseCode LIKE ? AND path LIKE ? ORDER BY requestDate DESC"
        )
        if (code == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, code)
        }
        if (path == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, path)
        }
        val database = target as ChuckerDatabase_Impl
        // The LiveData re-runs the query each time the transactions table is invalidated.
        return database.invalidationTracker.createLiveData(
            arrayOf("transactions"), FilteredTransactionsCallable(this, query, 0)
        )
    }

    override fun observeById(id: Long): TrackingLiveData {
        val query = BoundQuery.acquire(1, "SELECT * FROM transactions WHERE id = ?")
        query.bindLong(1, id)
        val database = target as ChuckerDatabase_Impl
        // Same table-invalidation observation as above, for the single row whose id matches.
        return database.invalidationTracker.createLiveData(arrayOf("transactions"), IndexedCallable(2, this, query))
    }

    override fun observeAll(): TrackingLiveData {
        val query = BoundQuery.acquire(
            0,
            "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions ORDER BY requestDate DESC"
        )
        val database = target as ChuckerDatabase_Impl
        return database.invalidationTracker.createLiveData(arrayOf("transactions"), TransactionsCallable(this, query, 1))
    }

    /**
     * If the database is open and its writable connection is already inside a transaction, the
     * callable runs inline on the caller's thread; otherwise it runs on the query dispatcher while
     * the caller's continuation waits for it.
     */
    override fun getAll(continuation: SuspendContinuation): Any? {
        val query = BoundQuery.acquire(0, "SELECT * FROM transactions")
        val cancellationSignal = CancellationSignal()
        val callable = TransactionsCallable(this, query, 0)
        val database = target as ChuckerDatabase_Impl
        val result: Any?
        if (database.isOpen && database.openHelper.writableDatabase.inTransaction()) {
            result = callable.call()
        } else {
            continuation.context.get(TransactionElement.Key)
            val backingFieldMap = database.backingFieldMap
            // The dispatcher made from queryExecutor is cached in backingFieldMap under
            // QueryDispatcher, so later calls reuse it.
            var dispatcher = backingFieldMap.get("QueryDispatcher")
            if (dispatcher == null) {
                dispatcher = ExecutorDispatchers.fromExecutor(database.queryExecutor)
                backingFieldMap.put("QueryDispatcher", dispatcher)
            }
            val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
            (waiter as kotlinx.coroutines.CancellableContinuationImpl<*>).initCancellability()
            val job = Launchers.launchDefault(
                GlobalScopeHolder.INSTANCE,
                dispatcher as DispatcherContext,
                ExecuteBlock(callable, waiter, null),
                2
            )
            // cancelling the caller cancels both the query and the launched job
            waiter.invokeOnCancellation(CancelHandler(1, cancellationSignal, job))
            // Returns either the finished result or a marker telling the caller to suspend until
            // ExecuteBlock resumes the waiter.
            result = (waiter as kotlinx.coroutines.CancellableContinuationImpl<*>).getResult()
        }
        return result
    }

    override fun insertTag(enqueueUniqueResult: WorkTagEntry) {
        val database = target as WorkDatabase_Impl
        database.assertNotMainThread()
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
        // insert back.
        database.beginTransaction()

        try {
            (payload as EntityInsertAdapter).insert(enqueueUniqueResult)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun newInstance(): Any? {
        try {
            // Invokes the method stored by the Class constructor with a null receiver and
            // payload's [class, false] as arguments; any exception, including a failure in the
            // invoked method, is rethrown as WrappedFailure.
            val method = target as Method
            @Suppress("UNCHECKED_CAST")
            return method.invoke(null, *(payload as Array<Any?>))
        } catch (e: Exception) {
            throw WrappedFailure(e)
        }
    }

    override fun onSuccess(result: Void?) {
        // nothing to do on success
    }

    // toString
    override fun toString(): String {
        return when (kind) {
            // One line per slot, giving the slot index and then row and value, or blanks for an
            // empty slot; a slot 0 entry with row 3 and value 12 prints "  0:   3| 12".
            17 -> Formatter().use { formatter ->
                @Suppress("UNCHECKED_CAST")
                val table = payload as Array<CodewordEntry?>
                var iTable = 0
                for (codeword in table) {
                    if (codeword == null) {
                        formatter.format("%3d:    |   %n", iTable)
                        iTable++
                    } else {
                        formatter.format("%3d: %3d|%3d%n", iTable, codeword.rowNumber, codeword.value)
                        iTable++
                    }
                }
                formatter.toString()
            }

            // Prints from the highest degree down, skipping zero terms and dropping a coefficient
            // of 1 except on the constant term: [3,0,1] prints "3x^2 + 1", [1,2] prints "x + 2",
            // and [0] prints an empty string.
            19 -> {
                val builder = StringBuilder(this.degree() * 8)
                var degree = this.degree()
                while (degree >= 0) {
                    var coefficient = this.coefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(degree)
                            }
                        }
                    }
                    degree--
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }
}
