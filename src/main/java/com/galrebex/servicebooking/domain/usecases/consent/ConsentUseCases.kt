/*
 * Koin scope helpers that resolve a BookingDraft and expose its updatePrivacyConsent as a
 * (Boolean) -> Unit function.
 */
package com.galrebex.servicebooking.domain.usecases.consent

import app.booking.api.BookingDraft
import org.koin.core.scope.Scope

fun Scope.dsbUserRepository(): BookingDraft = get()

fun Scope.updateUserPrivacyConsent(): (value: Boolean) -> Unit {
    // The function reference is bound to the instance resolved when this helper runs.
    return dsbUserRepository()::updatePrivacyConsent
}
