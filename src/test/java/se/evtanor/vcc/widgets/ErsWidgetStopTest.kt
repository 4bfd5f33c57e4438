package se.evtanor.vcc.widgets

import android.content.Intent
import com.galrebex.car.CarScreens.online
import com.galrebex.car.garage.domain.garage.model.CarType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * jobs.md 26, "Legacy widgets: locks, honk&flash, engine start, parking climate" (engine start): signed in with a
 * classic car that the car cloud lists with remote engine start (its TSP vehicle from the classic customer API's
 * stand-in, servers/tsp), the engine-start widget's stop button reaches the manifest's WidgetReceiver, which sends the
 * engine stop for the selected car to the TSP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["widgets.ers.stop"])
class ErsWidgetStopTest {
    private val start = AppStart(
        cars = "[" + AppStart.car(VIN, "Cirrus 90", "2016").replace("\"ICUP\"", "\"CLASSIC\"").removeSuffix("}") + ",\"supportsSoldeRo\":true}]",
        flags = AppStart.flags("SupportsClassicC3", "SupportsClassicWLC"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStopButtonStopsTheEngineAtTheTsp() {
        start.start().signIn(VIN, CarType.Classic).also { it.online() }.openTabs()
        start.waitFor { start.koin.get<VehicleRepository2>().getSelectedVehicle()?.takeIf { it.vehicleManager != null } }
        val requests = start.standIns.servers.getValue("tsp").requests

        // The intent that the engine-start widget's stop button carries.
        start.app.sendBroadcast(Intent(start.app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.ERS_STOP.ordinal))

        runCatching { start.waitFor { requests.takeIf { "POST $CAR/stopEngine -> 200" in it } } }
            .onFailure { throw AssertionError("$requests", it) }
        assertFalse(requests.toString(), requests.any { "stopClimate" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private companion object {
        const val VIN = "YV1XZK1V0P2000003"
        const val CAR = "/customerapi/rest/vehicles/$VIN"
    }
}
