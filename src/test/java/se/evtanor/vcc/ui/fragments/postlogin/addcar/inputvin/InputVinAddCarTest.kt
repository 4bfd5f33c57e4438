/*
 * Builds an InputVinPresenter around a fresh InputVinViewModel and fakes for every use case, then
 * drives it the way the screen does: it writes vinText, calls the presenter's methods and reads
 * the view model's state back. Car lookups come only from the map passed to screen, so a VIN
 * outside that map fails with "no car information". Each fake records what the presenter does with
 * it: navigation goes into destinations, pairing starts into pairings and car creations into
 * created. The tests then assert on those lists, checking both what happened and the order it
 * happened in.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.flow.FlowSupplier
import app.norvivio.NorviVio
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker
import app.vin.PairedStateCheck
import app.vin.VinFormatValidatorImpl
import app.vin.createPairedStateCheck
import brisavo.VehicleCreationAttributes
import carinformation2.LimitedCarInformation
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.navigation.destinations.car.garage.InputNicknameDestination
import com.galrebex.presentation.ScreenCloser
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pririno.PririNo
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.domain.vehicle.GetVehicleByVinUseCase
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.VehicleCreationUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService
import ui.support.UiState

/**
 * Adding a car by its VIN: a typed VIN of the right form that is not yet on the account is looked up (the car's
 * model and year and its side image are shown), and Next creates the car and starts the pairing that fits it:
 * a connected car (ICUP) opens its pairing, a car without connectivity goes on to naming it.
 */
@RunWith(RobolectricTestRunner::class)
class InputVinAddCarTest {

    /**
     * Every destination the presenter navigates to, in call order. The tests compare the whole
     * list, so an extra navigation fails them.
     */
    private val destinations = mutableListOf<NavigationDestination>()
    /**
     * One entry per pairing start: the VIN and the continuePairing flag passed to the
     * PririNo.EntryPoints fake.
     */
    private val pairings = mutableListOf<Pair<String, Boolean>>()
    /**
     * Every attribute set passed to the creation use case. The fake always succeeds, so each Next
     * that reaches creation adds exactly one entry.
     */
    private val created = mutableListOf<VehicleCreationAttributes>()

    /**
     * Each test gets its own Koin context with the Robolectric application as Android context;
     * tearDown stops it so the next test can start one again.
     */
    @Before
    fun setUp() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Only the VIN and the remote control type vary; the type is set on both remote control
     * fields. Model year "2021" and model name "Aurora" are what produce the title "2021 Aurora"
     * asserted later.
     */
    private fun car(vin: String, type: RemoteControlType) = LimitedCarInformation(
        vin = vin,
        hasOwner = false,
        hasAnyPairing = false,
        market = "SE",
        modelName = "Aurora",
        modelYear = "2021",
        remoteControlType = type,
        deprecatedRemoteControlType = type,
        supportsAccountLinking = false,
        accountLinkCreationOptions = listOf(AccountLinkCreationOptions.NONE),
    )

    /**
     * When saveVin is given, it becomes the save use case and the NorviVio flag returns true. When
     * it is null, every save succeeds at once and the flag is false. Every other feature flag is
     * always off.
     */
    private fun screen(
        cloud: Map<String, LimitedCarInformation>,
        saveVin: (suspend (NorviVio) -> Result<Unit>)? = null,
    ): Pair<InputVinPresenter, InputVinViewModel> {
        // The view model is returned alongside the presenter so tests can set vinText and read the
        // states the presenter writes.
        val viewModel = InputVinViewModel(PresentationStyle.STANDARD)
        // Events are dropped; no test here asserts on analytics.
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // Deleting any id fails with NoSuchElementException carrying that id. Since this mock is
        // not relaxed, any other call on it throws.
        val vehicles = mockk<VehicleRepository2> {
            every { deleteVehicleById(any()) } answers { Result.failure(NoSuchElementException(firstArg<String>())) }
        }
        // The paired-vehicle lookup below always fails, and the image URL is built from the VIN,
        // so the image assertions can rebuild the expected value.
        val presenter = InputVinPresenter(
            viewData = viewModel,
            navigation = InputVinNavigation(
                navigation = object : NavigationController {
                    // The options block is ignored; only the destination is kept.
                    override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                        destinations += destination
                    }
                    override fun navigateUp(bundle: Bundle?) = Unit
                    override fun navigateToUri(uri: Uri) = Unit
                    override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
                },
                backNavigation = ScreenCloser { },
                pririNoEntryPoints = PririNo.EntryPoints { vin, continuePairing -> pairings += vin to continuePairing },
                screenName = "pairing_enter_vin_view",
            ),
            analytics = PairingVinAnalytics("pairing enter vin", ScreenEventTracker(analytics, trackers)),
            validateVinUseCase = VinFormatValidatorImpl(),
            getLimitedCarInformationUseCase = { vin ->
                cloud[vin]?.let { Result.success(it) } ?: Result.failure(IllegalStateException("no car information"))
            },
            isIncompletePairingUseCase = PairedStateCheck.createPairedStateCheck(vehicles),
            startVehicleCreationUseCase = object : VehicleCreationUseCase {
                override suspend fun execute(vehicleCreationAttributes: VehicleCreationAttributes): Result<Unit> {
                    created += vehicleCreationAttributes
                    return Result.success(Unit)
                }
            },
            getSelectedEnvironmentUseCase = { Environment.Prod },
            getCarLeftSideImageUseCase = object : CarLeftSideImageUseCase {
                override suspend fun invoke(vin: String) = Result.success("https://images/$vin/left.png")
            },
            selectAppModeByIdUseCase = object : VehicleRemover {
                // Always succeeds, for any id.
                override suspend fun invoke(id: String): Result<Unit> = Result.success(Unit)
            },
            inputVinErrorHandler = mockk(relaxed = true),
            vin = null,
            getPairedVehicleUseCase = object : GetVehicleByVinUseCase {
                // Fails for every VIN, so no VIN is ever found among the paired vehicles.
                override suspend fun invoke(vin: String): Result<VehicleService> = Result.failure(NoSuchElementException(vin))
            },
            getNorviVioUseCase = { Result.success(null) },
            saveVinUseCase = saveVin ?: { Result.success(Unit) },
            supportsNorviVioInInputVin = { saveVin != null },
            supportsSelectableVinInInputVin = { false },
            supportsIcupParingCancelSurvey = { false },
            supportsScanVin = { false },
            supportsEX30AppRedirect = { false },
            getCarListEventsFlowUseCase = FlowSupplier { MutableSharedFlow() },
        )
        return presenter to viewModel
    }

    @Test
    fun aConnectedCarStartsPairingACarWithoutConnectivityIsNamed() {
        // Both VINs are in the cloud map: the first with remote control ICUP, the second with
        // NONE.
        val connected = "YV1XZ72K0M1234567"
        val nonConnected = "YV1ZW25A1K7654321"
        val (presenter, viewModel) = screen(
            mapOf(connected to car(connected, RemoteControlType.ICUP), nonConnected to car(nonConnected, RemoteControlType.NONE)),
        )
        presenter.start()

        // This text is 15 characters, two short of the 17 in the full VIN, so validation reports
        // PARTIAL rather than VALID.
        viewModel.vinText.value = "YV1XZ72K0M12345"
        presenter.validateAndProceed()
        assertEquals(VinFormatValidation.PARTIAL, viewModel.vinFormatValidation.value)

        viewModel.vinText.value = connected
        presenter.validateAndProceed()
        assertEquals(VinFormatValidation.VALID, viewModel.vinFormatValidation.value)
        // Built as the model year, a space, then the model name, from the car fixture above.
        assertEquals("2021 Aurora", viewModel.vehicleTitle.value)
        assertEquals("https://images/$connected/left.png", viewModel.imageUrl.value)
        assertEquals(UiState.Done, viewModel.loadingStatus.value)

        // An ICUP car starts pairing with continuePairing false and is created with vehicle type
        // VOCMO; nothing is navigated to.
        presenter.onNextButtonClick()
        assertEquals(listOf(connected to false), pairings)
        assertEquals(VehicleType.VOCMO, created.single().vehicleType)
        assertEquals(connected, created.single().vin)

        viewModel.vinText.value = nonConnected
        // After switching VIN, the earlier lookup is reset. validateAndProceed is not called for
        // this VIN, yet Next alone still leads to its creation.
        presenter.resetCarInformation()
        presenter.onNextButtonClick()
        assertEquals(VehicleType.NON_CONNECTED, created.last().vehicleType)
        // The car without connectivity is created as NON_CONNECTED and opens the nickname step for
        // its VIN. destinations holds only this entry, so the ICUP car navigated nowhere.
        assertEquals(listOf<NavigationDestination>(InputNicknameDestination(nonConnected)), destinations)
        // Still one, so the second Next started no pairing.
        assertEquals(1, pairings.size)
    }

    @Test
    fun nextWhileTheNewVinIsStillSavedCreatesNoCarForThePreviousVin() {
        val first = "YV1XZ72K0M1234567"
        val second = "YV1ZW25A1K7654321"
        // Never completed, so the save for the second VIN suspends for the rest of the test.
        val secondSave = CompletableDeferred<Result<Unit>>()
        val (presenter, viewModel) = screen(
            mapOf(first to car(first, RemoteControlType.NONE), second to car(second, RemoteControlType.NONE)),
        ) { if (it.vin == first) Result.success(Unit) else secondSave.await() }
        presenter.start()

        viewModel.vinText.value = first
        presenter.validateAndProceed()
        viewModel.vinText.value = second
        presenter.resetCarInformation()
        presenter.onNextButtonClick()
        // Nothing was created, neither for the first VIN nor the second.
        assertEquals(emptyList<String>(), created.map { it.vin })
    }
}
