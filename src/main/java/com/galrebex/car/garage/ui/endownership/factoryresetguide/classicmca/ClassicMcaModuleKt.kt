/*
 * Wires the classic MCA factory reset guide view into Koin. Inside that view's scope it registers
 * a screen name, navigation, analytics, view data and an orchestrator, which is also bound as
 * Orchestrator.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun classicMcaModule() : Module = module {
    viewScope<FactoryResetGuideClassicMcaView>{
        screenName { "classic mca factory reset guide" }
        // get() resolves the ScreenCloser that close() is forwarded to.
        navigation { ClassicMcaNavigation(get()) }
        analytics {
            FactoryResetGuideClassicMcaAnalytics(getAnalyticsScreenName(),get(),)
        }

        viewDataMapper { FactoryResetGuideClassicMcaContract.createViewData() }

        orchestrator {
            // The three get() calls are resolved by type, in the order createOrchestrator declares
            // them: the navigation and analytics above, then a CoroutineScope that this scope must
            // provide.
            ClassicMcaOrchestrator.Creator.createOrchestrator(
                get(),
                get(),
                get()
            )
        } bind Orchestrator::class

    }

}
