/*
 * Lists the account-linking outcomes: in progress, success, and four distinct error kinds.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.annotation.Keep

@Keep
enum class AccountLinkingState {
    ACCOUNT_LINKING,
    SUCCESS,
    ERROR_CONSENT_NOT_GIVEN,
    ERROR_ACCOUNT_LINKING,
    ERROR_VOLVOID_AUTHORIZATION,
    ERROR_ELIGIBILITY_CHECK
}
