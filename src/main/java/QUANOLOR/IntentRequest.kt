/*
 * Bundles an IntentSender, an optional fill-in Intent, a request code and flags so they can travel
 * as a Parcelable. writeToParcel writes the four fields in a fixed order, and CREATOR reads them
 * back in that same order to rebuild an instance.
 */
package QUANOLOR

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class IntentRequest(
    val sender: IntentSender,
    val intent: Intent?,
    val requestCode: Int,
    val flags: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel, or requestCode and flags come
     * back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            @Suppress("DEPRECATION")
            writeParcelable(sender, flags)
            writeParcelable(intent, flags)
            writeInt(requestCode)
            // The qualifier is needed because the parameter flags shadows the property of the same
            // name.
            writeInt(this@IntentRequest.flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentRequest> {
            override fun createFromParcel(inParcel: Parcel): IntentRequest = with(inParcel) {
                // Reading asserts that sender was non-null when written, while a null intent
                // round-trips as null.
                IntentRequest(
                    readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    readParcelable<Intent>(Intent::class.java.classLoader),
                    readInt(),
                    readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<IntentRequest>(size)
        }
    }
}
