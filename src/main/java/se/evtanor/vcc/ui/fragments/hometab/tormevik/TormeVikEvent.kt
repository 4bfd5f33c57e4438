/*
 * Defines the events this feature emits: none, confirm, or a switch toggle carrying its callback.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

sealed interface TormeVikEvent {
    object EmptyEvent : TormeVikEvent

    object ConfirmEvent : TormeVikEvent

    data class Switch(val isChecked: Boolean, val onChecked: (Boolean) -> Unit) : TormeVikEvent
}
