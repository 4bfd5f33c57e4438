/*
 * Tests the header mapper built by HomeHeaderContract, with a real air quality provider and an
 * Unconfined scope that all tests share and that is cancelled after each one. Setters push inputs
 * into the mapper, and each test waits on the mapper's flows until the expected value appears. The
 * one-second timeouts make a value that never arrives fail the test instead of hanging it. The
 * third test builds the orchestrator directly, with stub lambdas and mocks for everything except
 * the navigator, the title click behaviour, the VIN and the mapper.
 */
package com.galrebex.composablecomponents.homeheader

import Uo.NavigationController
import air.quality.AqiProvider
import air.quality.createProvider
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.domain.home.model.CarState
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home tab header: the title it shows for the car, when it shows the location row and where a title tap leads. */
class HomeHeaderViewDataMapperTest {

    /**
     * Cancelled in tearDown, so collectors started in this scope end with each test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private val mapper = HomeHeaderContract.createHeaderViewDataMapper(
        AqiProvider.createProvider(),
        HeaderTitleClickBehaviour.CarSwitch,
        scope,
    )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun theTitleIsTheNicknameElseThePlateElseModelYearAndName() = runBlocking {
        val car = CarInformation2.DEFAULT.copy(registrationPlate = "ABC 123", modelYear = "2023", modelName = "Aurora")
        mapper.setCar(car)
        // first with a predicate skips earlier emissions; the plate is expected because no
        // nickname has been set yet.
        assertEquals("ABC 123", withTimeout(1000) { mapper.carNickname.first { it == "ABC 123" } })

        mapper.setCarNickname("My car")
        assertEquals("My car", withTimeout(1000) { mapper.carNickname.first { it == "My car" } })

        // A blank nickname and a blank plate fall back to model year and name.
        mapper.setCarNickname(" ")
        mapper.setCar(car.copy(registrationPlate = ""))
        // With the nickname and the plate both blank, the title is built from modelYear "2023" and
        // modelName "Aurora", giving "2023 Aurora".
        assertEquals("2023 Aurora", withTimeout(1000) { mapper.carNickname.first { it == "2023 Aurora" } })
    }

    @Test
    fun theLocationRowShowsOnceAnAddressIsFetchedAndNotWhileTheCarIsInUse() = runBlocking {
        mapper.setCarNotLinked(flowOf(false))
        mapper.setCarState(flowOf(CarState.Idle))
        // With a linked, idle car but no address yet, the location row stays off.
        assertEquals(false, mapper.supportsComposeNavigation.first())

        mapper.setAddress(AddressResult.Fetched("Main Street 1", null))
        assertEquals(true, withTimeout(1000) { mapper.supportsComposeNavigation.first { it } })

        mapper.setCarState(flowOf(CarState.InUse))
        // The address stays set; only the car state changes, and InUse turns the row off again.
        assertEquals(false, withTimeout(1000) { mapper.supportsComposeNavigation.first { !it } })
    }

    @Test
    fun aTitleTapWithTheCarDetailsBehaviourOpensTheCarDetails() {
        val vin = Vin("YV1TEST0000000001")
        val controller = mockk<NavigationController>(relaxed = true)
        // The orchestrator is given CarDetails even though the mapper was built with CarSwitch,
        // and the test expects a title tap to open the car details for this VIN.
        HomeHeaderViewOrchestratorImpl(
            vin, mapper, { Result.failure(Exception()) }, { Result.success(emptyList()) }, mockk(), mockk(), mockk(),
            mockk(), { null }, HomeHeaderNavigator(controller), mockk(), { false }, HeaderTitleClickBehaviour.CarDetails,
            { flowOf(false) }, scope, { false },
        ).onCarSwitchClicked()
        verify { controller.navigateTo(CarDetailsViewDestination(vin)) }
    }
}
