/*
 * Defines a Koin module whose definitions live in a scope tied to NonConnectedHomeView, so each
 * scoped object is built once per scope instance and shared by later lookups in it. The scope sets
 * the screen name, adds support-navigation and push-notification definitions, and then declares
 * the navigation, the screen tracker, the view model wrapper and the presenter. The presenter
 * definition resolves the other three from this same scope, together with repositories, use cases
 * and flags from outside it. Because it is bound to Orchestrator, it can be looked up by that type
 * as well as by its own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import app.booking.api.BookingDraft
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.PresentationViewModel
import com.galrebex.presentation.getScreenName as resolveScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import teltavan.state2.ConsentStateSource
import featureflags.scope2.isDigitalServiceBookingEnabled as digitalServiceBookingFlag
import app.feedback.di.registerPushNotificationDefinitions
import app.functiontypes.ValueProvider
import app.inbox2.MessageFetcher
import navigation2.supportsComposeNavigation
import app.onboarding.registerModule as registerSupportNavigation
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.resolvePresentable
import se.evtanor.vcc.domain.car.images.usecase.CarBannerImageUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import app.display.VehicleDataChecks

val module = module {
    scope<NonConnectedHomeView> {
        // The tracker below gets its screen name through resolveScreenName() inside its own
        // definition.
        screenName {
            ""
        }

        // Called inside the scope block, so whatever it registers belongs to this scope rather
        // than to the module root.
        registerSupportNavigation()

        registerPushNotificationDefinitions()

        scoped {
            NonConnectedHomeNavigation(
                backNavigation = get(),
                supportNavigation = get(),
                serviceBookingNavigation = get(),
                activity = get(),
                navigation = get(),
                supportsComposeNavigation = supportsComposeNavigation()()
            )
        }

        scoped {
            // The tracker is also bound to EventTracker, so it can be resolved by either type; the
            // presenter asks for it by its concrete type.
            NonConnectedHomeScreenTracker(
                screenName = resolveScreenName(),
                baseAnalytics = get()
            )
        } bind EventTracker::class

        // The same view model instance is both the observable and the presentable side.
        scoped {
            NonConnectedHomeViewModel().let { viewModel ->
                PresentationViewModel<NonConnectedHomeViewModel, NonConnectedHomeViewModel>().apply {
                    observable = viewModel
                    presentable = viewModel
                }
            }
        }

        scoped {
            // The view model is resolved through resolvePresentable rather than get(), so it comes
            // from the scoped PresentationViewModel definition above.
            val viewModel = resolvePresentable<NonConnectedHomeViewModel>()
            val navigation = get<NonConnectedHomeNavigation>()
            val nonConnectedHomeScreenTracker = get<NonConnectedHomeScreenTracker>()
            val carBannerImageUseCase = get<CarBannerImageUseCase>()
            val vehicleRepository = get<VehicleRepository>()
            val bookingDraft = get<BookingDraft>()
            val consentStateSource = get<ConsentStateSource>()
            val messageFetcher = get<MessageFetcher>()
            val vehicleDataChecks = get<VehicleDataChecks>()
            val nextScreenHelper = get<NextScreenHelper>()
            // The flag is evaluated directly, not resolved from the container, at the moment the
            // presenter is first created.
            val digitalServiceBookingFlag = digitalServiceBookingFlag()
            val valueProvider = get<ValueProvider>()

            // All dependencies are resolved into locals first, then passed by name, so each
            // constructor argument maps to exactly one resolved type.
            NonConnectedHomePresenter(
                viewData = viewModel,
                navigation = navigation,
                analytics = nonConnectedHomeScreenTracker,
                getCarBannerImageUseCase = carBannerImageUseCase,
                vehicleRepository = vehicleRepository,
                dsbUserRepository = bookingDraft,
                appointmentOverviewUseCase = consentStateSource,
                vehicleUtil = vehicleDataChecks,
                nextScreenHelper = nextScreenHelper,
                getUnreadInboxMessageCounterUseCase = messageFetcher,
                isDigitalServiceBookingEnabled = digitalServiceBookingFlag,
                isWebServiceBookingEnabled = valueProvider
            )
        } bind Orchestrator::class
    }
}
