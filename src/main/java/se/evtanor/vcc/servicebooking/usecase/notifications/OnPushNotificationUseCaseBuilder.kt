/*
 * Adds a builder to OnPushNotificationUseCase's companion whose instance, gated by the digital
 * service booking check, handles at most one stored push per call.
 */
@file:JvmName("OnPushNotificationUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.notifications

import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import se.evtanor.vcc.servicebooking.domain.model.Push
import se.evtanor.vcc.servicebooking.repository.AuthRepository
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase

fun OnPushNotificationUseCase.Companion.build(
    digitalServiceBookingUseCase: DigitalServiceBookingUseCase,
    pushNotificationRepository: AuthRepository,
    drivenNavigation: DrivenNavigation
): OnPushNotificationUseCase =
    object : OnPushNotificationUseCase {
        // Hands the first stored push to the action; with none, the driven navigation is cleared.
        override suspend fun onPushNotification(action: suspend (Push) -> Unit) {
            // A false check leaves the pushes and the navigation untouched.
            if (digitalServiceBookingUseCase()) {
                // apply yields the push itself, so the elvis branch runs only when the list is
                // empty; later pushes wait for later calls.
                pushNotificationRepository.getPushes().firstOrNull()
                    ?.apply {
                        action(this)
                        // Runs only after the action returns, so a throwing action leaves the push
                        // stored for a later call.
                        pushNotificationRepository.markHandled(this)
                    } ?: drivenNavigation.clearNavigation()
            }
        }
    }
