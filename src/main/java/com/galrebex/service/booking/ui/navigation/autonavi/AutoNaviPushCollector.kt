package com.galrebex.service.booking.ui.navigation.autonavi

import app.functiontypes.IsEnabledCheck
import booking.model.AppointmentSelection
import com.galrebex.servicebooking.data.repository.PushNotificationRepository

class AutoNaviPushCollector(
    private val digitalServiceBookingUseCase: IsEnabledCheck,
    private val pushNotificationRepository: PushNotificationRepository,
    private val drivenNavigation: DrivenNavigation,
) {
    suspend fun collectPush(action: suspend (appointmentSelection: AppointmentSelection) -> Unit) {
        // When the check is false nothing runs, including clearNavigation.
        if (digitalServiceBookingUseCase.invoke()) {
            // Only the first pending selection is handled; it is consumed from the pending pushes
            // only after action returns, and an empty list clears navigation.
            pushNotificationRepository.pushNotifications.firstOrNull()?.let { appointmentSelection ->
                action.invoke(appointmentSelection)
                pushNotificationRepository.addPushNotification(appointmentSelection)
            } ?: run {
                drivenNavigation.clearNavigation()
            }
        }
    }
}
