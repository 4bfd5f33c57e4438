/*
 * A control is plain, disabled, or a switch holding its checked state and change callback.
 */
package com.galrebex.volvoappui

interface Control {

    object Plain : Control
    data class Switch(val isChecked: Boolean, val onChecked: (Boolean) -> Unit) : Control
    object Disabled : Control
}
