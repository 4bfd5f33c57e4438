/*
 * Builds a Koin module that registers, per ChargeView view scope, the screen name, navigator,
 * analytics, view-data mapper and orchestrator. Each factory is a Scope extension that resolves
 * its collaborators with get() from that same scope. The mapper and the orchestrator both read the
 * Vin from the Fragment's arguments, so the scope must provide the Fragment, and its arguments
 * must be set or requireArguments throws.
 */
package charge.di

import androidx.fragment.app.Fragment

import app.featureflags.charging2.supportsOptimisedCharging
import app.featureflags.charging2.supportsTormeVikUK

import com.galrebex.car.charge.common.ui.home.ChargeAnalytics
import com.galrebex.car.charge.common.ui.home.ChargeContract
import com.galrebex.car.charge.common.ui.home.ChargeOrchestrator
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.charge.common.ui.home.createChargeOrchestrator
import com.galrebex.car.charge.common.ui.home.createChargeViewDataMapper
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator

import kotlinx.coroutines.CoroutineScope

import cyrarel.TormeVikNavigator

import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

import features.charging.supportsTormeVik

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Being a getter, this runs module {} again on every read, so each access returns a new Module
 * instance rather than a shared one.
 */
val chargeModule
    get() =
        module {
            viewScope<ChargeView> {
                screenName { "charge" }
                navigation { createNavigator() }
                analytics { createAnalytics() }
                // The coroutine scope is handed in by the viewDataMapper block and passed straight
                // to the mapper.
                viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
                // bind makes the same orchestrator instance resolvable by the Orchestrator type as
                // well as by its own type.
                orchestrator { createOrchestrator() } bind Orchestrator::class
            }
        }

private fun Scope.createNavigator() =
    TormeVikNavigator(
        navigation = get(),
        backNavigation = get(),
    )

private fun Scope.createAnalytics() =
    ChargeAnalytics(
        screenName = screenName(),
        baseAnalytics = get(),
    )

/**
 * The Vin is rebuilt from the Fragment arguments here and again in createOrchestrator, so both
 * receive the same vehicle as long as the arguments don't change.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): ChargeContract.ChargeViewDataPresentable =
    ChargeContract.createChargeViewDataMapper(
        vin = Vin(ChargeView.getVin(get<Fragment>().requireArguments())),
        coroutineScope = coroutineScope,
    )

/**
 * The three feature flags are read once, when the orchestrator is created; a later change to a
 * flag does not reach an orchestrator that already exists.
 */
private fun Scope.createOrchestrator() =
    ChargeOrchestrator.createChargeOrchestrator(
        vin = Vin(ChargeView.getVin(get<Fragment>().requireArguments())),
        getChargePropertiesUseCase = get(),
        supportsOptimisedChargingFeature = supportsOptimisedCharging,
        supportsTormeVikFeature = supportsTormeVik(),
        supportsUKTormeVikFeature = supportsTormeVikUK,
        observeIsSmartSchedulesEnabledInCurrentLocationUseCase = get(),
        presentable = presentable<ChargeContract.ChargePresentable>(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
    )
