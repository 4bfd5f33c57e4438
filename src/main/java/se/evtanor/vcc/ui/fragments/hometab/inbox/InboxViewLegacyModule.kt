/*
 * Koin module that wires the legacy inbox screen. Inside the InboxViewLegacy view scope it
 * declares the screen names, navigation, analytics, a view-data mapper and the screen
 * orchestrator, plus three item-type orchestrators. Each item-type orchestrator is registered
 * under its own named qualifier. A scoped DependencyProvider then gathers them into a map keyed by
 * item class, and InboxNavigation receives that map. Koin builds scoped definitions lazily on
 * first request, so the order of declarations inside the scope does not constrain resolution, and
 * each instance lives as long as the view scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.inbox

import com.galrebex.car.software.domain.ota.inbox.OtaInboxItem
import com.galrebex.car.software.ui.ota.inbox.otaInbox
import com.galrebex.communication.inbox.domain.entities.InboxEntity
import com.galrebex.communication.inbox.ui.legacy.InboxAnalytics
import com.galrebex.communication.inbox.ui.legacy.InboxContract
import com.galrebex.communication.inbox.ui.legacy.InboxNavigation
import com.galrebex.communication.inbox.ui.legacy.InboxViewLegacy
import com.galrebex.communication.inbox.ui.legacy.InboxViewOrchestrator
import com.galrebex.communication.inbox.ui.legacy.create
import com.galrebex.communication.inbox.ui.legacy.map
import com.galrebex.communication.messages.ui.messagesInbox
import com.galrebex.featureflags.features.car.software.otaRemoteInstallAndScheduleFlag
import com.galrebex.cytevik.domain.usecase.CyteVikUseCase
import com.galrebex.cytevik.domain.usecase.SubmitFeedbackUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scopedNamed
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import ho.DependencyProvider
import ho.FetchLuxeBookingDetailsUseCase
import resources.StringResources as StringResolver
import ho.of
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.view.navigation.ServiceBookingNavigator
import se.evtanor.vcc.servicebooking.view.navigation.declareServiceBookingNavigation
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import eo.Orchestrator
import ri0.serviceBookingInbox
import mo.InboxOrchestrator
import lo.MessagesRepository
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * Qualifiers let three definitions of the same Orchestrator type coexist in one scope; the
 * DependencyProvider map below looks each one up again by its qualifier.
 */
internal val serviceBookingInboxNavigator = named("serviceBookingInboxNavigator")
internal val otaInboxNavigator = named("otaInboxNavigator")
internal val appCommunicationInboxNavigator = named("appCommunicationInboxNavigator")

val inboxViewLegacyModule = module {
    viewScope<InboxViewLegacy> {

        // Adds the service-booking navigation declarations to this same scope, alongside the
        // definitions below.
        scopeDsl.declareServiceBookingNavigation()
        screenName { "notificationCenter_view" }
        firebaseScreenName { "notifications" }

        // The DependencyProvider fetched here is the scoped item-class map declared at the end of
        // this scope.
        navigation { InboxNavigation(get<Navigator>(), get<DependencyProvider>()) }
        // Reads back the two screen names declared just above.
        analytics { InboxAnalytics(getScreenName(), get<AnalyticsTracker>(), getFirebaseScreenName()) }
        viewDataMapper { InboxContract.map() }
        orchestrator {
            // The view is cast to InboxContract.View, so a view of another type fails here with a
            // ClassCastException; the result is also exposed as BackPressHandler.
            InboxViewOrchestrator.create(
                getView() as InboxContract.View,
                get<InboxNavigation>(),
                get<InboxAnalytics>(),
                getViewDataMapper(),
                get<FetchLuxeBookingDetailsUseCase>(),
                get<StringResolver>(),
            )
        }.bind<BackPressHandler>()

        scopedNamed(serviceBookingInboxNavigator) {
            Orchestrator.serviceBookingInbox(get<VehicleRepository>(), get<ServiceBookingNavigator>())
        }

        // The feature flag is read once, when this scoped orchestrator is first created, and is
        // not read again for the life of the scope.
        scopedNamed(otaInboxNavigator) {
            Orchestrator.otaInbox(
                get<AndroidScreenHelper>(),
                otaRemoteInstallAndScheduleFlag(),
            )
        }

        scopedNamed(appCommunicationInboxNavigator) {
            // Receives the app's package name from the Android context.
            Orchestrator.messagesInbox(
                androidContext().packageName,
                get<AndroidScreenHelper>(),
                get<SubmitFeedbackUseCase>(),
                get<CyteVikUseCase>(),
                get<MessagesRepository>(),
            )
        }

        // Maps each inbox item type to the orchestrator registered under its qualifier
        scopeDsl.scoped {
            // Each entry resolves its qualified orchestrator, so a missing qualified definition
            // fails when this provider is first built.
            DependencyProvider.of(
                mapOf(
                    OtaInboxItem::class to get<Orchestrator>(otaInboxNavigator),
                    InboxEntity::class to get<Orchestrator>(serviceBookingInboxNavigator),
                    InboxOrchestrator::class to get<Orchestrator>(appCommunicationInboxNavigator),
                )
            )
        }
    }
}
