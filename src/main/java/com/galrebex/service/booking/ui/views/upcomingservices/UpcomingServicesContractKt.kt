/*
 * Factory on the contract's companion object that hides UpcomingServicesViewDataMapper behind the
 * combined view-model type, so one object serves both the view data flows and the appointment list
 * updates.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper

internal fun UpcomingServicesContract.Companion.createViewDataMapper(
    basicTextHelper: StringResourceHelper,
    appointmentInformationTextHelper: AppointmentTextHelper,
): UpcomingServicesContract.UpcomingServicesViewModel = UpcomingServicesViewDataMapper(basicTextHelper, appointmentInformationTextHelper)
