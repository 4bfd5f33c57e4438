/*
 * Registers factories for the amperage limit settings screen inside a Koin scope bound to
 * TorraVikSettingsFragment. createModule opens that fragment scope and passes it to
 * registerViewScope, which attaches each private factory through the parch DSL. The orchestrator
 * rebuilds its arguments from the fragment's argument bundle and gets its presenter through
 * resolvePresentable, while the mapper takes both its coroutine scope and its converter from the
 * DI scope. The PointConverter from createDefaultSettings is the converter this scope offers to
 * those get calls.
 */
package app.torravik.di

import app.mapping.floats.PointConverter
import app.mapping.floats.createConverter
import navigation.torravik.TorraVikNavigation
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikAnalytics
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikOrchestrator
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikSettingsFragment
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.create
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikSettings
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikSettingsArguments
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

object TorraVikModule2 {
    /**
     * The receiver of each lambda is the Koin Scope; the ParametersHolder passed as it is not read
     * by any of the private factories.
     */
    @Suppress("LongMethod")
    fun registerViewScope(viewScope: ScopeDslWrapper) {
        viewScope.screenName {
            getScreenName(screenScope = this, params = it)
        }
        viewScope.navigation {
            createNavigation(navScope = this, params = it)
        }
        viewScope.analytics {
            createAnalytics(analyticsScope = this, params = it)
        }
        // The CoroutineScope handed to this lambda is passed along but createViewDataMapper does
        // not use it.
        viewScope.viewDataMapper { viewModelScope ->
            createViewDataMapper(this, viewModelScope)
        }
        viewScope.orchestrator {
            createOrchestrator(orchestratorScope = this, params = it)
        }
        viewScope.scoped {
            createDefaultSettings(settingsScope = this, params = it)
        }
    }

    /**
     * Constant name, independent of scope and parameters.
     */
    private fun getScreenName(screenScope: Scope, params: ParametersHolder): String = "amperage limit"

    private fun createNavigation(navScope: Scope, params: ParametersHolder): TorraVikNavigation =
        TorraVikNavigation(backNavigation = navScope.get())

    private fun createAnalytics(analyticsScope: Scope, params: ParametersHolder): TorraVikAnalytics =
        TorraVikAnalytics(
            screenName = analyticsScope.getAnalyticsScreenName(),
            tracker = analyticsScope.get()
        )

    // The coroutine scope is resolved from the DI scope, not taken from the view model.
    private fun createViewDataMapper(
        viewDataScope: Scope,
        viewModelScope: CoroutineScope
    ): TorraVikSettings.TorraVikSettingsDataMapper =
        TorraVikSettings.create(
            scope = viewDataScope.get(),
            converter = viewDataScope.get()
        )

    /**
     * requireArguments throws IllegalStateException when the resolved Fragment has no argument
     * bundle, so this factory needs a Fragment in scope that was created with arguments; logger
     * comes from LoggerHolder, and everything else except arguments and presenter is resolved by
     * type from the scope.
     */
    private fun createOrchestrator(orchestratorScope: Scope, params: ParametersHolder): TorraVikOrchestrator =
        TorraVikOrchestrator.create(
            presenter = orchestratorScope.resolvePresentable(),
            navigation = orchestratorScope.get(),
            analytics = orchestratorScope.get(),
            arguments = TorraVikSettingsArguments.fromBundle(orchestratorScope.get<Fragment>().requireArguments()),
            torraVikStatusUseCase = orchestratorScope.get(),
            ampLimitDetails = orchestratorScope.get(),
            logger = LoggerHolder.logger,
            coroutineScope = orchestratorScope.get(),
        )

    /**
     * Returns a new PointConverter on each call and ignores both arguments.
     */
    private fun createDefaultSettings(settingsScope: Scope, params: ParametersHolder): PointConverter =
        PointConverter.createConverter()

    fun createModule() = module {
        // All definitions from registerViewScope live in the scope of TorraVikSettingsFragment,
        // the fragment that reads its arguments back with TorraVikSettingsArguments.
        viewScope<TorraVikSettingsFragment> {
            // The scope is keyed by the fragment type, so these definitions are resolvable only
            // through a TorraVikSettingsFragment scope.
            registerViewScope(this)
        }
    }
}
