/*
 * Builds the Koin module for the climate start-stop feature, with every definition inside a scope
 * keyed by ClimateStartStopParams. The view model is made in two steps. A factory under a type
 * qualifier builds a HolderViewModel whose holder comes from the given block, run with a coroutine
 * scope tied to that holder. An unqualified resolver then gets or creates that HolderViewModel in
 * the owner's ViewModelStore and returns its holder. Analytics and the orchestrator are single
 * instances per scope, resolved from the same scope.
 */
package climate.startstop.koin

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import com.galrebex.car.climate.ui.startstop.ClimateStartStopAnalytics
import com.galrebex.car.climate.ui.startstop.ClimateStartStopParams
import com.galrebex.car.climate.ui.startstop.ClimateStartStopContract
import com.galrebex.car.climate.ui.startstop.ClimateStartStopView
import com.galrebex.car.climate.ui.startstop.createOrchestrator
import com.galrebex.car.climate.ui.startstop.createViewDataMapper
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

internal object StartStopModule {

    /**
     * Keys the stored view model by the NavigationDestination's string form, so the same
     * destination and store reuse one HolderViewModel. The qualifier it passes along is the one
     * StartStopViewModelCreator is registered under.
     */
    internal class StartStopViewModelResolver(private val qualifier: TypeQualifier): (Scope, ParametersHolder) -> Any {
        override fun invoke(ownerScope: Scope, hodler : ParametersHolder): Any {
            // A ViewModelStoreOwner and a NavigationDestination must both be resolvable from the
            // calling scope, or Koin's get throws.
            val owner = ownerScope.get<ViewModelStoreOwner>()
            val args = ownerScope.get<NavigationDestination>()
            return getOrCreateViewModel(
                HolderViewModel::class,
                owner.viewModelStore,
                args.toString(),
                creationExtrasOf(owner),
                qualifier,
                ownerScope,
            ).holder
        }
    }

    internal class StartStopViewModelCreator(
        private val qualifier: TypeQualifier,
        private val block: Scope.(CoroutineScope) -> ClimateStartStopContract.ClimateStartStopViewModel
    ) : (Scope, ParametersHolder) -> HolderViewModel<ClimateStartStopContract.ClimateStartStopViewModel> {

        /**
         * Builds a new HolderViewModel on each call and fills its holder by running block against
         * the resolving scope.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<ClimateStartStopContract.ClimateStartStopViewModel> {
            val holderViewModel = HolderViewModel<ClimateStartStopContract.ClimateStartStopViewModel>()
            // The scope joins a name taken from the qualifier value with the holder's
            // viewModelScope context, so work launched by the view model is cancelled when the
            // holder is cleared.
            holderViewModel.holder = scope.block(
                CoroutineScope(
                    CoroutineName(qualifier.value) + holderViewModel.viewModelScope.coroutineContext
                )
            )
            return holderViewModel
        }
    }

    internal fun createModule(): Module =
        module {
            // Scope
            startStopScope {
                scopeDsl.scoped {
                    ClimateStartStopAnalytics(
                        getAnalyticsScreenName(),
                        get(),
                    )
                }

                // Takes the VIN from the scope's ClimateStartStopParams and the coroutine scope
                // supplied by StartStopViewModelCreator.
                viewModel<ClimateStartStopContract.ClimateStartStopViewModel> { coroutineScope ->
                    val args = get<ClimateStartStopParams>()
                    ClimateStartStopContract.createViewDataMapper(
                        args.vin,
                        coroutineScope,
                        get(),
                        LoggerHolder.logger,
                    )
                }

                // Built from the VIN with every other argument resolved from the scope by type,
                // and also bound to Orchestrator so it can be requested by that type.
                scopeDsl.scoped {
                    val args = get<ClimateStartStopParams>()
                    ClimateStartStopView.createOrchestrator(
                        args.vin,
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                        get(),
                    )
                } bind Orchestrator::class
            }

        }

    /**
     * Definitions inside block can only be resolved from a scope created for
     * ClimateStartStopParams.
     */
    private fun Module.startStopScope(block: ScopeDslOwner.() -> Unit) {
        scope<ClimateStartStopParams> {
            block(wrapScopeDsl(this))
        }
    }

    // Registers a holder view model that creates T, and a factory that resolves T from it, bound to T's supertypes.
    private inline fun <reified T : ClimateStartStopContract.ClimateStartStopViewModel> ScopeDslOwner.viewModel(noinline block: Scope.(CoroutineScope) -> T) {
        // Qualifying by T's class pairs this creator with the resolver below and keeps the
        // registrations of different view model types apart.
        val qualifier = TypeQualifier(T::class)
        scopeDsl.factory(qualifier, StartStopViewModelCreator(qualifier, block))
        // The resolver's primary type is Any, so it is reached through the direct supertypes of T
        // that binds adds as secondary types.
        scopeDsl.factory<Any>(definition = StartStopViewModelResolver(qualifier)) binds
            T::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    }
}
