/*
 * Declares a Koin module whose InboxView view scope supplies the inbox screen's name, navigator,
 * analytics, view-data mapper and orchestrator, plus two message handlers that are combined into a
 * single router. Every factory below is a Scope extension, so the dependencies it gets with get()
 * come from that view scope or from scopes it links to. The orchestrator is built from the scope's
 * view actions, navigation, analytics and coroutine scope, and from the message use cases. The two
 * handlers are registered under string qualifiers, and the router looks them up by those same
 * qualifiers.
 */
package app.inbox.koin

import app.booking.navigation.bookingNavigation
import app.inbox2.MessageRouter
import app.inbox.routing.createMessageRouter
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
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import messaging.MessageHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import viewscope.analytics
import viewscope.analyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.scoped
import viewscope.scopedNamed
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

/**
 * The same qualifier object is used both to register the handler (scopedNamed) and to look it up
 * in createInboxFeature. If the two sides no longer match, Koin fails when the router is resolved.
 */
val otaInboxQualifier: StringQualifier = named("otaInboxNavigator")
val appCommunicationInboxQualifier: StringQualifier = named("appCommunicationInboxNavigator")

val inboxModule: Module =
  module {

    // Definitions in this block belong to the InboxView view scope rather than to the application
    // root scope.
    viewScope<InboxView> {
      scopeDsl.bookingNavigation()
      screenName { screenName() }
      navigation { createInboxNavigation() }
      analytics { createInboxAnalytics() }
      viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
      // bind also makes the same orchestrator instance resolvable as the general Orchestrator
      // type.
      orchestrator { createInboxOrchestrator() } bind Orchestrator::class

      scopedNamed(otaInboxQualifier) { createOtaInboxStore() }
      scopedNamed(appCommunicationInboxQualifier) { createAppCommunicationInboxStore() }

      scoped { createInboxFeature() }
    }
  }

private fun Scope.screenName() = "notifications"

/**
 * The arguments are positional. Three are resolved by the types the constructor expects, and the
 * flag is read from supportsMessagesLocalStorage each time this factory runs.
 */
private fun Scope.createInboxNavigation() =
  InboxNavigator(
    get(),
    get<ScreenCloser>(),
    get(),
    supportsMessagesLocalStorage(),
  )

private fun Scope.createInboxAnalytics() =
  InboxAnalytics(
    screenName = analyticsScreenName,
    screenEventTracker = get(),
  )

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) =
  InboxViewContract.createInboxViewModel(coroutineScope = coroutineScope)

/**
 * The delete-bulk use case is built directly by deleteBulkInAppMessagesUseCase rather than
 * resolved. Every other argument is resolved from the scope by its parameter type.
 */
private fun Scope.createInboxOrchestrator() =
  InboxOrchestrator.createInboxOrchestrator(
    view = resolvePresentable<InboxViewContract.InboxActions>(),
    navigation = get(),
    analytics = get(),
    coroutineScope = get(),
    getAllInAppMessage = get(),
    messageStateService = get(),
    getRemoveInboxMessages = deleteBulkInAppMessagesUseCase(),
  )

private fun Scope.createOtaInboxStore() =
  MessageHandler.createOtaInboxNavigator(
    navigationController = get(),
    vinPredicate = get(),
    softwareNavigator = get(),
    screenEventTracker = get(),
  )

private fun Scope.createAppCommunicationInboxStore() =
  MessageHandler.createAppCommunicationInboxNavigator(
    navigationController = get(),
    formSubmitter = get(),
    customKeySetter = get(),
    analyticsTracker = get(),
  )

/**
 * The OTA handler is passed first and the app-communication handler second, each chosen by its
 * qualifier.
 */
private fun Scope.createInboxFeature() =
  MessageRouter.createMessageRouter(
    get(otaInboxQualifier),
    get(appCommunicationInboxQualifier),
  )
