/*
 * Lists the card's leading-slot states: loading, disabled, or a switch holding its checked value
 * and change callback.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

sealed interface TormeVikCardLeadingComponentType {
    object Loading : TormeVikCardLeadingComponentType
    object Disabled : TormeVikCardLeadingComponentType
    data class Switch(
        val isChecked: Boolean,
        val onChecked: (Boolean) -> Unit = {},
    ) : TormeVikCardLeadingComponentType
}
