/*
 * Binds AuthRepositoryImpl over a new AuthCache, a DrivenNavigation that counts clears, and a
 * DigitalServiceBookingUseCase with a fixed answer, then loads notificationModule.
 * NotificationUseCase.trigger stores a push in the AuthRepository, and OnPushNotificationUseCase
 * reads it from there. Both must come from the same container for the push to travel between them.
 */
package se.evtanor.vcc.servicebooking.usecase.notifications

import cache.AuthCache
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.StateVariant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.domain.model.Push
import se.evtanor.vcc.servicebooking.repository.AuthRepository
import se.evtanor.vcc.servicebooking.repository.AuthRepositoryImpl
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.module.notificationModule

/**
 * A service booking push through the notification module that ServiceBookingScreens loads: the debug tools'
 * test push is stored, handed once to DsbViewModel's action and then dropped; with no push left the driven
 * navigation is cleared; with digital service booking off nothing runs.
 */
class DsbPushNotificationTest {

    /**
     * advance returns its input unchanged and saveState does nothing; only the clearNavigation
     * calls are counted.
     */
    private class Navigation : DrivenNavigation {
        var cleared = 0
        override fun advance(from: BaseVariant): BaseVariant = from
        override fun clearNavigation() { cleared++ }
        override fun saveState(until: StateVariant) {}
    }

    /**
     * Created with each test instance, so cleared starts at 0 in every test.
     */
    private val navigation = Navigation()

    private fun koin(dsbEnabled: Boolean) = koinApplication {
        modules(
            module {
                single<AuthRepository> { AuthRepositoryImpl(AuthCache()) }
                single<DrivenNavigation> { navigation }
                // The lambda's fixed answer switches digital service booking on or off for the
                // whole container.
                single { DigitalServiceBookingUseCase { dsbEnabled } }
            },
            notificationModule,
        )
    }.koin

    @Test
    fun `a triggered push reaches the action once, then the navigation is cleared`() = runBlocking {
        val koin = koin(dsbEnabled = true)
        val handled = mutableListOf<Push>()
        koin.get<NotificationUseCase>().trigger(Push.AppointmentReminder("a1"))

        // Called twice. The first call should hand over the push and drop it, and the second
        // should find no push and clear the navigation.
        koin.get<OnPushNotificationUseCase>().onPushNotification { handled += it }
        koin.get<OnPushNotificationUseCase>().onPushNotification { handled += it }

        assertEquals(listOf("a1"), handled.map { it.appointmentId })
        assertTrue(handled.single() is Push.AppointmentReminder)
        // The expected count is 1, not 2: only the call that finds no push left clears the
        // navigation.
        assertEquals(1, navigation.cleared)
    }

    @Test
    fun `with digital service booking off the push stays and nothing runs`() = runBlocking {
        val koin = koin(dsbEnabled = false)
        val handled = mutableListOf<Push>()
        koin.get<NotificationUseCase>().trigger(Push.CreateAppointment)

        koin.get<OnPushNotificationUseCase>().onPushNotification { handled += it }

        assertTrue(handled.isEmpty())
        assertEquals(0, navigation.cleared)
        // The push is still stored, so with the feature off it is skipped without being used up.
        assertEquals(listOf<Push>(Push.CreateAppointment), koin.get<AuthRepository>().getPushes())
    }
}
