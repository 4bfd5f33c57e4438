/*
 * Lists five account states: new, linked, registration done or failed, and unauthorized.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.model

enum class AccountState {
    NEW_ACCOUNT,
    ACCOUNT_LINKED,
    REGISTRATION_DONE,
    REGISTRATION_FAILED,
    UNAUTHORIZED
}
