/*
 * Drives the install-now orchestrator through a real schedule repository whose gRPC provider
 * always returns a mocked SchedulerService stub, so the tap travels orchestrator, InstallOtaPort,
 * repository, stub. The view data mapper is also real, so its installFailed state can be read
 * after a click, while navigation goes to a relaxed controller mock that each test verifies.
 * Everything shares one Unconfined scope, so the whole request and its outcome finish inside
 * onStartInstallationClicked before any assertion.
 */
package com.galrebex.car.software.ui.ota.installnow

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.data.ota.schedule.OtaScheduleRepository
import com.galrebex.car.software.data.ota.schedule.createOtaScheduleRepository
import com.galrebex.car.software.domain.ota.schedule.InstallOtaPort
import com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleResponse
import com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest
import com.galrebex.conncar.ota.mobcache.schedule.api.SchedulerServiceCoroutineStub
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType
import io.grpc.Status
import io.grpc.StatusException
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import logging.DefaultLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * "Install now" on the car software screen: the tap sends SchedulerService.InstallNow for the car and
 * software of the screen and returns to the OTA entry point; a refused call releases the button and
 * shows the general failure screen.
 */
class OtaInstallNowTest {

    private val vin = Vin("YV1AAAAAAAAAAAAAA")
    /**
     * One Unconfined scope shared by the mapper, repository and orchestrator; launched work runs
     * at once in the calling thread, so no test dispatcher or waiting is needed.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Strict mock: each test must stub installNow, or the call throws instead of returning.
     */
    private val stub = mockk<SchedulerServiceCoroutineStub>()
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * The real mapper, not a mock, so installFailed holds whatever the orchestrator last set.
     */
    private val viewData = InstallNowContract.Defaults.toViewDataMapper(vin, scope)

    /**
     * The provider never fails, so every request reaches the stub; a failure here would stop the
     * call before installNow.
     */
    private val repository = OtaScheduleRepository.createOtaScheduleRepository(
        grpc = { Result.success(stub) },
        coroutineApplicationScope = scope,
        logger = DefaultLogger,
    )

    private val orchestrator = InstallNowView.Defaults.createView(
        args = OtaInstallNowView.Companion.OtaInstallNowViewArguments(vin, "sw-42"),
        presentable = viewData,
        navigation = InstallNowNavigator(mockk(relaxed = true), navigationController),
        analytics = OtaInstallAnalytics("start car software installation", mockk(relaxed = true)),
        viewCoroutineScope = scope,
        installOtaUpdateNow = InstallOtaPort(repository::installOtaUpdateNow),
        getOtaInstallationRequirements = mockk { coEvery { this@mockk.invoke(any()) } returns emptyFlow() },
    )

    @Test
    fun installNowSendsTheCarsSoftwareAndReturnsToTheEntryPoint() {
        // Captures the request that reaches the stub, so its fields can be read after the click.
        val request = slot<InstallNowRequest>()
        // An empty default response counts as an accepted call.
        coEvery { stub.installNow(capture(request), any()) } returns GetScheduleResponse.getDefaultInstance()

        orchestrator.onStartInstallationClicked()

        // The proto carries the vin as a plain string, so it is compared with vin.value; "sw-42"
        // comes from the view arguments.
        assertEquals(vin.value, request.captured.vin)
        assertEquals("sw-42", request.captured.softwareId)
        verify { navigationController.popBackStackToTag("OTA_UPDATE_DESTINATION_ENTRYPOINT", true) }
        // The success path must not also request the failure screen.
        verify(exactly = 0) { navigationController.navigateTo(any<CarSoftwareFailureDestination>()) }
    }

    @Test
    fun refusedInstallShowsTheFailureAndReleasesTheButton() {
        // A gRPC UNAVAILABLE status thrown by the stub stands for the refused call.
        coEvery { stub.installNow(any(), any()) } throws StatusException(Status.UNAVAILABLE)

        orchestrator.onStartInstallationClicked()

        // Read after the failure: the flag is back to false even though the call threw.
        assertFalse(viewData.installFailed.value)
        verify {
            navigationController.navigateTo(
                CarSoftwareFailureDestination(failureType = CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED),
            )
        }
        // Checked with any() arguments, so a failed call pops nothing at all from the back stack.
        verify(exactly = 0) { navigationController.popBackStackToTag(any(), any()) }
    }
}
