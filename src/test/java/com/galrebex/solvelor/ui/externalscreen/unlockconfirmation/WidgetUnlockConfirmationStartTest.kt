package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import app.widget2.WidgetVinRepository
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.passBiometricPrompt
import com.galrebex.car.CarScreens.secureDevice
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.solvelor.service.lock.unlock.UnlockCarService
import com.galrebex.solvelor.ui.externalscreen.base.ExternalBaseActivity
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionsReceiver
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetReceiver
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 7 "Locks, doors, windows & signals", job "Unlock confirmation from widget": signed in on a device with a
 * screen lock, the quick-control widget's unlock tap (its actions receiver, "unlock_action") opens the widget's unlock
 * link, which the manifest hands to ExternalBaseActivity; it shows the unlock confirmation, whose biometric prompt,
 * passed, schedules the manifest's unlock job for the widget; the job unlocks the widget's car at the car cloud
 * (stubs/carcloud, gRPC over TLS).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.solvelor.ui.externalscreen.unlockconfirmation"],
)
class WidgetUnlockConfirmationStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theWidgetsUnlockConfirmedUnlocksItsCar() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"centralLock":"LOCKED"}}""")
        start.start().signIn().secureDevice()
        val app = start.app
        // The widget on the home screen, linked to the car the user picked when placing it.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(
            12,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, SolveLorWidgetReceiver::class.java) },
        )
        runBlocking { start.koin.get<WidgetVinRepository>().assignVin("12", AppStart.FIRST_VIN) }

        app.sendBroadcast(Intent("unlock_action").setClass(app, SolveLorWidgetActionsReceiver::class.java).putExtra("widgetId", "12"))
        val link = start.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The system finds the link's screen from the manifest.
        val screen = app.packageManager.resolveActivity(link, 0)?.activityInfo
        assertEquals(link.toString(), ExternalBaseActivity::class.java.name, screen?.name)

        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ExternalBaseActivity::class.java, Intent(link).setClassName(app, screen!!.name))
            .setup().get()
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<UnlockConfirmationFragment>().firstOrNull { it.isResumed } }
        start.passBiometricPrompt()

        // The unlock job that the confirmation scheduled, run as the system runs it.
        val job = start.waitFor { app.getSystemService(JobScheduler::class.java).getPendingJob(3000) }
        assertEquals(UnlockCarService::class.java.name, job.service.className)
        val service = Robolectric.buildService(UnlockCarService::class.java).create().get()
        service.onStartJob(mockk<JobParameters> { every { extras } returns job.extras })
        start.waitForState("centralLock", "UNLOCKED")
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
