/*
 * Closed set of leading component choices: a switch with its checked state and change callback, a
 * progress variant, or the Default singleton.
 */
package com.galrebex.torravan.datadisplay.card

sealed interface LeadingComponentType {
    data class Switch(
        val testTag: String = "item_action_switch",
        val isChecked: Boolean,
        val onChecked: (Boolean) -> Unit = {},
    ) : LeadingComponentType

    data class Progress(val testTag: String = "item_action_progress") :
        LeadingComponentType

    object Default : LeadingComponentType
}
