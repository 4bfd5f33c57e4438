package se.evtanor.vcc.plugins.voccomponentframework.utils

/**
 * Margins in pixels that a content operation hands to a component through its custom data
 * (SET_MARGINS), in the order of View.setMargins.
 */
data class Margins(val left: Int, val top: Int, val right: Int, val bottom: Int)
