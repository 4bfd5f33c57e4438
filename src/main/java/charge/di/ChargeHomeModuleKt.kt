/*
 * Defines the Koin scope for the charge home screen, keyed by the ChargeViewDestination type.
 * defineChargeHomeScope registers a screen-name string, a navigator, analytics, a view data mapper
 * and an orchestrator through the parch DSL helpers. The orchestrator then pulls the navigator,
 * the analytics and the destination's VIN from that same scope. getChargeModule wraps the Koin
 * scope DSL so these helpers can run inside it.
 */
package charge.di

import org.koin.core.module.Module as DiModule
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.scopeDslOwner as wrapScopeDsl
import app.featureflags.charging2.supportsOptimisedCharging
import app.featureflags.charging2.supportsTormeVikUK
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import cyrarel.TormeVikNavigator
import com.galrebex.car.charge.common.ui.home.ChargeAnalytics
import com.galrebex.car.charge.common.ui.home.ChargeContract
import com.galrebex.car.charge.common.ui.home.ChargeOrchestrator
import com.galrebex.car.charge.common.ui.home.createChargeOrchestrator
import com.galrebex.car.charge.common.ui.home.createChargeViewDataMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsSmartScheduleTypeEnabledUseCase
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.galrebex.parch.Orchestrator
import features.charging.supportsTormeVik
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

// ─── Scope block ─────────────────────────────────────────────────────────────

fun defineChargeHomeScope(parchScope: ScopeDslOwner) {
    parchScope.declareScopedString(::getScreenName)
    parchScope.navigation(::provideNavigationState)
    parchScope.analytics(::provideAnalytics)
    parchScope.viewDataMapper(::provideViewDataMapper)
    // bind also exposes the orchestrator under the general Orchestrator type, so it can be
    // resolved without naming ChargeOrchestrator.
    parchScope.orchestrator(::provideOrchestrator).bind(Orchestrator::class)
}

// ─── Scope element definitions ───────────────────────────────────────────────

fun getScreenName(scope: Scope, params: ParametersHolder): String = "charge"

/**
 * Builds the navigator from the navigation and back-navigation objects found in the scope, each
 * resolved by the parameter's type.
 */
fun provideNavigationState(scope: Scope, params: ParametersHolder): TormeVikNavigator {
    return TormeVikNavigator(
        navigation = scope.get(),
        backNavigation = scope.get(),
    )
}

fun provideAnalytics(scope: Scope, params: ParametersHolder): ChargeAnalytics {
    return ChargeAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
    )
}

/**
 * Receives a CoroutineScope rather than the Koin parameters and hands it, with the VIN of the
 * scope's ChargeViewDestination, to the mapper factory.
 */
fun provideViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): ChargeContract.ChargeViewDataPresentable {
    val destination: ChargeViewDestination = scope.get()
    return ChargeContract.createChargeViewDataMapper(
        destination.vin,
        coroutineScope,
    )
}

/**
 * Resolves the VIN, the use cases and the feature flags from the scope; the navigator and
 * analytics come from the definitions registered in this same scope.
 */
fun provideOrchestrator(scope: Scope, params: ParametersHolder): ChargeOrchestrator {
    val destination: ChargeViewDestination = scope.get()
    val vin = destination.vin
    val getChargeProperties = scope.get<GetChargePropertiesUseCase>()
    val isSmartScheduleTypeEnabled = scope.get<IsSmartScheduleTypeEnabledUseCase>()
    // Arguments are positional, so their order must match the factory's parameter list; the three
    // flags are read from the scope when the orchestrator is created.
    return ChargeOrchestrator.createChargeOrchestrator(
        vin,
        getChargeProperties,
        scope.supportsOptimisedCharging,
        scope.supportsTormeVik(),
        scope.supportsTormeVikUK,
        isSmartScheduleTypeEnabled,
        scope.get<ChargeContract.ChargePresentable>(),
        scope.get<TormeVikNavigator>(),
        scope.get<ChargeAnalytics>(),
        scope.get<CoroutineScope>(),
    )
}

// ─── Full module ─────────────────────────────────────────────────────────────

internal fun getChargeModule(): DiModule = module {
    // The scope block is registered under the destination's type qualifier
    // (scope records the qualifier, so the scope can be looked up by the destination type).
    scope(TypeQualifier(ChargeViewDestination::class)) {
        // wrapScopeDsl adapts Koin's scope receiver to a ScopeDslOwner so the registration helpers
        // can add definitions to it.
        defineChargeHomeScope(wrapScopeDsl(this))
    }
}
