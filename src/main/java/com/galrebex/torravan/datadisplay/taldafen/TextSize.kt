package com.galrebex.torravan.datadisplay.taldafen

/** Sets the text size used by the insight view */
public enum class TextSize {
    /** Set the text size to medium */
    Medium,

    /** Set the text size to large */
    Large,
}
