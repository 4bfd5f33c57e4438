package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.ScreenAnalytics
import com.galrebex.car.information.domain.getCarInformationUseCase as carInformationUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser
import pririno.PririNo
import se.evtanor.vcc.ui.dependencies.pririno.declareScopedDefinitions
import com.galrebex.network.region.domain.regionUseCase
import com.galrebex.parch.Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import network.isOffline
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.domain.vehicle.GetVocSubscriptionStatusUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.domain.vehicle.VehicleDomainService
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.InputVinDomainUseCase
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.InputVinValidatorType
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.create
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.FetchLuxeBookingDetailsUseCase
import app.tracking.ScreenEventTracker as AnalyticsTracker
import validation.getVinValidationRules

val inputVinViewModule: Module = module {
    // Everything here is scoped, so one instance of each exists per InputVinView scope and is
    // shared within it.
    scope<InputVinView> {
        // Two separate names are kept, one for screen tracking and one for Firebase; both must be
        // set because the objects below read them.
        screenName() {
            "pairing_enter_vin_view"
        }
        firebaseScreenName() {
            "pairing enter vin"
        }
        // The pairing entry points the navigation starts pairing through.
        declareScopedDefinitions()
        scoped {
            InputVinNavigation(
                navigation = get<NavigationController>(),
                backNavigation = get<ScreenCloser>(),
                pririNoEntryPoints = get<PririNo.EntryPoints>(),
                screenName = getScreenName()
            )
        }
        scoped {
            // Bound to ScreenAnalytics so it can be resolved through that interface; the presenter
            // asks for the concrete AnalyticsTest.
            AnalyticsTest(
                getFirebaseScreenName(),
                get<AnalyticsTracker>(),
                get<VehicleRepository>(),
                getScreenName()
            )
        } bind ScreenAnalytics::class
        scoped {
            // requireArguments() throws if the fragment was created without an arguments bundle,
            // so every entry point must supply one.
            val viewData = InputVinViewData(InputVinView.getPresentationStyle(get<Fragment>().requireArguments()))
            // The same value is set as both initial and current view data, so the screen starts in
            // its initial state.
            ViewDataHolder<InputVinViewData, InputVinViewData>().apply {
                presentable = viewData
                observable = viewData
            }
        }
        scoped {
            val data: InputVinViewData = getViewData(this)
            val navigation = get<InputVinNavigation>()
            val analytics = get<AnalyticsTest>()
            val domainUseCase = get<InputVinDomainUseCase>()
            val carInformation = carInformationUseCase()
            val inputVinValidator = InputVinValidatorType.create(getVinValidationRules(this))
            val fetchLuxeBookingDetailsUseCase = get<FetchLuxeBookingDetailsUseCase>()
            val selectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
            val carImagesUseCase = get<CarLeftSideImageUseCase>()
            val selectVehicleUseCase = get<SelectVehicleUseCase>()
            val region = regionUseCase(this)
            // This name comes from the fragment arguments, separate from the fixed scope screen
            // name used by navigation and analytics.
            val inputVinScreenName = InputVinView.getScreenName(get<Fragment>().requireArguments())
            // The offline check is a lambda, so connectivity is read each time an error is handled
            // rather than once when the presenter is built.
            val inputVinErrorHandler = PairingErrorHandler(
                ErrorHandler(
                    DialogErrorPresentation(
                        get<androidx.appcompat.app.AppCompatActivity>(),
                        get<ActivityNavigation>(),
                        ContactVolvoErrorHandler(
                            getFirebaseScreenName(),
                            get<AnalyticsTracker>()
                        )
                    ),
                    contactVolvoErrorMapper = ContactVolvoErrorMapper(
                        getFirebaseScreenName(),
                        get<AnalyticsTracker>()
                    ),
                    isOffline = { isOffline(androidContext()) }
                ),
                get<AndroidScreenHelper>().activity
            )
            val vehicleDomainService = get<VehicleDomainService>()
            val getVocSubscriptionStatusUseCase = get<GetVocSubscriptionStatusUseCase>()
            // Bound to Presenter so it can be looked up through that type without naming
            // InputVinPresenter.
            InputVinPresenter(
                data,
                navigation,
                analytics,
                domainUseCase,
                carInformation,
                inputVinValidator,
                fetchLuxeBookingDetailsUseCase,
                selectedEnvironmentUseCase,
                carImagesUseCase,
                selectVehicleUseCase,
                region,
                inputVinErrorHandler,
                inputVinScreenName,
                getVocSubscriptionStatusUseCase,
                vehicleDomainService
            )
        } bind Presenter::class
    }
}
