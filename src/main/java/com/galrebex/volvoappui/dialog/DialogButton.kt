package com.galrebex.volvoappui.dialog

/**
 * A text button of [OptionDialog]: its label and what a tap does.
 */
data class DialogButton(val onClick: () -> Unit, val text: String)
