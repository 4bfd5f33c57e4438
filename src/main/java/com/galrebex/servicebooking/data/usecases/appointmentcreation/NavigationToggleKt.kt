/*
 * Builds a LoanerRequestHandler that, on every call, sets the FlagState flag to the received
 * Boolean recording whether a loaner was requested.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.LoanerRequestHandler
import subscriptions.helpers.FlagState

internal fun LoanerRequestHandler.Companion.createToggleHandler(
    navigationHelper: FlagState,
): LoanerRequestHandler = LoanerRequestHandler { requested ->
    navigateToggle(
        navigationHelper = navigationHelper,
        requested = requested,
    )
}

private fun navigateToggle(
    navigationHelper: FlagState,
    requested: Boolean,
) = navigationHelper.setFlag(requested)
