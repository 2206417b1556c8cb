/*
 * Listens to an android-youtube-player instance and keeps the last values it reported in public
 * fields for other code to read. These are the value passed to onCurrentSecond, a buffering flag
 * driven by state changes, the current video id, and the most recent HTML5-player error.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener


class PlayerStateTracker : AbstractYouTubePlayerListener() {

    var isInitialized: Boolean = false
    var playerType: PlayerConstants.PlayerError? = null
    var isBuffering: Boolean = false
    var playbackRate: Float = 0f
    var videoId: String? = null

    /**
     * Every onCurrentSecond callback overwrites this field, so playbackRate holds the last value
     * that callback passed.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, playbackRate: Float) {
        this.playbackRate = playbackRate
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // This matches on PlayerState ordinals, so reordering that enum changes the mapping. Other
        // states leave isBuffering as it was.
        when (state.ordinal) {
            3 -> isBuffering = true
            2,4 -> isBuffering = false
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onError(
        youTubePlayer: YouTubePlayer,
        playerType: PlayerConstants.PlayerError
    ) {
        // Only HTML_5_PLAYER errors are recorded; other errors leave playerType as it was, and
        // nothing in this class clears it.
        if (playerType == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            this.playerType = playerType
        }
    }
}
