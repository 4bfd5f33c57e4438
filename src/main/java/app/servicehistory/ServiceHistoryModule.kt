/*
 * Wires the service history screen into Koin from one shared block of definitions: screen
 * analytics, a presentable kept in a HolderViewModel in the view model store, and the orchestrator
 * built from them. The presentable is also bound to each of its direct supertypes. The block goes
 * into the ServiceHistoryDestination scope and into the fragment's view scope, and the fragment
 * scope first builds the destination from the fragment arguments.
 */
package app.servicehistory

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.resolvePresentable
import app.di7.scopeDslOwner as wrapScopeDsl
import Uo.NavigationDestination
import app.tracking.ScreenEventTracker
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.volvo.ScreenAnalytics
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.LoadServiceHistoryUseCase
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryFlowSource
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryContract
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryOrchestrator
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryView
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.createOrchestrator
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.createPresentable

// Builds the Koin module holding the definitions of the service history screen scope.
fun createModule(): Module {
    // Applied below to the wrapped DSL of the ServiceHistoryDestination scope and to the fragment's own
    // scope, so every definition here lives only within one such scope.
    val defineScope: ScopeDslOwner.() -> Unit = {
        declareScopedString { "" }

        scopeDsl.scoped<ScreenAnalytics> {
            // Scoped, so one instance is shared within each scope; the screen name comes from
            // getAnalyticsScreenName on that scope.
            ScreenAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>())
        }

        val presentableFactory: Scope.(CoroutineScope) -> ServiceHistoryContract.ServiceHistoryPresentable = {
            ServiceHistoryContract.createPresentable()
        }
        val presentableQualifier = TypeQualifier(ServiceHistoryContract.ServiceHistoryPresentable::class)

        // The presentable is created inside a HolderViewModel and runs in that view model's scope.
        scopeDsl.factory<HolderViewModel<ServiceHistoryContract.ServiceHistoryPresentable>>(presentableQualifier) {
            val holderViewModel = HolderViewModel<ServiceHistoryContract.ServiceHistoryPresentable>()
            holderViewModel.holder = presentableFactory(
                this,
                CoroutineScope(CoroutineName(presentableQualifier.value) + holderViewModel.viewModelScope.coroutineContext)
            )
            holderViewModel
        }

        // Resolves the presentable from the HolderViewModel kept in the current view model store.
        val presentableDefinition = scopeDsl.factory {
            // The store owner and the navigation destination must both be resolvable in the
            // current scope, or this resolution fails.
            val viewModelStoreOwner = get<ViewModelStoreOwner>()
            val navigationDestination = get<NavigationDestination>()
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val creationExtras = creationExtrasOf(viewModelStoreOwner)
            // The view model is keyed by the destination's string form, so different destinations
            // get separate holders, and destinations with equal strings share one.
            val key = navigationDestination.toString()
            // Passes the qualifier that names the HolderViewModel factory above, together with
            // this scope, then returns the holder's presentable.
            getOrCreateViewModel(HolderViewModel::class, viewModelStore, key, creationExtras, presentableQualifier, this).holder
        }
        presentableDefinition.binds(
            ServiceHistoryContract.ServiceHistoryPresentable::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray()
        )

        scopeDsl.scoped<ServiceHistoryOrchestrator> {
            // The VIN comes from the destination in this scope: the navigation argument in one
            // scope, the fragment arguments in the other.
            val destination = get<ServiceHistoryDestination>()
            // One orchestrator per scope, also bound to Orchestrator; it receives the presentable
            // through resolvePresentable.
            ServiceHistoryOrchestrator.createOrchestrator(
                destination.vin,
                resolvePresentable(),
                get<ScreenCloser>(),
                get<ScreenAnalytics>(),
                get<ServiceHistoryFlowSource>(),
                get<LoadServiceHistoryUseCase>(),
                get<CoroutineScope>()
            )
        } bind Orchestrator::class
    }

    // Both registrations apply defineScope, so a definition added there appears in both scopes.
    return module {
        scope<ServiceHistoryDestination> {
            // wrapScopeDsl adapts this scope DSL into the ScopeDslOwner receiver that defineScope
            // needs.
            defineScope(wrapScopeDsl(this))
        }
        // The fragment registry opens the fragment itself: its own scope holds the same definitions, its arguments' car
        // as the destination.
        viewScope<ServiceHistoryView> {
            // requireArguments throws when the fragment has no arguments, so it must be opened
            // with them.
            scoped { ServiceHistoryDestination(ServiceHistoryView.vinFromArguments(get<Fragment>().requireArguments())) }
            // The view data mapper comes from its own createPresentable call, apart from the
            // presentable resolved through the view model store.
            viewDataMapper { ServiceHistoryContract.createPresentable() }
            // Here the view scope is already the ScopeDslOwner receiver, so no wrapping is needed.
            defineScope()
        }
    }
}
