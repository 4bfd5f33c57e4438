/*
 * Registers the same tyre pressure info definitions as PelsaVoInfoModule, but in a Koin scope
 * keyed by PelsaVoInfoArguments and wrapped in ScopeDslWrapper. The view data mapper goes through
 * the viewDataMapper helper and is read back with resolvePresentable instead of a HolderViewModel.
 * The orchestrator's argument is decoded from the scope's Fragment bundle with
 * PelsaVoInfoArguments.fromBundle.
 */
package app.pelsavo.di

import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.maintenance.LegacyMaintenanceNavigation
import app.support.navigation.supportNavigator
import car.maintenance.navigation.MaintenanceNavigator
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoArguments
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoContract
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoScreen
import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoViewModel
import com.galrebex.car.maintenance.ui.pelsavo.info.create
import com.galrebex.parch.Orchestrator
import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

internal object ViewScopeModule {

    /**
     * The getter rebuilds the Module on every access, as in PelsaVoInfoModule.
     */
    val module: Module
        get() = module {
            // The scope is keyed by PelsaVoInfoArguments, but createOrchestrator rebuilds the
            // arguments from the fragment's bundle instead of resolving them.
            scope<PelsaVoInfoArguments> {
                registerViewScopeDefinitions(ScopeDslWrapper(this))
            }
        }

    private fun registerViewScopeDefinitions(viewScope: ScopeDslWrapper) {
        viewScope.apply {
            screenName { screenName }
            // Scoped, so there is one navigator per scope instance; it needs the
            // LegacyMaintenanceNavigation registered on the next line.
            scopeDsl.scoped<MaintenanceNavigator> { createNavigator() }
            scopeDsl.scoped<LegacyMaintenanceNavigation> { createSupportTracker() }
            // Registered as PelsaVoInfoViewModel; createOrchestrator resolves it through
            // viewModel = get().
            scopeDsl.scoped { createAnalytics() }
            // This is read back in createOrchestrator through resolvePresentable rather than a
            // plain get().
            viewDataMapper { createViewDataMapper() }

            // The extra Orchestrator binding lets either type resolve to this one scoped instance.
            scopeDsl.scoped<PelsaVoInfoScreen> { createOrchestrator() } bind Orchestrator::class
        }
    }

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

    /**
     * requireArguments throws IllegalStateException when the Fragment has no arguments bundle, so
     * the Fragment in this scope must have been created with one.
     */
    private fun Scope.createOrchestrator() = PelsaVoInfoScreen.create(
        argument = get<Fragment>().requireArguments().let(PelsaVoInfoArguments.Companion::fromBundle),
        viewDataMapper = resolvePresentable(),
        navigator = get(),
        viewModel = get(),
        viewScope = get(),
    )

    private fun Scope.createViewDataMapper() = PelsaVoInfoContract.create()

    /**
     * This is the same constant label PelsaVoInfoModule uses; the screenName registration reads it
     * from the scope receiver.
     */
    private val Scope.screenName: String
        get() = "tyre pressure info"
}
