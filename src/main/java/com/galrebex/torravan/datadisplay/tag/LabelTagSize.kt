package com.galrebex.torravan.datadisplay.tag

/**
 * The possible sizes of the [VolvoLabelTag].
 */
enum class LabelTagSize {
    /**
     * Small tags support icon, label and a dot.
     */
    Small,

    /**
     * Medium tags support icon and label.
     */
    Medium,
}
