package com.galrebex.solvelor.service.climate.start

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.PersistableBundle
import app.widget2.WidgetVinRepository
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetReceiver
import io.mockk.every
import io.mockk.mockk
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
 * jobs.md 6 "Climate & air", job "Climate start from widget / wear / assistant": signed in, a climate tap on the
 * quick-control widget runs as the manifest's StartClimateService job, which starts the climate of the car linked to
 * the widget (the car the user picked when placing it): SolvezaStart goes to the car cloud (stubs/carcloud, gRPC over
 * TLS), the climate runs in the car's data, and the job finishes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.widget.climate"],
)
class WidgetClimateStartJobTest {

    private val start = AppStart(
        cars = CarScreens.cars(""""supportsParkingSolveza":true"""),
        flags = AppStart.flags("SupportsC3ParkingClimate"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theClimateJobStartsTheClimateOfTheWidgetsCar() {
        start.carStates("""{"${AppStart.SECOND_VIN}":{"climatization":"OFF"}}""")
        start.start().signIn()
        shadowOf(AppWidgetManager.getInstance(start.app)).addBoundWidget(
            14,
            AppWidgetProviderInfo().apply { provider = ComponentName(start.app, SolveLorWidgetReceiver::class.java) },
        )
        runBlocking { start.koin.get<WidgetVinRepository>().assignVin("14", AppStart.SECOND_VIN) }

        val service = Robolectric.buildService(StartClimateService::class.java).create().get()
        val params = mockk<JobParameters> { every { extras } returns PersistableBundle().apply { putString("widgetId", "14") } }
        assertTrue(service.onStartJob(params))

        start.waitForState("climatization", "RUNNING", AppStart.SECOND_VIN)
        assertTrue(shadowOf(service).isJobFinished)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
