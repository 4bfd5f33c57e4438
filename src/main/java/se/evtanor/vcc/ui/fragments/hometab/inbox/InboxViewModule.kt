package se.evtanor.vcc.ui.fragments.hometab.inbox

import com.galrebex.car.software.domain.ota.inbox.OtaInboxMessagesSource
import com.galrebex.car.software.ui.ota.inbox.createOtaInboxViewModel
import inbox.InboxMessage
import com.galrebex.communication.inbox.ui.inbox.AnalyticsTest
import com.galrebex.communication.inbox.ui.inbox.ChargingSummaryOrchestrator
import com.galrebex.communication.inbox.ui.inbox.InboxView
import com.galrebex.communication.inbox.ui.inbox.InboxViewDataMapper
import com.galrebex.communication.inbox.ui.inbox.InboxViewNavigation
import com.galrebex.communication.inbox.ui.inbox.createOrchestrator
import com.galrebex.communication.inbox.ui.inbox.createViewDataMapper
import com.galrebex.communication.messages.domain.usecases.inAppMessagesUseCases
import com.galrebex.communication.messages.ui.createMessagesInboxViewModel
import com.galrebex.featureflags.features.appcommunication.supportsMessagesLocalStorage
import com.galrebex.featureflags.features.car.software.otaRemoteInstallAndScheduleFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.inboxDependencies
import com.galrebex.parch.dependencyinjection.orchestratorDependencies
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import inboxcore.ChargingSessionsOrchestrator
import inboxcore.createChargingSessionsOrchestrator
import inboxmodel.InboxViewModel
import messagesource.InboxMessagesSource
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.view.navigation.declareServiceBookingNavigation
import servicebookinginbox.createServiceBookingInboxViewModel

val inboxViewModule = module {

    // Each scoped definition inside yields one instance per InboxView scope, shared by every
    // lookup within that scope.
    viewScope<InboxView> {

        declareServiceBookingNavigation()

        // Read back by getScreenName and getFirebaseScreenName in the AnalyticsTest definition
        // below, so changing them changes the tracked screen names.
        declareScreenName { "notificationCenter_view" }
        declareFirebaseScreenName { "notifications" }

        scoped { InboxViewNavigation(get(), get(), get(), supportsMessagesLocalStorage()) }

        scoped {
            AnalyticsTest(
                screenName = getScreenName(),
                firebaseScreenName = getFirebaseScreenName(),
                analyticsTracker = get()
            )
        }

        declareViewDataMapper { InboxViewDataMapper.createViewDataMapper() }

        // The bind makes this same scoped instance also resolvable as BackPressHandler.
        scoped { ChargingSummaryOrchestrator.createOrchestrator(
            dependencies = inboxDependencies(),
            navigation = get(),
            analytics = get(),
            orchestratorDependencies = orchestratorDependencies(),
            stringProvider = get(),
            fetchBookingDetailsUseCase = get(),
            inAppMessagesUseCases = inAppMessagesUseCases()
        ) } bind BackPressHandler::class

        val serviceBookingInboxNavigator = getServiceBookingInboxNavigator()
        // Three InboxViewModel definitions share one type here, so each needs its own qualifier or
        // they would clash in the scope.
        scoped(serviceBookingInboxNavigator) {
            InboxViewModel.createServiceBookingInboxViewModel(
                vehicleRepository = get(),
                serviceBookingNavigator = get()
            )
        }

        val otaInboxNavigator = getOtaInboxNavigator()
        scoped(otaInboxNavigator) {
            InboxViewModel.createOtaInboxViewModel(
                androidScreenHelper = get(),
                remoteInstallAndScheduleFlag = otaRemoteInstallAndScheduleFlag(),
            )
        }

        val appCommunicationInboxNavigator = getAppCommunicationInboxNavigator()
        scoped(appCommunicationInboxNavigator) {
            InboxViewModel.createMessagesInboxViewModel(
                androidPackageName = androidApplication().packageName,
                androidScreenHelper = get(),
                cyteVikUseCase = get(),
                cyteVikRepo = get(),
                messagesRepo = get(),
            )
        }

        // Maps each inbox item type to the message source registered for it above
        scoped {
            // Each lookup calls the navigator getter again, so it must return the same qualifier
            // as at registration or resolution fails. mapOf keeps only the last value for a
            // repeated key.
            ChargingSessionsOrchestrator.createChargingSessionsOrchestrator(
                inboxMessageSources = mapOf(
                    OtaInboxMessagesSource::class to get<InboxViewModel>(getOtaInboxNavigator()),
                    InboxMessage::class to get<InboxViewModel>(getServiceBookingInboxNavigator()),
                    InboxMessagesSource::class to get<InboxViewModel>(getAppCommunicationInboxNavigator())
                ),
            )
        }
    }
}
