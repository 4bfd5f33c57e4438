/*
 * Wraps a SessionStore in an EnabledSetter, so each call writes the given boolean as the store's
 * should-update-contact-details setting.
 */
package com.galrebex.servicebooking.data.usecases.user

import app.devicestate.EnabledSetter
import persistence.SessionStore

/**
 * Creates an enabled setter for save service booking preferences
 */
fun EnabledSetter.Companion.createSaveServiceBookingPrefUseCase(
    serviceBookingSharedPrefs: SessionStore,
): EnabledSetter {
    return EnabledSetter { enabled ->
        saveServiceBookingPref(serviceBookingSharedPrefs, enabled)
    }
}

private fun saveServiceBookingPref(
    serviceBookingSharedPrefs: SessionStore,
    enabled: Boolean,
) {
    // Writes unconditionally, storing true and false alike without reading the current value.
    serviceBookingSharedPrefs.setShouldUpdateContactDetails(enabled)
}
