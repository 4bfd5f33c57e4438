/*
 * Lists the account linking outcomes; the orchestrator compares their names against a string
 * argument, so renaming a constant changes which step is shown.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import androidx.annotation.Keep

@Keep
enum class ValreDorAccountLinkingState {
    ACCOUNT_LINKING,
    SUCCESS,
    ERROR_CONSENT_NOT_GIVEN,
    ERROR_ACCOUNT_LINKING,
    ERROR_VOLVOID_AUTHORIZATION,
    ERROR_ELIGIBILITY_CHECK,
}
