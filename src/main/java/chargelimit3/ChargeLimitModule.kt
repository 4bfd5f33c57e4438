/*
 * Registers the charge limit entry card's Koin dependencies. chargeLimitPlugin opens a parch scope
 * keyed on ChargeLimitEntryCard and hands it to defineModules. defineModules registers a
 * navigator, a view data mapper, an orchestrator and a scoped TormeNexMapper. Each private factory
 * resolves its own dependencies from the current Scope with get(), so everything it asks for must
 * be resolvable there when the definition is first requested.
 */
package chargelimit3

import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitContract
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCard
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardView
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.createChargeLimitEntryCard
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.createChargeLimitViewDataMapper
import com.galrebex.parch.Orchestrator
import tormenex.TormeNexMapper
import tormenex.createMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import Uo.NavigationController
import app.chargelimit.ChargeLimitNavigator
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun defineModules(parchScope: ScopeDslOwner) {
    parchScope.navigation {
        createNavigationMapper()
    }

    parchScope.viewDataMapper { coroutineScope ->
        createViewDataMapper(coroutineScope)
    }

    // Also bound to Orchestrator, so a lookup by that interface type yields this
    // ChargeLimitEntryCardView.
    parchScope.orchestrator {
        createOrchestrator()
    }.bind<Orchestrator>()

    // Scoped, so the view data mapper's get<TormeNexMapper>() resolves one shared instance
    // within this scope.
    parchScope.scopeDsl.scoped { createDefaultState() }
}

fun chargeLimitPlugin() = module {
    parchScope<ChargeLimitEntryCard> {
        defineModules(this)
    }
}

/**
 * Builds the navigator on the NavigationController from the scope, so charge limit navigation goes
 * through that controller.
 */
private fun Scope.createNavigationMapper(): ChargeLimitNavigator =
    ChargeLimitNavigator(
        navigation = get<NavigationController>(),
    )

private fun Scope.createOrchestrator(): ChargeLimitEntryCardView {
    // The ChargeLimitEntryCard itself must be in this scope, because its vin is the one argument
    // not resolved by type.
    val entryCard = get<ChargeLimitEntryCard>()
    return ChargeLimitEntryCardView.createChargeLimitEntryCard(
        navigation = get(),
        viewCoroutineScope = get(),
        presentable = get(),
        getChargeLimitUseCase = get(),
        vin = entryCard.vin,
    )
}

private fun Scope.createDefaultState(): TormeNexMapper =
    TormeNexMapper.createMapper()

/**
 * The coroutine scope comes from the viewDataMapper definition, and the logger is fixed to
 * Logger.Default rather than resolved from the scope.
 */
private fun Scope.createViewDataMapper(
    coroutineScope: CoroutineScope,
): ChargeLimitContract.ChargeLimitViewDataMapping =
    ChargeLimitContract.createChargeLimitViewDataMapper(
        coroutineScope = coroutineScope,
        domainToViewChargeLimitStatusMapper = get<TormeNexMapper>(),
        logger = Logger.Default,
    )
