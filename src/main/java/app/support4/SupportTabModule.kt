/*
 * Wires the support tab's dependencies into Koin under a view scope for SupportView. Simple
 * entries supply a screen name, a string provider, a service booking navigator, analytics and a
 * view data mapper. The orchestrator draws on the navigator and analytics through get(), together
 * with launch arguments from the hosting fragment, domain use cases and feature flags. Six flags
 * are bundled into a SupportConfiguration, while the retailer card and help center flags are
 * passed separately.
 */
package app.support4

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import com.galrebex.root.tabs.support.orchestrator.createSupportViewOrchestrator
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.support.domain.usecase.hasOrderVehicleUseCase
import com.galrebex.support.domain.usecase.isEX90VehicleUseCase
import com.galrebex.support.domain.usecase.isICupVehicleUseCase
import com.galrebex.support.domain.usecase.getMarketUseCase
import navigation2.supportsComposeNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import featureflags.scope2.supportsRetailerCardInSupportTab
import app.support.analytics.SupportAnalytics
import app.support.featureflags.supportsCodev
import app.support.featureflags.supportsDigitalServiceBooking
import app.support.featureflags.supportsVelraRiaInSupportTab
import app.support.featureflags.supportsHelpCenter
import app.support.featureflags.supportsCyteVik
import app.support.featureflags.supportsInternalFeedback
import app.support.featureflags.supportsSearch
import servicebooking.navigation.ServiceBookingNavigator
import app.user.flags.UserFlags
import app.user.flags.instance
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
 * Being a function rather than a val, each call builds a separate Module with its own set of
 * definitions.
 */
fun supportModule() =
    module {
        viewScope<SupportView> {
            screenName {
                "support tab"
            }

            scoped {
                // androidContext() throws if Koin was started without an Android context, so this
                // entry and the navigator depend on that setup.
                SupportStringProvider(androidContext())
            }

            navigation {
                ServiceBookingNavigator(
                    backNavigation = get(),
                    context = androidContext(),
                    androidDialogHelper = get(),
                    navigation = get(),
                    externalNavigation = get(),
                    webBrowserNavigation = get(),
                    resourceMapper = get(),
                    supportsComposeNavigation = supportsComposeNavigation().invoke(),
                )
            }

            analytics {
                SupportAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            viewDataMapper {
                UserFlags.instance()
            }

            // The view's launch arguments are read from the hosting fragment's bundle.
            orchestrator {
                // Every get() and flag function here runs once, when the orchestrator is created,
                // so a flag that changes later does not reach an existing orchestrator. Each
                // launch argument resolves the Fragment again and calls requireArguments(), which
                // throws IllegalStateException if the fragment was started without a bundle. The
                // trailing bind lets this same definition be resolved as Orchestrator as well as
                // by its own type.
                SupportViewOrchestrator.createSupportViewOrchestrator(
                    vin = SupportView.getVin(get<Fragment>().requireArguments()),
                    countryCode = SupportView.getCountryCode(get<Fragment>().requireArguments()),
                    isDraraRen = SupportView.getCarByVolvo(get<Fragment>().requireArguments()),
                    isOrderTracking = SupportView.getOrderTracking(get<Fragment>().requireArguments()),
                    getAuthorizedUserUseCase = get(),
                    getMarketUseCase = getMarketUseCase(),
                    getCarInformationUseCase = getCarInformationUseCase(),
                    hasOrderVehicleUseCase = hasOrderVehicleUseCase(),
                    isICupVehicleUseCase = isICupVehicleUseCase(),
                    isEX90VehicleUseCase = isEX90VehicleUseCase(),
                    nextScreenHelper = get(),
                    supportConfiguration =
                    SupportConfiguration(
                        supportsSearch = supportsSearch(),
                        supportsCyteVik = supportsCyteVik(),
                        supportsInternalFeedback = supportsInternalFeedback(),
                        supportsServiceBooking = supportsDigitalServiceBooking(),
                        supportsCodev = supportsCodev(),
                        supportsVelraRiaInSupportTab = supportsVelraRiaInSupportTab(),
                    ),
                    showRetailerCard = supportsRetailerCardInSupportTab(),
                    supportsHelpCenter = supportsHelpCenter(),
                    getHelpCenterUrlUseCase = get(),
                    getLogsIntentUseCase = get(),
                    serviceBookingUnavailableUseCase = get(),
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }
