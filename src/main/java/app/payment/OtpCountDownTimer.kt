/*
 * Counts down 30 seconds in one-second ticks and writes the time left as "0:SS" into the text
 * view. When the count ends, it shows the given layout and hides the text.
 */
package app.payment

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class OtpCountDownTimer(
   private val layout: LinearLayout,
   private val countdownText: TextView
) : CountDownTimer(30000L, 1000L) {

   override fun onTick(millisUntilFinished: Long) {
      // Integer division drops the fraction, so 29400 ms left shows as 29 and is formatted as
      // "0:29". With 5400 ms left the padded format gives "0:05".
      val seconds = millisUntilFinished / 1000
      val formatted = String.format("0:%02d", seconds)
      countdownText.text = formatted
   }

   override fun onFinish() {
      layout.visibility = View.VISIBLE
      countdownText.visibility = View.GONE
   }
}
