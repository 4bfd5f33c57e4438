package se.evtanor.vcc.servicebooking.usecase.luxe

import io.mockk.coVerify
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Test
import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManagerFactory
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker

/**
 * After a valet booking is confirmed the app registers the device for the valet service's push notifications, with
 * the device id and the stored push token; without a token there is nothing to register.
 */
class DsbLuxePushNotificationsTest {

    private fun registerFor(token: String?, worker: LuxeNotificationRegistrationWorker) = runBlocking {
        DsbLuxePushNotificationsUseCaseFactory.create(
            DsbNotificationManagerFactory.create("device-1", token, mockk(relaxed = true), mockk(relaxed = true),
                mockk(relaxed = true), worker)
        )()
    }

    @Test
    fun `a confirmed valet booking registers the device with its push token, and no token registers nothing`() {
        val worker = mockk<LuxeNotificationRegistrationWorker>(relaxed = true)
        registerFor("fcm-token", worker)
        coVerify(exactly = 1) { worker.registerDevice("device-1", "fcm-token") }

        val noToken = mockk<LuxeNotificationRegistrationWorker>(relaxed = true)
        registerFor(" ", noToken)
        registerFor(null, noToken)
        coVerify(exactly = 0) { noToken.registerDevice(any(), any()) }
    }
}
