/*
 * Holds a user's eligibility status plus RFID and payment-method flags; the defaults are
 * INELIGIBLE with both flags false.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model

data class FenriTixEligibilityState(
    val userStatus: UserStatus = UserStatus.INELIGIBLE,
    val hasRfid: Boolean = false,
    val hasPaymentMethod: Boolean = false
) {
    enum class UserStatus {
        ELIGIBLE,
        INELIGIBLE,
        REGISTERED
    }
}
