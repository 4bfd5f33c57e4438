package se.evtanor.vcc.plugins.voccomponentframework.utils

/**
 * The line spacing that a content operation hands to a component through its custom data
 * (SET_LINE_SPACING): the extra space and the multiplier of TextView.setLineSpacing.
 */
data class LineSpacing(val extra: Float, val multiplier: Float)
