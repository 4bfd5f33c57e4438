/*
 * A closed set of singleton statuses for the consent-revoke flow and general errors. Because the
 * set is sealed, a `when` over it can be exhaustive without an else branch.
 */
package app.teltavan.ui2

sealed interface ScreenStatus {
        data object Idle            : ScreenStatus
        data object RevokingConsent : ScreenStatus

    data object ShowRevokeConsentBottomSheet : ScreenStatus
        data object RevokeConsentFailed   : ScreenStatus
        data object RevokeConsentSuccess : ScreenStatus
        data object GeneralError    : ScreenStatus

    }
