/*
 * Registers the tyre pressure info screen's Koin definitions in a scope tied to
 * PelsaVoInfoViewDestination, where a navigator, a legacy support navigation, an analytics view
 * model and a view data mapper all feed the PelsaVoInfoScreen orchestrator. The view data mapper
 * is not scoped directly. ScopedViewModelFactory stores it in a HolderViewModel, and
 * ViewModelRetriever reads that holder back through getOrCreateViewModel, keyed by the
 * destination's toString.
 */
package app.pelsavo.di

import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.maintenance.LegacyMaintenanceNavigation
import app.support.navigation.supportNavigator
import car.maintenance.navigation.MaintenanceNavigator
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoContract
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoScreen
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoViewModel
import com.galrebex.car.maintenance.ui.pelsavo.info.create
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoInfoViewDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

internal object PelsaVoInfoModule {

    /**
     * The getter runs module { } on every read, so each access returns a new Module instance.
     */
    val module: Module
        get() = module {
            // These definitions resolve only inside a scope for PelsaVoInfoViewDestination;
            // createOrchestrator reads the vin from that destination.
            scope<PelsaVoInfoViewDestination> {
                registerScopeDefinitions(wrapScopeDsl(this))
            }
        }

    private fun registerScopeDefinitions(parchScope: ScopeDslOwner) {
        parchScope.apply {
            screenName { screenName }
            // Scoped, so one navigator exists per scope instance; it depends on the
            // LegacyMaintenanceNavigation defined on the next line.
            scopeDsl.scoped<MaintenanceNavigator> { createNavigator() }
            scopeDsl.scoped<LegacyMaintenanceNavigation> { createSupportTracker() }
            // Registered as PelsaVoInfoViewModel; createOrchestrator resolves it through
            // viewModel = get().
            scopeDsl.scoped { createAnalytics() }

            // The view data mapper is kept in a shared HolderViewModel; its holder is
            // then exposed under every supertype of the mapper.
            val viewDataMapperQualifier = TypeQualifier(PelsaVoInfoContract.ViewDataMapper::class)
            // This is a factory, so each resolution under this qualifier builds a new
            // HolderViewModel and runs createViewDataMapper again. ViewModelRetriever passes the
            // same qualifier to getOrCreateViewModel.
            scopeDsl.factory<HolderViewModel<Any>>(
                viewDataMapperQualifier,
                ScopedViewModelFactory(viewDataMapperQualifier) { createViewDataMapper() }
            )
            // Only the direct supertypes from KClass.supertypes are bound, not ViewDataMapper
            // itself. Resolving any of them calls ViewModelRetriever, which returns the stored
            // holder.
            scopeDsl.factory<Any?>(definition = ViewModelRetriever(viewDataMapperQualifier)) binds
                PelsaVoInfoContract.ViewDataMapper::class.supertypes
                    .map { it.classifier as KClass<*> }
                    .toTypedArray()

            // Also bound as Orchestrator, so lookups by either type get the same scoped instance.
            scopeDsl.scoped<PelsaVoInfoScreen> { createOrchestrator() } bind Orchestrator::class
        }
    }

    /**
     * Each get() is resolved by its parameter type; legacyMaintenanceNavigation receives the
     * scoped instance from createSupportTracker.
     */
    private fun Scope.createNavigator(): MaintenanceNavigator {
        return MaintenanceNavigator(
            navigation = get(),
            backNavigation = get(),
            legacyMaintenanceNavigation = get(),
        )
    }

    private fun Scope.createSupportTracker(): LegacyMaintenanceNavigation {
        return LegacyMaintenanceNavigation.supportNavigator(
            supportNavigation = get(),
            vehicleProvider = get(),
        )
    }

    private fun Scope.createAnalytics() = PelsaVoInfoViewModel(
        screenName = getAnalyticsScreenName(),
        screenTracker = get(),
    )

    private fun Scope.createOrchestrator() = PelsaVoInfoScreen.create(
        argument = get<PelsaVoInfoViewDestination>().vin,
        viewDataMapper = get(),
        navigator = get(),
        viewModel = get(),
        viewScope = get(),
    )

    private fun Scope.createViewDataMapper() = PelsaVoInfoContract.create()

    /**
     * This is the constant label that the screenName registration reads from the scope receiver.
     */
    private val Scope.screenName: String
        get() = "tyre pressure info"

}
