/*
 * Builds a Koin module whose definitions live in a parch scope tied to
 * ChargeLimitSettingsViewDestination. It registers the screen name, back navigator, analytics,
 * view data mapper and orchestrator, plus the two mappers the view data needs. The orchestrator
 * takes the vehicle VIN from the destination resolved in the same scope. The view data factory
 * gets the view's coroutine scope as a lambda argument rather than resolving it.
 */
package chargelimit

import app.charging.mapping.DurationMapper
import app.charging.mapping.create
import chargelimit.mapping.SettingsMapper
import chargelimit.mapping.createMapper
import chargelimit.navigation.ChargeLimitBackNavigator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.createChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.createViewData
import com.galrebex.navigation.destinations.car.charge.braderel.ChargeLimitSettingsViewDestination
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun createChargeLimitModule(): Module {
    return parchScope<ChargeLimitSettingsViewDestination> {
        screenName { "charge limit" }
        // Back navigation is resolved from the scope and wrapped, so closing goes through the
        // injected closer.
        navigation { ChargeLimitBackNavigator(backNavigation = get()) }
        analytics { ChargeLimitSettingsAnalytics(screenName = getAnalyticsScreenName(), get()) }
        // The SettingsMapper and DurationMapper resolved here are the scoped definitions at the
        // end of this block. Removing those would leave these lookups unresolved.
        viewDataMapper { viewCoroutineScope: CoroutineScope ->
            ChargeLimitSettingsContract.createViewData(
                viewCoroutineScope = viewCoroutineScope,
                mapper = get<SettingsMapper>(),
                durationMapper = get<DurationMapper>(),
            )
        }
        // The result is also bound as Orchestrator, so lookups by that interface return this same
        // definition. The logger comes from the global LoggerHolder rather than from the scope.
        orchestrator {
            // The VIN comes from the destination instance present in this scope, so the
            // orchestrator loads and sets the limit for that destination's vehicle.
            val destination = get<ChargeLimitSettingsViewDestination>()
            ChargeLimitSettingsOrchestrator.createChargeLimitSettingsOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                vin = destination.vin,
                getChargeStatusUseCase = get(),
                getChargeLimitUseCase = get(),
                setChargeLimitUseCase = get(),
                logger = LoggerHolder.logger,
                viewCoroutineScope = get(),
            )
        }.bind<Orchestrator>()

        // Scoped, so one mapper instance exists per scope and is shared by every resolution within
        // it.
        scoped { SettingsMapper.createMapper() }
        scoped { DurationMapper.create() }
    }
}
