package se.evtanor.vcc.servicebooking.usecase.vehicle

import cache.VehicleVinCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import se.evtanor.vcc.servicebooking.featureflags.ServiceBookingTestVinConfiguration

/**
 * The debug tools' VIN picker: the test VINs of the feature flag are stored and offered, the first one is the
 * booking's VIN, picking another makes that one the booking's VIN, and a failed flag fetch keeps what was stored.
 */
class TestVinPickerTest {

    @Test
    fun `stored test VINs are offered, the first is selected, and a picked VIN becomes the selected one`() {
        val cache = VehicleVinCache()
        val flag = listOf("YV1TEST000001", "YV1TEST000002")
        runBlocking {
            StoreVehicleVinListUseCase.buildStoreVehicleVinListUseCase(
                { Result.success(ServiceBookingTestVinConfiguration(flag)) }, cache)()
        }
        val available = VehicleUseCaseBinder.create(AvailableVehicleVinListUseCase, cache)
        assertEquals(flag, available())
        assertEquals("YV1TEST000001", cache.vin())

        SetSelectedVinUseCaseBuilder.create(SetSelectedVinUseCase, cache)("YV1TEST000002")
        assertEquals("YV1TEST000002", cache.vin())

        runBlocking {
            StoreVehicleVinListUseCase.buildStoreVehicleVinListUseCase({ Result.failure(IllegalStateException()) }, cache)()
        }
        assertEquals(flag, available())
        assertEquals("YV1TEST000002", cache.vin())
    }
}
