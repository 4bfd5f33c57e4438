/*
 * Holds a tooltip option's name and image resource id, both mutable.
 */
package com.galrebex.volvoappui.tooltip

data class VolvoTooltipOption(
    var name: String = "",
    var imageRes: Int = 0,
)
