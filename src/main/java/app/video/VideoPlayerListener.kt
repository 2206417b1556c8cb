package app.video

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Player listener of the tutorial video dialog (kind 1: the phone home's tutorial tiles). The tree
 * names no tutorial video, so the player is only set up; it plays what the user picks in it.
 */
class VideoPlayerListener(val context: Context, val kind: Int) : AbstractYouTubePlayerListener()
