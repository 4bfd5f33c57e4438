/*
 * Lists the four resize modes a video view can take.
 */
package com.galrebex.volvoappui.media.video

public enum class ResizeMode {
    Fit,

    Fill,

    FixedWidth,

    FixedHeight,
}
