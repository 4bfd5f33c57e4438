/*
 * Declares the Koin definitions for the view scope of MainComposeActivity. The scope DSL wrapper
 * first supplies the screen name, view-data mapper, navigator and orchestrator, then the remaining
 * definitions go onto the raw Koin scope. Each factory is a Scope extension that resolves its
 * collaborators with get() or getAll() when Koin first builds it. NavigationController is itself a
 * scoped definition here, so the back, phone, SMS and email helpers share one navigator per scope.
 * Those helpers look the navigator up each time they are invoked, not when they are created.
 */
package se.evtanor.vcc.ui.compose

import androidx.appcompat.app.AppCompatActivity
import app.navigation9.registerNavigation
import app.modules.registerRouteGraph
import solnonix.di.registerScopedSubscription
import app.featureflags11.supportsQuickAppColdStart
import com.galrebex.navigation.destinations.Back
import com.galrebex.navigation.destinations.phone.PhoneDialDestination
import com.galrebex.navigation.destinations.sms.SendSmsDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.navigation.graph.createNavigator
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.AlertDialogProvider
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.SmsLauncher
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation
import app.contentslots.SlotPrefetcher
import app.feedback.di.registerVehicleDefinitions
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import app.onboarding.registerModule
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import se.evtanor.vcc.ui.activities.navigation.registerBrowserNavigation
import se.evtanor.vcc.ui.activities.navigation.registerScreenHelper
import se.evtanor.vcc.ui.activities.navigation.registerSignOutNavigation
import se.evtanor.vcc.ui.dependencies.icup.registerDependencies
import featureflags.support3.supportsSignOutOnInvalidRefreshTokenCompose
import app.snackbar.ui.FlowContentProvider
import softwareupdate.registerSoftwareNavigator
import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView
import vehicle.command.DelayedResult
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Exposes the view-scope definitions as a Koin module, keyed to MainComposeActivity.
 */
val module: Module = viewScope<MainComposeActivity> {
    defineViewScope()
}

internal fun ScopeDslWrapper.defineViewScope() {
    screenName { provideScreenName() }
    // The DSL hands in the coroutine scope, which is forwarded unchanged to the mapper.
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
    navigation { createComposeNavigator() }
    // The bind call also registers the orchestrator under the Orchestrator type, so lookups by
    // that interface resolve to the same instance.
    orchestrator { createMainComposeOrchestrator() }.bind<Orchestrator>()

    // Remaining definitions go straight into the underlying Koin scope
    with(scopeDsl) {
        // Each scoped definition below is built at most once per scope instance, on first request.
        scoped { createSessionDependency() }
        scoped { createLoginDependency() }
        scoped { provideNavigation() }
        scoped { createBackAction() }
        scoped { createEmailNavigation() }
        scoped { createPhoneDialer() }
        scoped { createSmsSender() }

        registerSoftwareNavigator()
        // The fragment registry that the graph's destinations without a fragment factory of their
        // own build their fragments from.
        registerRouteGraph()
        registerScreenHelper()
        registerBrowserNavigation()
        registerSignOutNavigation()

        registerDependencies()

        registerScopedSubscription()

        registerModule()

        registerBookingNavigation()

        registerNavigation()

        // Needs an AppCompatActivity to be resolvable from this scope, or resolution fails when
        // the provider is first requested.
        scoped { createAlertDialogProvider() }

        // SignInPrompt resolves its SignOutDialog from this scope.
        scoped { createSignInPrompt() }

        registerVehicleDefinitions()
    }
}

/**
 * Fixes the home tab to the HomeTabDestination object; only the coroutine scope varies per call.
 */
internal fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): MainViewDataMapper {
    return MainViewDataMapper(homeTabDestination = HomeTabDestination, coroutineScope = coroutineScope)
}

/**
 * Both feature-flag functions are evaluated once here, and their results are passed in as values.
 * This code does not check them again later in the orchestrator's lifetime.
 */
internal fun Scope.createMainComposeOrchestrator(): MainComposeOrchestrator {
    return MainComposeOrchestrator(
        presentable = resolvePresentable(),
        observeInvalidRefreshToken = get(),
        setPendingDeeplink = get(),
        coroutineScope = get<CoroutineScope>(),
        supportsQuickAppColdStart = supportsQuickAppColdStart(),
        navigation = get(),
        snackbarRegistry = get(),
        observeSnackbar = get(),
        statusNotificationRegistry = get(),
        observeStatusNotification = get(),
        supportsSignOutOnInvalidRefreshTokenCompose = supportsSignOutOnInvalidRefreshTokenCompose(),
        getIsAuthenticatedUseCase = get(),
        requiresAuthenticationForDeeplink = get(),
    )
}

/**
 * getAll gathers every FlowContentProvider<DelayedResult> visible to the scope, so adding one
 * needs no change here; with none it passes an empty list.
 */
internal fun Scope.createSessionDependency(): SnackbarRegistration {
    return SnackbarRegistration(
        registerSnackbar = get(),
        snackbarIdentifiers = getAll<FlowContentProvider<DelayedResult>>(),
    )
}

/**
 * The registration argument is resolved explicitly as SlotPrefetcher, while the identifiers are
 * all StatusNotificationView definitions found by getAll.
 */
internal fun Scope.createLoginDependency(): StatusNotificationRegistration {
    return StatusNotificationRegistration(
        registerStatusNotification = get<SlotPrefetcher>(),
        statusNotificationIdentifiers = getAll<StatusNotificationView<StatusNotificationItem>>(),
    )
}

/**
 * Builds the navigator with the selected-app-mode source from the scope; being scoped, this
 * instance is the one the helper functions below look up.
 */
internal fun Scope.provideNavigation(): NavigationController {
    val navigation = NavigationController.createNavigator(
        getSelectedAppMode = get(),
    )
    return navigation
}

/**
 * The returned closer calls backAction lazily, so the navigator is looked up only when the screen
 * is actually closed.
 */
internal fun Scope.createBackAction(): ScreenCloser {
    return ScreenCloser { backAction() }
}

private fun Scope.backAction() {
    // Back is a fixed destination object; the navigator decides what going back means.
    get<NavigationController>().navigateTo(Back)
}

/**
 * Returns the local EmailNavigation class, which has the same simple name as the interface, hence
 * the fully qualified return type.
 */
internal fun Scope.createEmailNavigation(): com.galrebex.presentation.EmailNavigation {
    return EmailNavigation(scope = this)
}

internal fun Scope.createPhoneDialer(): PhoneDialer {
    // Each dial request is forwarded to dialPhone with the number unchanged.
    return PhoneDialer { phoneNumber -> dialPhone(phoneNumber) }
}

private fun Scope.dialPhone(phoneNumber: String) {
    // Resolves the navigator per call and routes the number through a PhoneDialDestination.
    get<NavigationController>()
        .navigateTo(PhoneDialDestination(phoneNumber))
}

internal fun Scope.createSmsSender(): SmsLauncher {
    return SmsLauncher { phoneNumber -> sendSms(phoneNumber) }
}

private fun Scope.sendSms(phoneNumber: String) {
    // Like dialPhone, it resolves the navigator on each call and wraps the number in a
    // SendSmsDestination.
    get<NavigationController>()
        .navigateTo(SendSmsDestination(phoneNumber))
}

internal fun Scope.createAlertDialogProvider(): AlertDialogProvider {
    return AlertDialogProvider.AlertDialogFactory.create(
        activity = get<AppCompatActivity>(),
        fragmentManager = get<AppCompatActivity>().supportFragmentManager,
    )
}

internal fun Scope.createComposeNavigator(): ComposeNavigator {
    // The single dependency is the scoped NavigationController.
    return ComposeNavigator(get())
}

internal fun Scope.createSignInPrompt(): SignInHandler {
    return SignInPrompt(get())
}

internal fun Scope.provideScreenName(): String {
    return ""
}
