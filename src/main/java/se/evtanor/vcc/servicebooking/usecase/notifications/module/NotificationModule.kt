/*
 * Declares a Koin module that binds the four notification use case interfaces to factories, so
 * every injection builds a fresh instance from dependencies resolved from the Koin container at
 * that moment.
 */
package se.evtanor.vcc.servicebooking.usecase.notifications.module

import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager
import se.evtanor.vcc.servicebooking.repository.AuthRepository
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.DsbNotificationPostSignInUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.NotificationUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.OnPushNotificationUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.PushNotificationUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.build
import se.evtanor.vcc.servicebooking.usecase.notifications.create
import se.evtanor.vcc.servicebooking.usecase.notifications.createPostSignInUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.fromRepository

val notificationModule = module {
    factory<DsbNotificationPostSignInUseCase> {
        createPostSignInUseCase(get<DsbNotificationManager>())
    }
    factory<OnPushNotificationUseCase> {
        // Each collaborator is resolved by explicit type; a missing definition makes Koin throw
        // when this factory runs, not when the module loads.
        OnPushNotificationUseCase.build(get<DigitalServiceBookingUseCase>(), get<AuthRepository>(), get<DrivenNavigation>())
    }
    factory<NotificationUseCase> {
        // get() takes its type from the parameter of create, as the next factory's get() does from
        // fromRepository.
        NotificationUseCase.create(get())
    }
    factory<PushNotificationUseCase> {
        PushNotificationUseCase.fromRepository(get())
    }
}
