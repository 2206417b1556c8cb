package app.youtube

import app.progress.GBCUS
import app.progress.JHVSL
import w7.OWXEP
import x7.ZRJWC

class PlayerStateTracker : ZRJWC() {

    var isInitialized: Boolean = false
    var playerType: OWXEP? = null
    var isBuffering: Boolean = false
    var playbackRate: Float = 0f
    var videoId: String? = null

    override fun DDIHS(youTubePlayer: JHVSL, playbackRate: Float) {
        this.playbackRate = playbackRate
    }

    override fun MJVWH(youTubePlayer: JHVSL, state: GBCUS) {
        // This matches on GBCUS ordinals, so reordering that enum changes the mapping. Other
        // states leave isBuffering as it was.
        when (state.ordinal) {
            3 -> isBuffering = true
            2,4 -> isBuffering = false
        }
    }

    override fun OEQQN(youTubePlayer: JHVSL, videoId: String) {
        this.videoId = videoId
    }

    override fun OYQXD(
        youTubePlayer: JHVSL,
        playerType: OWXEP
    ) {
        // Any other player type is ignored, so playerType stays null until HTML_5_PLAYER arrives.
        if (playerType == OWXEP.HTML_5_PLAYER) {
            this.playerType = playerType
        }
    }
}
