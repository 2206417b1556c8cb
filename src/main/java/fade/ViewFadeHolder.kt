package fade

import android.view.View

/** The view an alpha animation fades (AnimationTargetListener's fade mode sets its alpha). */
open class ViewFadeHolder(val targetView: View)
