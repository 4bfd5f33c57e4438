package com.galrebex.torravan.datadisplay.tag

/**
 * The possible styles of the [VolvoLabelTag].
 */
enum class LabelTagStyle {
    /**
     * Use `AlwaysBlack` to add black variant of labeltag.
     */
    AlwaysBlack,

    /**
     * Use `AlwaysWhite` to add white variant of labeltag.
     */
    AlwaysWhite,

    /**
     * Use `Gray` for tags containing informational value.
     */
    Gray,

    /**
     * Use `Subtle` to highlight specific information in a secondary way.
     */
    Subtle,

    /**
     * Use `Accent` to highlight specific information in a primary way.
     */
    Accent,

    /**
     * Use `Success` to label a majorly good or positive value.
     */
    Success,

    /**
     * Use `Warning` to label a slightly bad or warning value.
     */
    Warning,

    /**
     * Use `Error` to label a majorly bad or negative value.
     */
    Error,
}
