/*
 * Drives VehicleDeviceManagerImpl against FakeVehicle, whose paired devices live in a
 * MutableStateFlow that registerDeviceKeys rewrites. The manager lists the devices first, and a
 * removal picks a device by the id from that listing, so a test lists before it removes. The
 * repository is a proxy that throws on any call, so these paths must not use it.
 */
package se.evtanor.vcc.vehicle.icupwrappers

import androidx.lifecycle.MutableLiveData
import app.charging.VehicleModel
import app.device.DeviceManagement
import app.device.VehicleData
import app.device.VocDevice
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.devicemanager.ui.devicemanager.PairedDevice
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
 * The device manager of a connected car lists the devices the car reports, and removing another
 * device sends that device's key to the car and shows the list the car reports afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleDeviceManagerImplTest {

    /**
     * The role strings map to ADMIN, USER and UNKNOWN in the listing; each one-byte key is
     * distinct so a sent key names a single device.
     */
    private val phone = VocDevice("This phone", byteArrayOf(1), "CarAdmin", ownDevice = true)
    private val tablet = VocDevice("Tablet", byteArrayOf(2), "caruser", ownDevice = false)
    private val watch = VocDevice("Watch", byteArrayOf(3), "guest", ownDevice = false)

    private class FakeVehicle(devices: List<VocDevice>) : VehicleService {
        val sentKeys = mutableListOf<ByteArray>()
        var verifications = 0
        var unreachable = false
        // Copies a default snapshot and swaps in the given paired devices.
        private fun data(devices: List<VocDevice>): VehicleData =
            VehicleModel().toVehicleSnapshot().copy(deviceManagement = DeviceManagement(pairedDevices = devices))
        override val vehicleType = VehicleType.VOCMO
        override val vin = Vin("YV1ABCDEFGH123456")
        override val vehicleId = "YV1ABCDEFGH123456"
        override val vehicleFlow = MutableStateFlow(data(devices))
        // Read from the flow, so a removal shows up in the next read.
        override val vehicleSummary: VehicleData get() = vehicleFlow.value
        // Filled once at construction and not updated by removals.
        override val vehicleLiveData = MutableLiveData(vehicleFlow.value)
        override fun clearCache() = Unit
        override suspend fun verifyKeys(): Result<Unit> {
            verifications++
            return Result.success(Unit)
        }
        override suspend fun registerDeviceKeys(listOfDevicesSki: List<ByteArray>): Result<Unit> {
            // When unreachable, check throws IllegalStateException before any key is recorded; the
            // last test expects the manager to return a failed Result instead.
            check(!unreachable) { "Car not reachable" }
            sentKeys += listOfDevicesSki
            // The car drops the devices whose keys it was sent.
            vehicleFlow.value = data(vehicleSummary.deviceManagement.pairedDevices.filter { device ->
                listOfDevicesSki.none { it.contentEquals(device.deviceSki) }
            })
            return Result.success(Unit)
        }
    }

    /**
     * Any call on this repository fails with the method's name, which exposes an unexpected use.
     */
    private val unusedRepository = Proxy.newProxyInstance(
        VehicleRepository2::class.java.classLoader,
        arrayOf(VehicleRepository2::class.java),
    ) { _, method, _ -> error("not expected: ${method.name}") } as VehicleRepository2

    /**
     * The third argument always answers success.
     */
    private fun manager(vehicle: FakeVehicle) =
        VehicleDeviceManagerImpl(vehicle, unusedRepository) { Result.success(Unit) }

    @Test
    fun devicesAreListedWithTheirRolesAndTheOwnDevice() = runBlocking {
        val vehicle = FakeVehicle(listOf(phone, tablet, watch))

        val devices = manager(vehicle).getDevices().getOrThrow()

        // Listing devices verifies the keys once.
        assertEquals(1, vehicle.verifications)
        // Ids are the positions "0", "1", "2" in the car's order, and isOwnDevice follows
        // ownDevice.
        assertEquals(
            listOf(
                PairedDevice("0", "This phone", PairedDevice.Role.ADMIN, isOwnDevice = true),
                PairedDevice("1", "Tablet", PairedDevice.Role.USER, isOwnDevice = false),
                PairedDevice("2", "Watch", PairedDevice.Role.UNKNOWN, isOwnDevice = false),
            ),
            devices,
        )
    }

    @Test
    fun removingAnotherDeviceSendsItsKeyAndShowsTheCarsList() = runBlocking {
        val vehicle = FakeVehicle(listOf(phone, tablet, watch))
        val manager = manager(vehicle)
        val listed = manager.getDevices().getOrThrow()

        // listed[1] is the tablet with id "1", so its key, the single byte 2, is sent and the car
        // drops it.
        val left = manager.removeDevice(listed[1]).getOrThrow()

        assertEquals(1, vehicle.sentKeys.size)
        assertTrue(vehicle.sentKeys[0].contentEquals(tablet.deviceSki))
        // The result is the car's list after removal: 3 devices minus the tablet leaves 2.
        assertEquals(listOf("This phone", "Watch"), left.map { it.name })
    }

    @Test
    fun removingADeviceFromNoListedPositionFails() = runBlocking {
        val vehicle = FakeVehicle(listOf(phone, tablet))
        val manager = manager(vehicle)
        // Lists first, as the other removals do, so the failure below comes from the id and not
        // from a missing listing.
        manager.getDevices()

        // Id "7" matches no position in a two-device list.
        val result = manager.removeDevice(PairedDevice("7", "Gone", PairedDevice.Role.USER, isOwnDevice = false))

        assertTrue(result.isFailure)
        // A failed lookup sends no key to the car.
        assertTrue(vehicle.sentKeys.isEmpty())
    }

    @Test
    fun aRemovalTheCarCannotTakeEndsAsAFailure() = runBlocking {
        val vehicle = FakeVehicle(listOf(phone, tablet)).apply { unreachable = true }
        val manager = manager(vehicle)
        val listed = manager.getDevices().getOrThrow()

        // The throw in registerDeviceKeys ends as a failed Result.
        assertTrue(manager.removeDevice(listed[1]).isFailure)
    }
}
