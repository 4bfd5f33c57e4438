package se.evtanor.vcc.vehicle.tsp

import android.content.Intent
import com.galrebex.car.CarScreens.online
import com.galrebex.car.garage.domain.garage.model.CarType
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.managers.awaitResponse
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.widgets.WidgetActionType
import se.evtanor.vcc.widgets.WidgetReceiver

/**
 * jobs.md 26 "Widgets, watch & external entry points", job "Legacy widgets: ... parking climate", for a classic car;
 * with it 8 "Remote engine start" (the legacy ERS) and 5 "Home / car status" (the legacy status and position, which
 * the home's car distance reads) of the same car. The account's classic car comes
 * from the car cloud (remote control CLASSIC, with parking climate) and its TSP vehicle from the classic customer API's
 * stand-in (servers/tsp), attached by the start's TSP sync. The parking-climate widget's start sends the climate start
 * to the TSP (POST <vehicle>/startClimate), which accepts it; the selected car's engine start does the same
 * (/startEngine), and its TSP vehicle reads the status and the position from the TSP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["classic.commands"])
class ClassicCarCommandsTest {
    private val start = AppStart(
        cars = "[" + AppStart.car(VIN, "Cirrus 90", "2016").replace("\"ICUP\"", "\"CLASSIC\"").removeSuffix("}") + ",\"supportsParkingSolveza\":true}]",
        flags = AppStart.flags("SupportsClassicC3", "SupportsClassicWLC"),
    )

    @After
    fun tearDown() = start.stop()

    /** Runs [call] off the main thread (the TSP client answers on it, which waitFor keeps running) and gives its result. */
    private fun <T : Any> call(call: suspend () -> T): T {
        val running = CompletableFuture.supplyAsync { runBlocking { call() } }
        return start.waitFor { running.getNow(null) }
    }

    @Test
    fun theClassicCarsCommandsAndReadsReachTheTsp() {
        start.start().signIn(VIN, CarType.Classic).also { it.online() }.openTabs()
        val car = start.waitFor { start.koin.get<VehicleRepository2>().getSelectedVehicle()?.takeIf { it.vehicleManager != null } }
        val requests = start.standIns.servers.getValue("tsp").requests

        // The parking climate widget's start button.
        val app = start.app
        app.sendBroadcast(Intent(app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.PARKING_CLIMATE_START.ordinal))
        start.waitFor { requests.takeIf { "POST $CAR/startClimate -> 200" in it } }
        assertEquals(Result.success(Unit), call { car.startERS() })
        val status = call { awaitResponse<VehicleStatus> { car.vehicleManager!!.loadVehicleStatus(it) } }.getOrThrow()
        val position = call { awaitResponse<VehiclePosition> { car.vehicleManager!!.getVehiclePosition(it) } }.getOrThrow()

        assertTrue(requests.toString(), "POST $CAR/startEngine -> 200" in requests)
        assertEquals(123000L, status.odometer)
        assertEquals(57.71, position.location!!.latitude, 0.001)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private companion object {
        const val VIN = "YV1XZK1V0P2000003"
        const val CAR = "/customerapi/rest/vehicles/$VIN"
    }
}
