/*
 * Wires the Koin scope of ScheduleChargeGuidanceFragment, declaring navigation, analytics, view
 * data and the orchestrator within it. The orchestrator takes navigation, analytics and a
 * coroutine scope from that same scope. The view data is built from the show-steps flag read out
 * of the fragment's arguments.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.fragment.app.Fragment
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

fun ScopeDslWrapper.declareViewScope() {
    declareScopedString { screenName(this, it) }
    scopeDsl.scoped {
        navigation(this, it)
    }
    scopeDsl.scoped { analytics(this, it) }
    declareViewModel { viewDataMapper(this, it) }
    // The bind below also makes this instance resolvable as a plain Orchestrator.
    scopeDsl.scoped {
        orchestrator(this, it)
    }.bind(Orchestrator::class)
}

private fun screenName(
    scope: Scope,
    parameters: ParametersHolder
): String = ""

private fun navigation(scope: Scope, parameters: ParametersHolder): GuidanceNavigation =
    GuidanceNavigation(
        scope.get()
    )

private fun analytics(scope: Scope, parameters: ParametersHolder): ScheduleChargeGuidanceAnalytics =
    ScheduleChargeGuidanceAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get()
    )

/**
 * requireArguments throws if the fragment has no arguments, so the fragment must be created
 * through newInstance, which always sets them.
 */
private fun viewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): GuidanceContract.MutableShowSteps =
    GuidanceContract.createShowSteps(
        ScheduleChargeGuidanceFragment.getShowSteps(
            scope.get<Fragment>().requireArguments()
        )
    )

/**
 * Each get is resolved by the matching parameter type of createOrchestrator: navigation, then
 * analytics, then CoroutineScope.
 */
private fun orchestrator(scope: Scope, parameters: ParametersHolder): GuidanceOrchestrator =
    GuidanceOrchestrator.createOrchestrator(
        scope.get(),
        scope.get(),
        scope.get()
    )

fun createModule(): Module {
    return module {
        scope<ScheduleChargeGuidanceFragment> {
            ScopeDslWrapper(this).declareViewScope()
        }
    }

}
