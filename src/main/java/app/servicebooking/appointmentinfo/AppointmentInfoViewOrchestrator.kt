/*
 * Drives the appointment info screen. On start it pushes the done button text from the text helper
 * to the text sink. openMaintenance asks the navigation to go to booking details. The navigation
 * and the coroutine scope are also handed to the base class.
 */
package app.servicebooking.appointmentinfo

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import kotlinx.coroutines.CoroutineScope

internal class AppointmentInfoViewOrchestrator(
    private val presentable: BookingCancellationContract.TextSink,
    private val navigation: BookingCancellationNavigation,
    analytics: BookingCancellationScreen,
    viewCoroutineScope: CoroutineScope,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), AppointmentInfoOrchestrator {
    override fun openMaintenance() {
        navigation.navigateToBookingDetails()
    }

    override fun onStart() {
        // The base start handling runs before the text is set.
        super.onStart()
        showAppointmentInformation()
    }

    private fun showAppointmentInformation() {
        presentable.setText(appointmentInformationTextHelper.getDoneButtonText())
    }
}
