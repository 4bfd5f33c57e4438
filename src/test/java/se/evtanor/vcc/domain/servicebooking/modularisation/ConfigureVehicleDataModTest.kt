/*
 * Calls createConfigureVehicleDataMod with five stubs: market, VIN, eligibility, the remote
 * booking configuration and a per-VIN maintenance status flow. It then configures one fixed car,
 * blocking until the Result arrives. The market and VIN stubs pass their input through unchanged,
 * so any market change seen comes from the mod itself. The eligibility checker counts its calls
 * into flagChecks, and the runVehicleFlagsApi setting decides whether it is asked at all.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import app.common.functional.EligibilityChecker
import app.location.Coordinates
import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.ServiceStatusGroup
import app.maintenance.model.WarningStatusGroup
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.servicebooking.DigitalServiceBookingConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The booking module configures the selected car for service booking through createConfigureVehicleDataMod: the car's
 * model, market, plate and service status become the booking's vehicle model.
 */
class ConfigureVehicleDataModTest {

    /**
     * Returns the market it is given, whatever isNonConnected is.
     */
    private val market = object : SolveVehicleMarketUseCase {
        override suspend fun solveMarket(market: String, isNonConnected: Boolean) = Result.success(market)
    }
    /**
     * Returns the VIN's own value.
     */
    private val vin = object : SolveVehicleVinUseCase {
        override suspend fun invoke(vin: Vin) = Result.success(vin.value)
    }
    /**
     * Shared by every configure call in a test, so a count covers all of that test's
     * configurations.
     */
    private var flagChecks = 0
    /**
     * Returns the given result on every call, after counting it.
     */
    private fun checker(result: Result<Boolean>) = object : EligibilityChecker {
        override suspend fun invoke(vin: String?, market: String?): Result<Boolean> {
            flagChecks++
            return result
        }
    }

    /**
     * Configures the same car each time, varying the booking flag, eligibility answer, service
     * warning, connection and market code.
     */
    private fun configure(
        flagsApi: Boolean,
        eligibility: Result<Boolean>,
        serviceWarning: ServiceWarning?,
        isNonConnected: Boolean,
        marketCode: String,
    ) = runBlocking {
        // The maintenance lambda force-unwraps serviceWarning, so cases passing null succeed only
        // if the service status is never looked up.
        createConfigureVehicleDataMod(
            market,
            vin,
            checker(eligibility),
            RemoteConfigurationProvider { Result.success(DigitalServiceBookingConfiguration(runVehicleFlagsApi = flagsApi)) },
            { _: String ->
                MutableStateFlow<MaintenanceStatus>(
                    MaintenanceStatus.ServiceAndWarningsState(
                        ServiceAndWarningsStatus(WarningStatusGroup(), ServiceStatusGroup(serviceStatus = serviceWarning!!)),
                    ),
                )
            },
        ).configure(
            vin = Vin("YV1TESTVIN0000001"),
            market = marketCode,
            modelName = "Borealis",
            modelYear = "2021",
            licensePlate = "ABC123",
            isNonConnected = isNonConnected,
            remoteControlType = RemoteControlType.CLASSIC,
            coordinates = Coordinates(59.3, 18.0),
        )
    }

    @Test
    fun `a connected car due for service is configured with its service status`() {
        // This eligibility result would fail the configuration if it were asked; with flagsApi
        // false it isn't, as the zero count below confirms.
        val model = configure(
            flagsApi = false,
            eligibility = Result.failure(IllegalStateException("not asked")),
            serviceWarning = ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE,
            isNonConnected = false,
            marketCode = "lu",
        ).getOrThrow()

        assertEquals("YV1TESTVIN0000001", model.vin)
        // Market lu comes back as BE, a change made by the mod, since the market stub returns its
        // input unchanged.
        assertEquals("BE", model.market)
        // The model year string 2021 becomes the number 2021.
        assertEquals(2021, model.year)
        assertEquals("Borealis", model.modelName)
        assertEquals("ABC123", model.plateNumber)
        // Compared with a delta of 0.0, so the latitude must pass through exactly.
        assertEquals(59.3, model.latitude!!, 0.0)
        // A regular-maintenance warning counts as service due.
        assertTrue(model.maintenanceServiceDue)
        // The status is stored as the warning's enum name.
        assertEquals(ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE.name, model.maintenanceStatus)
        // Zero checks: the eligibility checker isn't asked while the booking flag is off.
        assertEquals(0, flagChecks)
    }

    @Test
    fun `a non-connected car skips the service lookup and a failed vehicle-flag check fails the configuration`() {
        // Non-connected with a null service warning; succeeding shows the maintenance lambda was
        // never evaluated.
        val nonConnected = configure(
            flagsApi = false,
            eligibility = Result.success(true),
            serviceWarning = null,
            isNonConnected = true,
            marketCode = "se",
        ).getOrThrow()
        // Market se is upper-cased to SE.
        assertEquals("SE", nonConnected.market)
        // No maintenance status for a non-connected car.
        assertNull(nonConnected.maintenanceStatus)

        // The same car again, with the vehicle-flags check on and eligibility failing.
        val refused = configure(
            flagsApi = true,
            eligibility = Result.failure(IllegalStateException("not eligible")),
            serviceWarning = null,
            isNonConnected = true,
            marketCode = "se",
        )
        // The failed check surfaces as a failed Result, not a thrown exception.
        assertTrue(refused.isFailure)
        // One check in total: the earlier configuration in this test wasn't checked, this one was.
        assertEquals(1, flagChecks)
    }
}
