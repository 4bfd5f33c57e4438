/*
 * Registers the Koin bindings for the amperage limit settings screen inside a scope keyed by its
 * navigation destination. Each builder block supplies one piece, namely the screen name,
 * navigation around the screen closer, analytics, a view-data mapper and the orchestrator. The
 * orchestrator pulls the mapper input, navigation and analytics back out of the scope by type and
 * adds the destination's vin and location id. One PointConverter per scope is shared with the
 * mapper.
 */
package app.torravik.di

import amperage.TorraVikSettingsViewArguments
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTorraVikStatusUseCase
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikAnalytics
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikOrchestrator
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.TorraVikSettings
import com.galrebex.car.charge.braderel.ui.torravik.common.settings.create
import com.galrebex.navigation.destinations.car.charge.braderel.TorraVikSettingsViewDestination
import com.galrebex.presentation.ScreenCloser
import logging4.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import app.mapping.floats.PointConverter
import app.mapping.floats.createConverter
import navigation.torravik.TorraVikNavigation
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.tracking.ScreenEventTracker

/**
 * Every binding below is tied to the scope for TorraVikSettingsViewDestination, which is why the
 * orchestrator can resolve the destination itself with get().
 */
fun torraVikModule(): Module = parchScope<TorraVikSettingsViewDestination> {
    screenName { "amperage limit" }
    navigation { TorraVikNavigation(get<ScreenCloser>()) }
    // Analytics is built from the analytics screen name and the ScreenEventTracker resolved from
    // Koin.
    analytics { TorraVikAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }
    // The mapper factory receives its CoroutineScope as a lambda parameter instead of resolving
    // it, and it shares the scoped PointConverter declared at the end.
    viewDataMapper { coroutineScope: CoroutineScope ->
        TorraVikSettings.create(
            get<PointConverter>(),
            coroutineScope,
        )
    }
    orchestrator {
        // The destination is resolved from the scope. Its vin and location id are copied into
        // the orchestrator arguments.
        val destination: TorraVikSettingsViewDestination = get()
        val arguments = TorraVikSettingsViewArguments(
            vin = destination.vin,
            locationId = destination.locationId,
        )

        // Argument order must match create's parameters. Unlike the mapper, the orchestrator
        // resolves its CoroutineScope from Koin, and it takes the global logger rather than an
        // injected one.
        TorraVikOrchestrator.create(
            get<TorraVikSettings.Input>(),
            get<TorraVikNavigation>(),
            get<TorraVikAnalytics>(),
            arguments,
            get<GetEvteRelTorraVikStatusUseCase>(),
            get<ChargeStatus>(),
            LoggerHolder.logger,
            get<CoroutineScope>(),
        )
    }
    // This is registered directly through scopeDsl as scoped. The converter is created on first
    // request and then reused for the rest of this scope's lifetime.
    scopeDsl.scoped<PointConverter> {
        PointConverter.createConverter()
    }
}
