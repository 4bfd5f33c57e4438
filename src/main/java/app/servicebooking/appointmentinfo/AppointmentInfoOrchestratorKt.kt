/*
 * Provides a factory extension on the orchestrator's companion that builds the internal
 * implementation class and returns it only as the interface type. Its arguments pass through
 * unchanged and in the same order.
 */
package app.servicebooking.appointmentinfo

import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import kotlinx.coroutines.CoroutineScope

internal fun AppointmentInfoOrchestrator.Companion.createOrchestrator(
    presentable: BookingCancellationContract.TextSink,
    navigation: BookingCancellationNavigation,
    analytics: BookingCancellationScreen,
    viewCoroutineScope: CoroutineScope,
    appointmentInformationTextHelper: AppointmentTextHelper
): AppointmentInfoOrchestrator {
    return AppointmentInfoViewOrchestrator(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        appointmentInformationTextHelper
    )
}
