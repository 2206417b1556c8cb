/*
 * Binds payment transactions into list rows that show a serial number, name, mobile, UPI id and
 * mode, each with an edit button and a delete/approve button. sendOtp posts the row's mobile
 * number and stores the returned code in otp. It then opens a dialog whose PinView is watched by
 * PinTextWatcher, which compares the typed digits with otp. A 30-second OtpCountDownTimer in that
 * dialog reveals the resend option. showConfirmation gives yes/no prompts, and ProcessCallback
 * reports request results through the companion's short-lived status dialog.
 */
package app.payment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.quamedex.ActionClickListener2
import app.click.ClickListener
import app.dispatch.DialogDismissRunnable
import app.offers.buyxgety.PaymentClickDispatcher as ActionClickListener
import app.offers2.DismissListener as DialogCancelListener
import app.offers2.DialogConfirmListener
import com.chaos.view.PinView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.OTPResposnes
import com.example.retailapllication.bean.PaymentTransactionResponse
import app.api.ApiHelpers
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentDetailsAdapter(
   @JvmField val context: android.content.Context,
   private val items: List<PaymentTransactionResponse>,
   private val UserTypeName: String,
   private val Configname: String,
   private val Updateaccess: String,
   private val Deleteaccess: String
) : RecyclerView.Adapter<PaymentDetailsAdapter.ViewHolder>() {

   /**
    * Null until a send succeeds. Each successful send overwrites it, so only the latest code
    * matches what is typed in the dialog.
    */
   var otp: String? = null
   /**
    * Read once when the adapter is built and defaults to 0 when no id is stored. It is sent as
    * CreatedBy with every OTP request.
    */
   @JvmField val userId: Int =
      context.getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0)

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(parent.context)
         .inflate(R.layout.item_payment_details2, parent, false)
      return ViewHolder(view)
   }

   override fun getItemCount(): Int = items.size

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val payment = items[position]

      // Serial numbers are 1-based, so the item at position 0 shows "1".
      holder.serialText.text   = (position + 1).toString()
      holder.nameText.text     = payment.name.toString()
      holder.mobileText.text   = payment.mobile.toString()
      holder.upiText.text      = payment.upiId.toString()
      holder.modeText.text     = payment.modeName.toString()

      // Edit button
      holder.editButton.apply {
         // Access flags apply only to employees on this configuration. For any other user type,
         // the button's enabled state is not touched here.
         if (UserTypeName == "Employee" && Configname == "Payment Details") {
            isEnabled = Updateaccess == "Y"
         }
         setOnClickListener(ActionClickListener(20, this@PaymentDetailsAdapter, payment))
      }

      // Delete button
      holder.deleteButton.apply {
         if (UserTypeName == "Employee" && Configname == "Payment Details") {
            isEnabled = Deleteaccess == "Y"
         }
         // Rows whose activeStatus is "D" hide edit and turn delete into an approve action with a
         // different listener and icon. Both branches set visibility, icon and listener, so a
         // recycled row never keeps the previous row's state.
         if (payment.activeStatus == "D") {
            holder.editButton.visibility = View.GONE
            setOnClickListener(ClickListener(25, this@PaymentDetailsAdapter, payment))
            setImageResource(R.drawable.listapprove)
         } else {
            holder.editButton.visibility = View.VISIBLE
            setOnClickListener(ActionClickListener2(25, this@PaymentDetailsAdapter, payment))
            setImageResource(R.drawable.ic_delete_accent)
         }
      }
   }

   /**
    * Sends an OTP request then shows the OTP verification dialog.
    */
   fun sendOtp(payment: PaymentTransactionResponse) {
      // The request body is a JSON string with the row's mobile number and the stored user id.
      val params = JSONObject().apply {
         put("MobileNo", payment.mobile)
         put("CreatedBy", userId)
      }.toString()

      // The call is asynchronous, so the dialog is built inside the callback only after the server
      // answers.
      RetailApiRetrofit.getInstance().getApiService().verifyUpi(params)
         .enqueue(object : Callback<OTPResposnes> {
            override fun onFailure(call: Call<OTPResposnes>, t: Throwable) {
               Toast.makeText(context, "Failed to send OTP", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<OTPResposnes>, response: Response<OTPResposnes>) {
               val resposnes = response.body()
               // Only statusCode 1 counts as success. A null body or any other code falls through
               // to the "Invalid MobileNo" toast.
               if (resposnes?.statusCode == 1) {
                  otp = resposnes.otp.toString()
                  Toast.makeText(context, "OTP Sent Successfully: ", Toast.LENGTH_SHORT).show()

                  val dialogView = LayoutInflater.from(context)
                     .inflate(R.layout.dialog_otp_verification, null)
                  val dialog = AlertDialog.Builder(context)
                     .setView(dialogView)
                     .setCancelable(true)
                     .create()
                  // The back button can still cancel the dialog, but a touch outside it cannot.
                  dialog.setCanceledOnTouchOutside(false)

                  val pinView        = dialogView.findViewById<PinView>(R.id.pinView)
                  val countdownTimer = dialogView.findViewById<TextView>(R.id.countdownTimer)
                  val resendOtpButton = dialogView.findViewById<LinearLayout>(R.id.resendOtpButton)
                  val closeButton    = dialogView.findViewById<ImageView>(R.id.cancelButton)

                  // Resend stays hidden until the timer's onFinish makes it visible 30 seconds
                  // later and hides the countdown text.
                  resendOtpButton.visibility = View.GONE
                  OtpCountDownTimer(resendOtpButton, countdownTimer).start()

                  // The watcher checks the entered code once four characters are typed and
                  // compares it with otp.
                  pinView.addTextChangedListener(PinTextWatcher(this@PaymentDetailsAdapter, payment, pinView))

                  closeButton.setOnClickListener { dialog.dismiss() }
                  // Resending closes this dialog and starts a new request. A successful response
                  // replaces otp and opens a fresh dialog with a new timer.
                  resendOtpButton.setOnClickListener {
                     dialog.dismiss()
                     sendOtp(payment)
                  }

                  dialog.show()
                  val displayMetrics = context.resources.displayMetrics
                  val layoutParams = WindowManager.LayoutParams().apply {
                     // The width is 270 dp converted to pixels, so on a screen with density 2.0
                     // the dialog is 540 px wide. The height follows the content.
                     width  = (270 * displayMetrics.density).toInt()
                     height = WindowManager.LayoutParams.WRAP_CONTENT
                  }
                  dialog.window?.attributes = layoutParams

               } else {
                  Toast.makeText(context, "Invalid MobileNo", Toast.LENGTH_SHORT).show()
               }
            }
         })
   }

   /** Shows a Yes/No confirmation dialog. */
   fun showConfirmation(message: String, url: String, msg: String, payment: PaymentTransactionResponse) {
      AlertDialog.Builder(context).apply {
         setTitle("Payment Details")
         setMessage(message)
         // The positive button hands the payment, msg, adapter and url to the confirm listener. No
         // action is taken here beyond showing the dialog.
         setPositiveButton("Yes", DialogConfirmListener(payment, msg, this@PaymentDetailsAdapter, url))
         setNegativeButton("No", DialogCancelListener(3))
      }.create().show()
   }

   // ====================== VIEW HOLDER ======================

   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      /**
       * Views are looked up once per holder, so binding a row only sets text, icons and listeners.
       */
      val serialText:  TextView   = itemView.findViewById(R.id.serialText)
      val nameText:    TextView   = itemView.findViewById(R.id.NameText)
      val mobileText:  TextView   = itemView.findViewById(R.id.MobileText)
      val upiText:     TextView   = itemView.findViewById(R.id.UPIText)
      val modeText:    TextView   = itemView.findViewById(R.id.ModeText1)
      val deleteButton: ImageView = itemView.findViewById(R.id.deleteButton)
      val editButton:  ImageView  = itemView.findViewById(R.id.editButton)
   }

   companion object {
      /** Shows a small status dialog with an icon, then auto-dismisses. */
      fun showStatusDialog(adapter: PaymentDetailsAdapter, message: String, status: String) {
         // The dialog is built on the adapter's context, and the helper returns the view with id
         // Style, which is used as the status icon.
         val dialog = Dialog(adapter.context)
         val img = ApiHelpers.setUpStatusDialog(dialog, R.layout.dialog_custide_cuslayout, status, R.id.Style)
         (img as ImageView).setImageResource(R.drawable.reg_succes)
         dialog.findViewById<TextView>(R.id.dialog_text).text = message
         dialog.show()
         // Handler() binds to the calling thread's looper, and the runnable is posted to run 700
         // ms after the dialog is shown.
         Handler().postDelayed(DialogDismissRunnable(8, dialog, adapter), 700L)
      }
   }

   /** Shows a success or error status dialog for the result of a request. */
   class ProcessCallback(
      private val adapter: PaymentDetailsAdapter,
      private val message: String
   ) : Callback<CommonData> {
      override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
         // isSuccessful reflects only the HTTP status (2xx). The CommonData body is not inspected.
         if (response.isSuccessful) {
            showStatusDialog(adapter, message, "Success")
         } else {
            showStatusDialog(adapter, "Failed to process", "Error")
         }
      }
      /**
       * A network or conversion failure shows the same error text as a non-2xx response.
       */
      override fun onFailure(call: Call<CommonData>, t: Throwable) {
         showStatusDialog(adapter, "Failed to process", "Error")
      }
   }
}
