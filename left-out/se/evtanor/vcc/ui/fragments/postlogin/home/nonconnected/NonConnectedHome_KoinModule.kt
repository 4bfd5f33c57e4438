/*
 * Builds the Koin dependency graph for the non-connected home screen. A single mvp block tied to
 * NonConnectedHomeView sets the screen name and pulls in the support, service booking and base
 * activity declarations. It then defines appointment navigation, an analytics helper, view data
 * and the presenter. Most collaborators are resolved with get(), so the pulled-in declarations or
 * other modules must supply matching types.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import com.galrebex.analytics.domain.AnalyticsTracker
import com.galrebex.featureflags.features.appcommunication.supportsInboxV2
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.permissions.domain.usecase.supportsPermissionsUseCase
import com.galrebex.presentation.screenHelper
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped

import org.koin.dsl.bind
import org.koin.dsl.module

import se.evtanor.vcc.servicebooking.view.navigation.declareServiceBookingNavigation
import se.evtanor.vcc.ui.dependencies.declareSupportDependencies
import se.evtanor.vcc.ui.fragments.hometab.koin.declareBaseActivity

val nonConnectedHomeKoinModule = module {
    mvp<NonConnectedHomeView> {

        screenName { "home_view" }

        // These shared declarations sit in the same block as the definitions below, which request
        // their collaborators with get().
        declareSupportDependencies()
        declareServiceBookingNavigation()
        declareBaseActivity()

        scoped {
            AppointmentSummaryNavigation(
                navigator = get(),
                supportNavigation = get(),
                serviceBookingNavigator = get(),
                androidScreenHelper = get(),
                navigation = get(),
            )
        }

        // Because of bind, this definition can also be resolved as AnalyticsTracker, not only as
        // AnalyticsTest.
        scoped {
            AnalyticsTest(
                screenHelper = screenHelper,
                analyticsTracker = get(),
                vehicleRepository = get(),
            )
        } bind AnalyticsTracker::class

        viewData { AttemptLimitErrorOrchestrator() }

        // bind also exposes the presenter as a BackPressHandler. The permissions and inbox flags
        // come from helper calls rather than get().
        scoped {
            NonConnectedHomePresenter(
                viewData = viewData(),
                navigation = get(),
                analytics = get(),
                carImagesUseCase = get(),
                vehicleRepository = get(),
                dsbUserRepository = get(),
                appointmentOverviewUseCase = get(),
                appointmentSummaryOrchestratorFactory = get(),
                vehicleUtil = get(),
                navigationAction = get(),
                permissionsUseCase = supportsPermissionsUseCase(),
                supportsInboxV2 = supportsInboxV2(),
            )
        } bind BackPressHandler::class
    }
}
