/*
 * Handles the schedule-charge screen's user actions: each call reports to analytics, then confirm
 * and back also navigate, using the toggle state and schedule held in the view data.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge.mvpvm

import com.galrebex.presentation.mvpvm.VocPresenter

class ScheduleChargePresenter(
        viewData: ScheduleChargeViewData,
        private val navigation: ScheduleChargeNavigation,
        private val analytics: ScheduleChargeAnalytics
) : VocPresenter<ScheduleChargeViewData>(viewData, navigation, analytics) {

    fun trackToggle() {
        analytics.trackToggle(viewData.chargeToggle.value)
    }

    fun onConfirm() {
        analytics.trackConfirm(viewData.chargeToggle.value)
        // Hands the schedule from the view data to the confirmation screen.
        navigation.navigateToConfirmation(viewData.schedule)
    }

    fun onBack() {
        analytics.trackBack()
        navigation.navigateBack()
    }
}
