/*
 * Registers Koin definitions for the message-to-dealer screen in two scopes, one keyed to the
 * navigation destination and one keyed to the dialog fragment. Each scope gets a back handler,
 * screen analytics, a presenter and an orchestrator. The orchestrator is assembled from other
 * entries in the same scope, so all of those entries must resolve there. In the destination scope,
 * the presenter lives inside a HolderViewModel and is exposed under the interfaces it extends.
 */
package app.presenter

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.creationExtrasOf
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.resolvePresentable
import app.di7.scopeDslOwner as wrapScopeDsl
import Uo.NavigationController
import Uo.NavigationDestination
import app.tracking.ScreenEventTracker
import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * Destination-scope wiring. Here back navigates up on the NavigationController, and the presenter
 * is held by a view model rather than by Koin directly.
 */
fun ScopeDslOwner.configureParchScope() {
    declareScopedString {
        provideScreenName(this, it)
    }
    // Scoped definitions create one instance per scope instance, and that instance is reused for
    // every lookup inside the scope.
    scopeDsl.scoped<BackHandler> { provideNavigation(this, it) }
    scopeDsl.scoped<MessageToDealerScreen> { provideAnalytics(this, it) }
    // The presenter is kept in a view model whose coroutine scope it runs in
    val presenterQualifier = TypeQualifier(MessageToDealerContract.MessageToDealerPresenter::class)
    // The presenter qualifier separates this HolderViewModel definition from other HolderViewModel
    // types, so the lookup below can name it.
    scopeDsl.factory<HolderViewModel<MessageToDealerContract.MessageToDealerPresenter>>(presenterQualifier) {
        val holderViewModel = HolderViewModel<MessageToDealerContract.MessageToDealerPresenter>()
        // The coroutine scope reuses the view model's context, including its Job. Clearing the
        // view model therefore cancels this scope too, and the scope is named after the qualifier
        // value.
        holderViewModel.holder = provideViewDataMapper(
                this,
                CoroutineScope(CoroutineName(presenterQualifier.value) + holderViewModel.viewModelScope.coroutineContext)
        )
        holderViewModel
    }
    // Looks up the view model for the current destination and exposes its presenter under each of its interfaces
    scopeDsl.factory<Any> {
        // Each resolution fetches the view model from the owner's store under the destination's
        // string form and passes the presenter qualifier, then returns its holder. binds registers
        // the result under the presenter's direct supertypes, ContentSource and ContentEditor, so
        // a request for either type reaches this definition.
        val viewModelStoreOwner = get<ViewModelStoreOwner>()
        val destination = get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)
        getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                destination.toString(),
                extras,
                presenterQualifier,
                this
        ).holder
    } binds MessageToDealerContract.MessageToDealerPresenter::class.supertypes.map { it.classifier as KClass<*> }
            .toTypedArray()
    // Also bound as Orchestrator, so lookups by either type return the same instance within the
    // scope.
    scopeDsl.scoped<MessageToDealerOrchestrator> {
        provideOrchestrator(this, it)
    } bind Orchestrator::class
}

/**
 * Dialog-scope wiring. Here back goes through a ScreenCloser, and the presenter is registered
 * through declareViewModel.
 */
fun ScopeDslWrapper.configureViewScope() {
    declareScopedString { provideViewScreenName(this, it) }
    scopeDsl.scoped<BackHandler> { provideViewNavigation(this, it) }
    scopeDsl.scoped<MessageToDealerScreen> { provideViewAnalytics(this, it) }
    declareViewModel { provideViewScopeDataMapper(this, it) }
    scopeDsl.scoped<MessageToDealerOrchestrator> { provideViewOrchestrator(this, it) } bind Orchestrator::class
}

private fun provideScreenName(scope: Scope, params: ParametersHolder): String {
    return ""
}

/**
 * Needs a NavigationController that is resolvable from the destination scope.
 */
private fun provideNavigation(scope: Scope, params: ParametersHolder): BackHandler {
    val navControllerWrapper: NavigationController = scope.get<NavigationController>()
    return NavigationBackHandler(navControllerWrapper)
}

/**
 * Combines the scope's analytics screen name with the tracker.
 */
private fun provideAnalytics(scope: Scope, params: ParametersHolder): MessageToDealerScreen = MessageToDealerScreen(
        scope.getAnalyticsScreenName(),
        scope.get<ScreenEventTracker>()
)

private fun provideViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): MessageToDealerContract.MessageToDealerPresenter =
        MessageToDealerContract.createEditor()

/**
 * Each of the six arguments is resolved by the parameter type that createUserMessageOrchestrator
 * declares. Every one of those types needs a definition reachable from this scope, or resolution
 * fails.
 */
private fun provideOrchestrator(scope: Scope, params: ParametersHolder): MessageToDealerOrchestrator {
    return MessageToDealerOrchestrator.createUserMessageOrchestrator(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}

private fun provideViewScreenName(scope: Scope, params: ParametersHolder): String {
    return ""
}

/**
 * Needs a ScreenCloser that is resolvable from the dialog scope.
 */
private fun provideViewNavigation(scope: Scope, params: ParametersHolder): BackHandler {
    val screenNavigation: ScreenCloser = scope.get<ScreenCloser>()
    return BackNavigationHandler(screenNavigation)
}

private fun provideViewAnalytics(scope: Scope, params: ParametersHolder): MessageToDealerScreen = MessageToDealerScreen(
        scope.getAnalyticsScreenName(),
        scope.get<ScreenEventTracker>()
)

private fun provideViewScopeDataMapper(scope: Scope, coroutineScope: CoroutineScope): MessageToDealerContract.MessageToDealerPresenter =
        MessageToDealerContract.createEditor()

/**
 * Matches provideOrchestrator, except that the first argument comes through resolvePresentable
 * instead of get.
 */
private fun provideViewOrchestrator(scope: Scope, params: ParametersHolder): MessageToDealerOrchestrator {
    return MessageToDealerOrchestrator.createUserMessageOrchestrator(
            scope.resolvePresentable(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}

/**
 * These definitions resolve only inside a scope that was created for MessageToDealerDestination.
 */
internal fun parchModule() = module {
    scope<MessageToDealerDestination> {
        wrapScopeDsl(this).configureParchScope()
    }
}

/**
 * These definitions resolve only inside a scope that was created for MessageToDealerDialog.
 */
internal fun viewModule() = module {
    scope<MessageToDealerDialog> {
        ScopeDslWrapper(this).configureViewScope()
    }
}
