/*
 * Registers the debt alert's navigator, analytics, presentable and orchestrator in a scope tied to
 * DebtAlertComponent and exposes that scope as a Koin module. The orchestrator block resolves its
 * collaborators by parameter type and reads the VIN from the component instance.
 */
package com.galrebex.fenritix.component.ui.debtalert

import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.ParchScope
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import Uo.NavigationController
import org.koin.core.module.Module
import app.tracking.ScreenEventTracker

public fun registerDebtAlertDefinitions(parchScope: ParchScope) {
    with(parchScope) {
        navigation {
            // The back-navigation ScreenCloser is resolved separately from this navigator, and
            // close forwards to it.
            DebtAlertNavigator(
                navigation = get<NavigationController>(),
                backNavigation = get<ScreenCloser>(),
            )
        }

        analytics {
            DebtAlertAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>(),
            )
        }

        viewDataMapper {
            DebtAlertContract.createPresentable()
        }

        orchestrator {
            // The component is fetched first because the VIN comes from it rather than from a
            // typed lookup.
            val component = get<DebtAlertComponent>()
            DebtAlertOrchestrator.createOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                isUserInDebtUseCase = get(),
                viewCoroutineScope = get(),
                vin = component.vin,
            )
        }
    }
}

/**
 * Binds registerDebtAlertDefinitions to a parchScope keyed on DebtAlertComponent, so the
 * definitions apply only within that component's scope.
 */
public fun debtAlertModule(): Module =
    parchScope<DebtAlertComponent>(::registerDebtAlertDefinitions)
