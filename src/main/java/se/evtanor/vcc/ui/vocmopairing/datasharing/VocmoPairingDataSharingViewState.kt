/*
 * Lists the states the data-sharing screen shows, starting from IDLE.
 */
package se.evtanor.vcc.ui.vocmopairing.datasharing

enum class VocmoPairingDataSharingViewState {
    IDLE,
    LOADING,
    DONE,
    ERROR
}
