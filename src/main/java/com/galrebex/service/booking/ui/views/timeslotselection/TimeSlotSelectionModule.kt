/*
 * Registers Koin definitions for the time slot selection screen in two scopes, one keyed on
 * TimeSlotSelectionDestination and one on TimeSlotSelectionView. Each scope registers the screen
 * name, a navigator, analytics, a view data mapper and an orchestrator that is also bound as
 * Orchestrator. The view scope differs in its extra registerNavigator call, its navigator class,
 * and the first orchestrator argument, which it takes from resolvePresentable.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import com.galrebex.navigation.destinations.servicebooking.TimeSlotSelectionDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import navigation2.supportsComposeNavigation
import dealer.getDealer
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

private fun defineParchScope(parchScope: ScopeDslOwner) {
    with(parchScope) {
        screenName {
            ScreenNames.TIME_SLOT_SELECTION.value
        }
        navigation<TimeSlotSelectionNavigator>(::createNavigator)
        analytics(::createAnalytics)
        viewDataMapper(::createViewDataMapper)
        // The bind lets the same definition be resolved both as TimeSlotSelectionView2 and as
        // Orchestrator.
        orchestrator(::createOrchestrator) bind Orchestrator::class
    }
}

private fun createOrchestrator(
    scope: Scope,
    parameters: ParametersHolder,
): TimeSlotSelectionView2 {
    // Each argument is resolved by the type of its position in create's parameter list, so the
    // order must match that list, and a type with no definition in this scope fails at resolution.
    return TimeSlotSelectionView2.create(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

private fun createNavigator(
    scope: Scope,
    parameters: ParametersHolder,
): TimeSlotSelectionNavigator {
    return TimeSlotSelectionNavigatorImpl(
        scope.get(),
        scope.get(),
    )
}

private fun createAnalytics(
    scope: Scope,
    parameters: ParametersHolder,
) = TimeSlotSelectionAnalytics(
    scope.getAnalyticsScreenName(),
    scope.get(),
    scope.getDealer(),
)
/**
 * Only the scope is used: supportsComposeNavigation returns a function that is invoked at once,
 * and its result goes to the mapper factory.
 */
private fun createViewDataMapper(
    scope: Scope,
    parameters: CoroutineScope,
) = TimeSlotSelectionContract.createViewDataMapper(
    scope.supportsComposeNavigation()(),
)

internal fun createTimeSlotSelectionModule() =
    module {
        parchScope<TimeSlotSelectionDestination>(::defineParchScope)
    }

internal fun createViewModule() =
    module {
        viewScope<TimeSlotSelectionView>(::defineViewScope)
    }

private fun defineViewScope(viewScope: ScopeDslWrapper) {
    with(viewScope) {
        // registerNavigator runs on the underlying scopeDsl before the wrapper's definitions; the
        // parch scope has no such call.
        scopeDsl.registerNavigator()
        screenName {
            ScreenNames.TIME_SLOT_SELECTION.value
        }
        navigation<TimeSlotSelectionNavigator>(::createViewNavigator)
        analytics(::createViewAnalytics)
        viewDataMapper(::createViewDataMapperView)
        orchestrator(::createViewOrchestrator) bind Orchestrator::class
    }
}

private fun createViewOrchestrator(
    scope: Scope,
    parameters: ParametersHolder,
): TimeSlotSelectionView2 {
    // The sixteen arguments match the parch-scope orchestrator except the first, which comes from
    // resolvePresentable instead of a plain get.
    return TimeSlotSelectionView2.create(
        scope.resolvePresentable(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

private fun createViewNavigator(
    scope: Scope,
    parameters: ParametersHolder,
): TimeSlotSelectionNavigator {
    // Unlike the parch scope, which builds TimeSlotSelectionNavigatorImpl, the view scope uses
    // TimeSlotSelectionNavigator2.
    return TimeSlotSelectionNavigator2(
        scope.get(),
        scope.get(),
    )
}

private fun createViewAnalytics(
    scope: Scope,
    parameters: ParametersHolder,
) = TimeSlotSelectionAnalytics(
    scope.getAnalyticsScreenName(),
    scope.get(),
    scope.getDealer(),
)
private fun createViewDataMapperView(
    scope: Scope,
    parameters: CoroutineScope,
) = TimeSlotSelectionContract.createViewDataMapper(
    scope.supportsComposeNavigation()(),
)
