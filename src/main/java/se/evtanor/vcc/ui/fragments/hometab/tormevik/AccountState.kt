/*
 * Lists the five account and registration states this feature tracks.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

enum class AccountState {
    NEW_ACCOUNT,
    ACCOUNT_LINKED,
    REGISTRATION_DONE,
    REGISTRATION_FAILED,
    UNAUTHORIZED,
}
