/*
 * Wires the inbox screen's dependencies in Koin under a view scope for InboxView. The screen name
 * feeds the analytics object. The navigator, analytics and view data mapper sit alongside the
 * orchestrator, which requests navigation and analytics with get(). The orchestrator is also
 * exposed as the back-press handler.
 */
package se.evtanor.vcc.ui.fragments.hometab.inbox

import app.inbox2.MessageRouter
import app.inbox2.createMessageRouter
import app.messages.flags.supportsMessagesLocalStorage
import com.galrebex.car.software.ui.ota.inbox.createOtaInboxNavigator
import com.galrebex.communication.inbox.ui.inbox.InboxAnalytics
import com.galrebex.communication.inbox.ui.inbox.InboxNavigator
import com.galrebex.communication.inbox.ui.inbox.InboxOrchestrator
import com.galrebex.communication.inbox.ui.inbox.InboxView
import com.galrebex.communication.inbox.ui.inbox.InboxViewContract
import com.galrebex.communication.inbox.ui.inbox.createInboxOrchestrator
import com.galrebex.communication.inbox.ui.inbox.createInboxViewModel
import com.galrebex.communication.messages.domain.usecases.deleteBulkInAppMessagesUseCase
import com.galrebex.communication.messages.ui.createAppCommunicationInboxNavigator
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import messaging.MessageHandler
import org.koin.dsl.bind
import org.koin.dsl.module

val inboxViewModule = module {

    // The screen name, navigator, analytics, mapper and orchestrator are all declared under this
    // InboxView scope.
    viewScope<InboxView> {

        // Read back by getScreenName in the analytics definition below, so changing it changes
        // the tracked screen name.
        screenName { "notificationCenter_view" }

        // A tapped message goes to the handler of its type: OTA messages to the software screens,
        // campaign messages to their in-app message templates.
        navigation {
            // Takes two injected values, then the router, then the local-storage flag; that flag
            // is read whenever this definition is built.
            InboxNavigator(
                get(),
                get(),
                MessageRouter.createMessageRouter(
                    otaNavigator = MessageHandler.createOtaInboxNavigator(get(), get(), get(), get()),
                    appCommunicationsNavigator = MessageHandler.createAppCommunicationInboxNavigator(get(), get(), get(), get()),
                ),
                supportsMessagesLocalStorage(),
            )
        }

        // With the screen name above, this tracks events as "notificationCenter_view".
        analytics { InboxAnalytics(getScreenName(), get()) }

        // Each value handed to the mapper is turned into the inbox view's model by
        // createInboxViewModel.
        viewDataMapper { InboxViewContract.createInboxViewModel(it) }

        // The bind call lets this orchestrator also be resolved as a BackPressHandler, so back
        // presses can reach it.
        orchestrator {
            // Listing and update use cases are resolved from the container, while the bulk-delete
            // use case is built directly here.
            InboxOrchestrator.createInboxOrchestrator(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = coroutineScope(),
                getAllInAppMessagesUseCase = get(),
                updateInAppMessageUseCase = get(),
                deleteBulkInAppMessagesUseCase = deleteBulkInAppMessagesUseCase(),
            )
        } bind BackPressHandler::class
    }
}
