package com.galrebex.torravan.datadisplay.taldafen

/** Set the position of the unit of the Insight view relative to the text */
public enum class UnitType {

    /** Position the optional unit texts on the right of the main text */
    Right,

    /** Position the optional unit texts on the left of the main text. */
    Left
}
