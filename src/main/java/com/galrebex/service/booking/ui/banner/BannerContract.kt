package com.galrebex.service.booking.ui.banner

import kotlinx.coroutines.flow.e0_2
import kotlinx.coroutines.flow.e_2

interface BannerContract {
    /**
     * Empty companion so factories such as createViewDataMapper can be declared as extension
     * functions on it.
     */
    companion object

    /**
     * One object exposes both the observable banner state and the actions the orchestrator drives.
     */
    interface BannerViewModel :
        BannerState,
        BannerActions

    interface BannerState {
        val statusWidgetId: e0_2<String?>

        val isBannerVisible: e0_2<Boolean>
    }

    interface BannerActions {
        fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: e_2<List<String>>)

        fun dismissStatusWidget(id: String)

        fun onAppointmentClicked(appointment: BookingModel.AppointmentModel)
    }
}
