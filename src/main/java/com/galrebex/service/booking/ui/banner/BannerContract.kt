/*
 * Defines the banner's view model as observable state combined with user actions, so the UI reads
 * from and drives one object.
 */
package com.galrebex.service.booking.ui.banner

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface BannerContract {
    /**
     * Kept empty so factory extensions such as createViewDataMapper can hang off
     * BannerContract.Companion.
     */
    companion object

    interface BannerViewModel :
        BannerState,
        BannerActions

    interface BannerState {
        val statusWidgetId: StateFlow<String?>

        val isBannerVisible: StateFlow<Boolean>
    }

    interface BannerActions {
        fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>)

        fun dismissStatusWidget(id: String)

        fun onAppointmentClicked(appointment: AppointmentModel?)
    }
}
