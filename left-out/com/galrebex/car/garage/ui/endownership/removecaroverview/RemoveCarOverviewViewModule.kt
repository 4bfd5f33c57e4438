/*
 * Builds a Koin module that, in the scope of RemoveCarOverviewView, declares the removal overview
 * screen's name, router, analytics, state mapper and orchestrator. The orchestrator is built from
 * that scoped mapper, the VIN read from the fragment's arguments, the car butler use case and the
 * view's coroutine scope.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getCarButlerUseCase
import com.galrebex.parch.dependencyinjection.declareOrchestrator
import com.galrebex.parch.dependencyinjection.declareScopedAnalytics
import com.galrebex.parch.dependencyinjection.declareScopedRouter
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

fun removeCarOverviewViewModule() = module {
    viewScope<RemoveCarOverviewView> {

        declareScreenName { "remove_car_overview_view" }

        declareScopedRouter { RemoveCarOverviewRouter(get(), get(), get()) }

        declareScopedAnalytics {
            // The analytics reuse the screen name declared in this same scope instead of repeating
            // the string.
            val screenName = getScreenName()
            RemoveCarOverviewAnalytics(screenName, get())
        }

        declareViewDataMapper {
            RemoveCarOverviewStateMapper(RemoveCarOverviewState)
        }
        declareOrchestrator {
            // requireArguments throws if the fragment has no arguments, so they must be set before
            // this orchestrator is resolved.
            RemoveCarOverviewOrchestrator.create(
                getViewDataMapper(),
                get(),
                get(),
                RemoveCarOverviewView.readVin(get<Fragment>().requireArguments()),
                getCarButlerUseCase(),
                getViewCoroutineScope(),
            )
        }
    }
}
