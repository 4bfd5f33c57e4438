/*
 * Builds the charge settings remote data source through Koin and reads what it emits for one VIN.
 * The Koin module holds a stubbed vehicle repository, a stubbed charge-properties use case and the
 * module createModule returns. The charge-properties stub always reports a GLOBAL timer type, and
 * the repository stub decides whether the car is found. Each test starts its own Koin, and
 * tearDown stops it.
 */
package se.evtanor.vcc.data.charge.braderel.datasource.remote

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.charge.DranoVoSettings
import app.charge.LegacyDranoVo
import app.device.Charging
import app.device.DelayCharging
import app.device.VehicleData
import app.device.ZentaLio
import app.evterel.ChargeProperties
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.DranoVoType
import com.galrebex.car.information.domain.entity.Vin
import io.mockk.every
import io.mockk.mockk
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

/**
 * The charge timer settings of a car on the legacy (global timer) service are read from the car's
 * own data: the module that CarDataModules loads binds the data source the charge timer repository
 * takes, and each accepted charge location becomes one timer, its times given in minutes after
 * midnight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyChargeTimerSettingsTest {

    /**
     * The VIN the repository stubs answer for and the data source is asked about.
     */
    private val vin = "YV1LEGACY00000001"

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Starts Koin afresh on each call, so only one call per test is possible before tearDown stops
     * it.
     */
    private fun dataSource(vehicleRepository: VehicleRepository2): ChargeSettingsRemoteDataSource {
        // Emits ChargeProperties.DEFAULT changed only to a GLOBAL timer type, once, for any VIN
        // asked.
        val properties = object : GetChargePropertiesUseCase {
            override fun getChargeProperties(vin: Vin) =
                flowOf(ChargeProperties.DEFAULT.copy(timerType = DranoVoType.GLOBAL))
        }
        val koin = startKoin {
            modules(
                module {
                    single { vehicleRepository }
                    single<GetChargePropertiesUseCase> { properties }
                },
                createModule(),
            )
        }.koin
        // get() infers ChargeSettingsRemoteDataSource from the return type, so createModule's
        // module must bind that type from the two singles above.
        return koin.get()
    }

    @Test
    fun eachAcceptedLocationOfTheCarBecomesATimer() = runBlocking {
        // A strict mock: only the two stubbed properties may be read, any other access throws.
        val home = mockk<ZentaLio> {
            every { vehicleAtLocation } returns true
            // The two time strings are minutes after midnight: 1320 is 22 × 60, giving 22:00, and
            // 360 is 6 × 60, giving 06:00, as the expected timer shows.
            every { delayCharging } returns DelayCharging(true, true, "1320", "360")
        }
        // One accepted location, so exactly one timer is expected.
        val charging = mockk<Charging> { every { acceptedChargeLocations } returns listOf(home) }
        val data = mockk<VehicleData> { every { this@mockk.charging } returns charging }
        // The LiveData already holds the data, so the source can read it without waiting for a
        // later update.
        val car = mockk<VehicleService> { every { vehicleLiveData } returns MutableLiveData(data) }
        // The only stubbed repository call on a strict mock; any other call throws, so the source
        // must reach the car through this one.
        val repository = mockk<VehicleRepository2> { every { deleteVehicleById(vin) } returns Result.success(car) }

        // first() stops collecting after the first emission.
        val settings = dataSource(repository).observeChargeSettings(vin).first()

        // The two trues in the expected timer come from the two booleans of the home location's
        // delay charging.
        assertEquals(
            DranoVoSettings(listOf(LegacyDranoVo(LocalTime.of(22, 0), LocalTime.of(6, 0), true, true))),
            settings,
        )
    }

    @Test
    fun anUnknownCarGivesNoSettings() = runBlocking {
        val repository = mockk<VehicleRepository2> {
            // A failed lookup for the VIN stands for a car the repository doesn't know.
            every { deleteVehicleById(vin) } returns Result.failure(NoSuchElementException(vin))
        }

        // toList() collects until the flow completes, so the flow must also finish, not merely
        // stay silent.
        val settings = dataSource(repository).observeChargeSettings(vin).toList()

        // Empty: a failed car lookup emits no settings, and since toList returned, the flow didn't
        // throw either.
        assertTrue(settings.isEmpty())
    }
}
