/*
 * The screens to go to after a vehicle removal succeeds, parcelled by constant name.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

enum class SuccessNavigationType {
    HOME,
    ROLE_SELECTION,
    SELECT_VEHICLE
}
