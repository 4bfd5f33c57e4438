package com.galrebex.servicebooking.data.usecases.user

import app.booking.api.BookingDraft
import app.devicestate.ActionInvoker
import app.devicestate.FlagProvider

/**
 * Coordinates user data persistence based on the feature flag state.
 *
 * When [userSaveDataAvailable] is enabled, calls [BookingDraft.confirm].
 * When the flag is disabled, calls [BookingDraft.clearSelection].
 */
fun ActionInvoker.Companion.createSaveUserDataUseCase(
    dsbUserRepository: BookingDraft,
    userSaveDataAvailable: FlagProvider,
): ActionInvoker =
    object : ActionInvoker {
        override suspend fun invoke() {
            // The flag is read on every invoke, so a change applies to the next save without
            // rebuilding this object.
            if (userSaveDataAvailable.invoke()) {
                dsbUserRepository.confirm()
            } else {
                dsbUserRepository.clearSelection()
            }
        }
    }
