/*
 * Registers the statistics screen's dependencies in a Koin module, scoped to CarStatisticsView.
 * Back navigation wraps an injected ScreenCloser, and analytics takes its name from
 * getAnalyticsScreenName(). The view data mapper is built from an electric consumption formatter
 * and three more injected values. The orchestrator is built from the VIN in the fragment's
 * arguments and is bound as Orchestrator so it can be resolved by that type.
 */
package com.galrebex.car.statistics.ui.main

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.ui.main.mapper.ElectricConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.createCarStatisticsViewDataMapper
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.statistics.StatisticsContract

/**
 * Creates the module definition for CarStatistics.
 */
fun createModule(): Module = module {
    viewScope<CarStatisticsView> {
        screenName { "vehicle statistics" }

        navigation { CarStatisticsBackNavigation(get()) }

        analytics { StatisticsAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper {
            val electricConsumptionFormatter = get<ElectricConsumptionFormatter>()
            StatisticsContract.createCarStatisticsViewDataMapper(
                electricConsumptionFormatter,
                get(),
                get(),
                get()
            )
        }

        orchestrator {
            // requireArguments throws when the fragment has no arguments bundle; a bundle without
            // "vin" gives an empty string, which still becomes a Vin.
            val vin = CarStatisticsView.getVin(get<Fragment>().requireArguments())
            CarStatisticsPresenter.createOrchestrator(
                Vin(vin),
                getViewDataMapper(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind Orchestrator::class
    }
}
