/*
 * Sets up Koin bindings scoped to FactoryResetView. When the screen's scope is built, the
 * navigation, analytics, empty view data and orchestrator are created there. Unqualified get()
 * calls are resolved by type inside that scope.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun createModule(): Module = module {
    viewScope<FactoryResetView> {
        screenName { "classic factory reset" }

        navigation { FactoryResetNavigation(get(), get()) }

        // getScreenName() reads back the name set just above, so analytics reports "classic
        // factory reset".
        analytics { FactoryResetAnalytics(getScreenName(), get()) }

        viewDataMapper { FactoryResetViewData.emptyViewData() }

        orchestrator {
            // The fragment must already hold arguments. requireArguments throws if it has none,
            // and getVin throws if the "vin" key is missing.
            FactoryResetOrchestrator.createOrchestrator(
                FactoryResetView.getVin(get<Fragment>().requireArguments()),
                get(),
                get(),
                getManageableCarUseCase(),
                get(),
            )
        } bind Orchestrator::class
    }
}
