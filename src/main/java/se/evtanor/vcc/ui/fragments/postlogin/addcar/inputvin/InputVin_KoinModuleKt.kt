/*
 * Builds the Koin module for the VIN entry screen of car pairing. It declares the screen names,
 * then navigation, analytics and view data, and finally a presenter that takes those back out of
 * the same module next to use cases, feature flags and the fragment's arguments. The fragment's
 * arguments bundle is read twice: the view data takes the presentation style from it and the
 * presenter takes the VIN. The firebase screen name is shared by every analytics and error-dialog
 * object built here.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import androidx.fragment.app.Fragment
import Uo.NavigationController
import app.android.extensions.isNetworkAvailable
import app.featureflags.icup.supportsIcupParingCancelSurvey
import app.flow.FlowSupplier
import app.session.VehicleRemover
import app.vin.PairedStateCheck
import app.vin.VinFormatValidator
import app.vin.createPairedStateCheck
import com.galrebex.car.garage.domain.experimental.inputvin.getNorviVioUseCase
import com.galrebex.car.garage.domain.experimental.inputvin.saveVinUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.getScreenName
import featureflags.flags.supportsNorviVioInInputVin
import featureflags.flags.supportsSelectableVinInInputVin
import featureflags.flags.supportsVinScan
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import pririno.PririNo
import se.evtanor.vcc.domain.vehicle.GetVehicleByVinUseCase
import se.evtanor.vcc.ui.dependencies.pririno.declareScopedDefinitions
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.VehicleCreationUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.events.VehicleEventBus
import app.tracking.ScreenEventTracker as AnalyticsTracker
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase

val inputVinViewModule: Module = mvp<InputVinFragment> {
    // The navigation block reads this name through getScreenName(), so changing it also changes
    // what InputVinNavigation is given.
    screenName {
        "pairing_enter_vin_view"
    }
    // getFirebaseScreenName() returns this name to PairingVinAnalytics, ErrorDialogAnalytics and
    // ScreenAnalytics, so screen and error-dialog events are all logged under one name.
    firebaseScreenName {
        "pairing enter vin"
    }
    // The pairing entry points the navigation starts pairing through.
    scopeDsl.declareScopedDefinitions()
    // The presenter gets this object with get<InputVinNavigation>(), so this block must keep
    // producing exactly that type.
    navigation {
        InputVinNavigation(
            navigation = get<NavigationController>(),
            backNavigation = get<ScreenCloser>(),
            pririNoEntryPoints = get<PririNo.EntryPoints>(),
            screenName = getScreenName()
        )
    }
    // The presenter gets this with get<PairingVinAnalytics>(), so the type returned here must
    // match that lookup.
    analytics {
        PairingVinAnalytics(getFirebaseScreenName(), get<AnalyticsTracker>())
    }
    viewData {
        // requireArguments() throws if the fragment was created without an arguments bundle,
        // so every entry point must supply one (InputVinFragment.newInstance does).
        InputVinViewModel(InputVinFragment.getPresentationStyle(get<Fragment>().requireArguments()))
    }
    presenter {
        // These arguments are read here only to take out the VIN that is passed as the presenter's
        // vin.
        val arguments = get<Fragment>().requireArguments()
        // The use case is obtained once, and the lambda handed to the presenter below captures it
        // and calls it for each VIN.
        val limitedCarInformation = getLimitedCarInformationUseCase()
        // The bus is captured by the FlowSupplier lambda, which reads eventBus.events each time
        // the supplier is called rather than once during wiring.
        val eventBus = get<VehicleEventBus>()
        // Errors pass through two layers: PairingErrorHandler wraps an ErrorHandler that shows
        // dialogs through the activity and records screen analytics. The connectivity check is a
        // lambda, so the network state is checked each time an error is handled, not when the
        // handler is built.
        val inputVinErrorHandler = PairingErrorHandler(
            ErrorHandler(
                DialogErrorPresentation(
                    get<androidx.appcompat.app.AppCompatActivity>(),
                    get<ActivityNavigation>(),
                    ErrorDialogAnalytics(getFirebaseScreenName(), get<AnalyticsTracker>())
                ),
                analytics = ScreenAnalytics(getFirebaseScreenName(), get<AnalyticsTracker>()),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
            ),
            get<AndroidScreenHelper>().activity
        )
        // Feature flags are passed in beside the use cases, so the presenter receives every
        // behaviour switch through its constructor. The EX30 redirect flag is the only one looked
        // up by a configuration key string, through hasConfigurationChecker.
        InputVinPresenter(
            viewData = viewData<InputVinViewModel>(),
            navigation = get<InputVinNavigation>(),
            analytics = get<PairingVinAnalytics>(),
            validateVinUseCase = get<VinFormatValidator>(),
            // No car information for the VIN fails the verification like a failed look-up.
            getLimitedCarInformationUseCase = { vin ->
                limitedCarInformation(vin).mapCatching { checkNotNull(it) { "no car information" } }
            },
            isIncompletePairingUseCase = PairedStateCheck.createPairedStateCheck(get<VehicleRepository2>()),
            startVehicleCreationUseCase = get<VehicleCreationUseCase>(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
            getCarLeftSideImageUseCase = get<CarLeftSideImageUseCase>(),
            selectAppModeByIdUseCase = get<VehicleRemover>(),
            inputVinErrorHandler = inputVinErrorHandler,
            vin = InputVinFragment.getVin(arguments),
            getPairedVehicleUseCase = get<GetVehicleByVinUseCase>(),
            getNorviVioUseCase = getNorviVioUseCase(),
            saveVinUseCase = saveVinUseCase(),
            supportsNorviVioInInputVin = supportsNorviVioInInputVin,
            supportsSelectableVinInInputVin = supportsSelectableVinInInputVin,
            supportsIcupParingCancelSurvey = supportsIcupParingCancelSurvey(),
            supportsScanVin = supportsVinScan,
            supportsEX30AppRedirect = hasConfigurationChecker("SupportsEX30AppRedirect"),
            getCarListEventsFlowUseCase = FlowSupplier { eventBus.events }
        )
    }
}
