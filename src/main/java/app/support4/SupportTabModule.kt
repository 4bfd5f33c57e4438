package app.support4

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import com.galrebex.root.tabs.support.orchestrator.createSupportViewOrchestrator
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.support.domain.usecase.getHasOrderVehicleUseCase
import com.galrebex.support.domain.usecase.getIsEX90VehicleUseCase
import com.galrebex.support.domain.usecase.getIsICupVehicleUseCase
import com.galrebex.support.domain.usecase.getMarketUseCase
import navigationflags.supportsComposeNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retailerflags.isRetailerCardInSupportTabEnabled
import app.support.analytics.SupportAnalytics
import supportflags.supportsCodev
import supportflags.supportsDigitalServiceBooking
import supportflags.supportsVelraRiaInSupportTab
import supportflags.supportsHelpCenter
import supportflags.supportsCyteVik
import supportflags.supportsInternalFeedback
import supportflags.supportsSearch
import supportnavigator.SupportNavigator
import app.user.flags.UserFlags
import userflags.createUserFlags
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Each call returns a new Module instance, so every definition is re-created per call rather than
 * shared between calls.
 */
fun supportModule() =
    module {
        // The definitions below live in the SupportView scope. A scoped object is shared within
        // one view scope and discarded with it.
        viewScope<SupportView> {
            screenName {
                "support tab"
            }

            scoped {
                // androidContext() throws unless Koin was started with an Android context. The
                // same instance is resolved by get() for the navigator below.
                SupportStringProvider(androidContext())
            }

            navigation {
                // The compose-navigation flag is read only when this navigator is created.
                // Toggling it later does not change a navigator that already exists in the scope.
                SupportNavigator(
                    screenCloser = get(),
                    app = androidContext(),
                    dialogProvider = get(),
                    navigationController = get(),
                    supportUserDeleter = get(),
                    webBrowserNavigation = get(),
                    supportStringProvider = get(),
                    shouldUseNativeNavigation = supportsComposeNavigation().invoke(),
                )
            }

            analytics {
                SupportAnalytics(
                    screenName = getAnalyticsScreenName(),
                    screenTracker = get(),
                )
            }

            viewDataMapper {
                UserFlags.createUserFlags()
            }

            // The view's launch arguments are read from the hosting fragment's bundle.
            orchestrator {
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments, so the view must be launched with its bundle. The feature flags
                // passed below are queried each time this orchestrator is created, not while it
                // runs.
                SupportViewOrchestrator.createSupportViewOrchestrator(
                    vin = SupportView.getVin(get<Fragment>().requireArguments()),
                    market = SupportView.getCountryCode(get<Fragment>().requireArguments()),
                    fromVolvoAccount = SupportView.isCarByVolvo(get<Fragment>().requireArguments()),
                    fromOrderTracking = SupportView.isOrderTracking(get<Fragment>().requireArguments()),
                    getCurrentUserUseCase = get(),
                    getMarketUseCase = getMarketUseCase(),
                    getCarInformationUseCase = getCarInformationUseCase(),
                    hasOrderVehicleUseCase = getHasOrderVehicleUseCase(),
                    isICUPUseCase = getIsICupVehicleUseCase(),
                    isEX90UseCase = getIsEX90VehicleUseCase(),
                    nextScreenHelper = get(),
                    supportConfiguration =
                    SupportConfiguration(
                        shouldAutoActivateFirstCard = supportsSearch(),
                        showCyteVikButton = supportsCyteVik(),
                        showInternalFeedbackButton = supportsInternalFeedback(),
                        showBookingOption = supportsDigitalServiceBooking(),
                        showCodevOption = supportsCodev(),
                        showEducationalGuides = supportsVelraRiaInSupportTab(),
                    ),
                    isRetailerCardInSupportTabEnabled = isRetailerCardInSupportTabEnabled(),
                    useNewHelpCenterUrl = supportsHelpCenter(),
                    helpCenterUrlProvider = get(),
                    launchIntentProvider = get(),
                    isEditableCheck = get(),
                    userFlagsWriter = resolvePresentable(),
                    navigator = get(),
                    analytics = get(),
                    coroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }
