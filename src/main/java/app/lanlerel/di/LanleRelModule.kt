/*
 * Registers factories for a settings screen's name, navigation, analytics, view-data mapper,
 * orchestrator and a MeasureConverter inside one Koin scope keyed to
 * LanleRelSettingsViewDestination. createModule opens that scope and passes it to
 * registerParchScope, which attaches each private factory through the parch DSL extensions. Each
 * factory pulls its collaborators out of the scope by type with get, so a missing definition shows
 * up as a Koin resolution error only when that factory runs. The orchestrator takes its vin and
 * locationId from the destination instance held in the same scope.
 */
package app.lanlerel.di

import chargelevel.LanleRelSettingsViewArguments
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelAnalytics
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettings
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelViewDataFactory
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.LanleRelSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings.create
import com.galrebex.navigation.destinations.car.charge.braderel.LanleRelSettingsViewDestination
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import app.mapping.measures.MeasureConverter
import app.mapping.measures.createConverter
import navigation.lanlerel.LanleRelNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Wires the location-based minimum charge level settings screen into a parch scope declared for
 * LanleRelSettingsViewDestination.
 */
object LanleRelModule {
    /**
     * Every factory lambda below receives the Koin Scope as this; all but the view-data mapper
     * also receive a ParametersHolder as it, which none of the private factories read.
     */
    @Suppress("LongMethod")
    fun registerParchScope(parchScope: ScopeDslOwner) {
        parchScope.screenName {
            getScreenName(screenScope = this, params = it)
        }
        parchScope.navigation {
            createNavigation(navScope = this, params = it)
        }
        parchScope.analytics {
            createAnalytics(analyticsScope = this, params = it)
        }
        // This lambda's argument is a CoroutineScope rather than parameters, and it is forwarded
        // unchanged as the mapper's coroutineScope.
        parchScope.viewDataMapper { coroutineScope ->
            createViewDataMapper(this, coroutineScope)
        }
        parchScope.orchestrator {
            createOrchestrator(orchestratorScope = this, params = it)
        }
        parchScope.scoped {
            createDefaultSettings(settingsScope = this, params = it)
        }
    }

    /**
     * Fixed text: neither the scope nor the parameters change the returned name.
     */
    private fun getScreenName(screenScope: Scope, params: ParametersHolder): String = "minimum battery level"

    /**
     * backNavigation is resolved by type, so a definition of that type must be reachable from this
     * scope.
     */
    private fun createNavigation(navScope: Scope, params: ParametersHolder): LanleRelNavigation =
        LanleRelNavigation(backNavigation = navScope.get())

    private fun createAnalytics(analyticsScope: Scope, params: ParametersHolder): LanleRelAnalytics =
        LanleRelAnalytics(
            screenName = analyticsScope.getAnalyticsScreenName(),
            tracker = analyticsScope.get()
        )

    private fun createViewDataMapper(
        viewDataScope: Scope,
        viewModelScope: CoroutineScope
    ): LanleRelSettings.LanleRelSettingsDataMapper =
        LanleRelViewDataFactory.create(
            measureConverter = viewDataScope.get(),
            coroutineScope = viewModelScope
        )

    private fun createOrchestrator(
        orchestratorScope: Scope,
        params: ParametersHolder
    ): LanleRelSettingsOrchestrator {
        // Koin's get throws when no LanleRelSettingsViewDestination can be resolved, so the
        // orchestrator cannot be built without one; its vin and locationId are read and passed
        // into the view arguments.
        val arguments = with(orchestratorScope.get<LanleRelSettingsViewDestination>()) {
            LanleRelSettingsViewArguments(
                vin = vin,
                locationId = locationId
            )
        }
        // Every dependency except args and logger is resolved by type from the scope; the logger
        // comes from LoggerHolder instead.
        return LanleRelSettingsOrchestrator.create(
            ui = orchestratorScope.get(),
            navigation = orchestratorScope.get(),
            analytics = orchestratorScope.get(),
            args = arguments,
            dranoVo2 = orchestratorScope.get(),
            chargeDetails = orchestratorScope.get(),
            logger = LoggerHolder.logger,
            parentScope = orchestratorScope.get(),
        )
    }

    /**
     * Builds a new converter on each call and ignores both arguments; it is the MeasureConverter
     * this scope can supply to get calls.
     */
    private fun createDefaultSettings(settingsScope: Scope, params: ParametersHolder): MeasureConverter =
        MeasureConverter.createConverter()

    fun createModule() = module {
        // createOrchestrator resolves LanleRelSettingsViewDestination from this scope,
        // so an instance of that type must be resolvable here.
        parchScope<LanleRelSettingsViewDestination> {
            registerParchScope(this)
        }
    }
}
