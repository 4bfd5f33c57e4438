package com.galrebex.solvelor.service.lock.lock

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.PersistableBundle
import app.widget2.WidgetVinRepository
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetReceiver
import com.google.gson.JsonParser
import io.mockk.every
import io.mockk.mockk
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 26 "Widgets, watch & external entry points", job "Quick-control widget": signed in, a lock tap on the
 * quick-control widget is scheduled as the manifest's LockCarService job, which locks the car linked to the widget (the
 * car the user picked when placing it, kept by the app's widget store from its Koin graph): the lock goes to the car
 * cloud (stubs/carcloud, gRPC over TLS), the car is locked in its data, and the job finishes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.widgets.lockjob"],
)
class WidgetLockJobTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLockJobLocksTheWidgetsCar() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.SECOND_VIN}":{"centralLock":"UNLOCKED"}}""")
        start.start().signIn()
        // The widget on the home screen, and the car the user picked for it when placing it (not the car selected in the app).
        shadowOf(AppWidgetManager.getInstance(start.app)).addBoundWidget(
            12,
            AppWidgetProviderInfo().apply { provider = ComponentName(start.app, SolveLorWidgetReceiver::class.java) },
        )
        runBlocking { start.koin.get<WidgetVinRepository>().assignVin("12", AppStart.SECOND_VIN) }

        val service = Robolectric.buildService(LockCarService::class.java).create().get()
        val params = mockk<JobParameters> { every { extras } returns PersistableBundle().apply { putString("widgetId", "12") } }
        assertTrue(service.onStartJob(params))
        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.SECOND_VIN)
                .get("centralLock").asString.takeIf { it == "LOCKED" }
        }
        start.waitFor { shadowOf(service).isJobFinished.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
