package se.evtanor.vcc.domain.car.home.usecase

import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.domain.home.model.CarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The home screen's car status: the car's availability for a VIN becomes the state the home shows.
 */
class GetCarStateUseCaseImplTest {

    @Test
    fun availabilityOfTheCarBecomesItsHomeState() = runBlocking {
        val availability = MutableStateFlow<UnavailableState?>(
            UnavailableState.Unavailable(UnavailableReason.OTAInstallationInProgress)
        )
        val asked = mutableListOf<String>()
        val getCarState = GetCarStateUseCaseImpl { vin -> asked += vin; availability }

        assertEquals(CarState.OTA, getCarState("VIN1").first())

        availability.value = UnavailableState.Unavailable(UnavailableReason.NoInternet)
        assertEquals(CarState.Offline, getCarState("VIN1").first())

        availability.value = UnavailableState.Available
        assertEquals(CarState.Idle, getCarState("VIN1").first())

        // No known availability yet is shown as Idle, like an available car.
        availability.value = null
        assertEquals(CarState.Idle, getCarState("VIN1").first())
        assertEquals(listOf("VIN1", "VIN1", "VIN1", "VIN1"), asked)
    }
}
