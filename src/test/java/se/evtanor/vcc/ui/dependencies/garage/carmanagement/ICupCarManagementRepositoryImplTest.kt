/*
 * Gives ICupCarManagementRepositoryImpl a fake connected car whose snapshot lists two paired
 * devices. It then checks that getInbox answers at once with their usernames, in list order. Both
 * collaborators are reflection proxies that fail on any call the test does not expect, so the
 * result can only come from the fake car.
 */
package se.evtanor.vcc.ui.dependencies.garage.carmanagement

import androidx.lifecycle.MutableLiveData
import app.charging.VehicleModel
import app.device.DeviceManagement
import app.device.VocDevice
import app.vehicle.api.VehicleRemoteService
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.evtanor.vcc.vehicle.datastorage.toVehicleSnapshot
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService
import java.lang.reflect.Proxy

/**
 * The drivers of a connected car (manage drivers) are the devices the car reports once its device list has loaded.
 */
@RunWith(RobolectricTestRunner::class)
class ICupCarManagementRepositoryImplTest {

    private class FakeVehicle(devices: List<VocDevice>) : VehicleService {
        override val vehicleType = VehicleType.VOCMO
        override val vin = Vin("YV1ABCDEFGH123456")
        override val vehicleId = "YV1ABCDEFGH123456"
        /**
         * The snapshot is built from an empty VehicleModel with only its device management
         * replaced, so the paired devices are the one thing in it that the test relies on.
         */
        override val vehicleFlow = MutableStateFlow(
            VehicleModel().toVehicleSnapshot().copy(deviceManagement = DeviceManagement(pairedDevices = devices)),
        )
        /**
         * vehicleSummary and vehicleLiveData both start from the same snapshot as the flow.
         */
        override val vehicleSummary get() = vehicleFlow.value
        override val vehicleLiveData = MutableLiveData(vehicleFlow.value)
        override fun clearCache() = Unit
        override suspend fun verifyKeys(): Result<Unit> = Result.success(Unit)
    }

    @Test
    fun theDriversAreTheDevicesOfTheLoadedList() {
        val vehicle = FakeVehicle(
            listOf(
                VocDevice("This phone", byteArrayOf(1), "CarAdmin", ownDevice = true),
                VocDevice("Tablet", byteArrayOf(2), "caruser", ownDevice = false),
            ),
        )
        // Any other method throws with its name, so an unexpected repository call fails the test.
        val repositories = Proxy.newProxyInstance(
            VehicleRepository2::class.java.classLoader,
            arrayOf(VehicleRepository2::class.java),
        ) { _, method, _ ->
            // A method returning Result is compiled under a suffixed name and returns the bare value.
            if (method.name.startsWith("deleteVehicleById")) vehicle else error(method.name)
        } as VehicleRepository2
        // Every remote call throws, so the drivers must come from the car's snapshot alone.
        val remote = Proxy.newProxyInstance(
            VehicleRemoteService::class.java.classLoader,
            arrayOf(VehicleRemoteService::class.java),
        ) { _, method, _ -> error(method.name) } as VehicleRemoteService

        // With the Unconfined dispatcher the coroutine runs on this thread until it first
        // suspends, so the deferred is already complete when async returns only if getInbox never
        // waits.
        val inbox = CoroutineScope(Dispatchers.Unconfined).async {
            ICupCarManagementRepositoryImpl(repositories, remote).getInbox(vehicle.vehicleId)
        }

        // Nothing is loading, so the answer must not wait for a change that never comes.
        assertTrue(inbox.isCompleted)
        // The order follows the paired list: the own device first, then the tablet.
        assertEquals(listOf("This phone", "Tablet"), runBlocking { inbox.await() }.getOrThrow().map { it.username })
    }
}
