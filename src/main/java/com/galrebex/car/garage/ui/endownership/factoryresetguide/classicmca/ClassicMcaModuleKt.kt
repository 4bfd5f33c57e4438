package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

fun classicMcaModule() : Module = module {
    viewScope<FactoryResetGuideClassicMcaView>{
        screenName { "classic mca factory reset guide" }
        navigation { ClassicMcaNavigation(get()) }
        analytics {
            FactoryResetGuideClassicMcaAnalytics(getAnalyticsScreenName(),get(),)
        }

        viewDataMapper { FactoryResetGuideClassicMcaContract.createViewData() }

        // Also bound as Orchestrator so it can be looked up by that type. The three get() calls
        // resolve by type to the navigation, analytics and coroutine scope, in that order.
        orchestrator {
            ClassicMcaOrchestrator.Creator.createOrchestrator(
                get(),
                get(),
                get()
            )
        } bind Orchestrator::class

    }

}
