/*
 * Adds a factory to the contract that creates the view-data mapper and passes on whether Compose
 * navigation is supported.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

internal fun AppointmentConfirmationContract.Companion.createViewDataMapper(
    supportsComposeNavigation: Boolean,
): AppointmentConfirmationContract.AppointmentConfirmationModel =
    AppointmentConfirmationViewDataMapper(
        supportsComposeNavigation,
    )
