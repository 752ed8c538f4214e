// Stand-in for Twilio Video's VideoView (its native code cannot run on the JVM): a plain view with what this app's code calls.
package com.twilio.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import tvi.webrtc.VideoSink

/**
 * Renders nothing; Twilio's VideoView draws each frame its tracks send it.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), VideoSink {

    /** Shows no frame: there are none to clear. */
    fun clearImage() {}
}
