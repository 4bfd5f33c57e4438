/*
 * Registers the statistics item's Koin bindings in a parch scope keyed on CarSoftwareNavigation: a
 * navigator, analytics, a view-data mapper and the presenter-orchestrator. The mapper and the
 * presenter are each built through a create factory on a companion, so the module names only the
 * contract and presenter types. The presenter's navigation and analytics resolve from the same
 * scope through get().
 */
package com.galrebex.car.statistics.ui.item

import featureflags.koin.supportsC3DashboardStatisticsUseCase
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun createModule() = module {
    parchScope<CarSoftwareNavigation> {
        navigation {
            StatisticsItemNavigator(
                backNavigation = get(),
                navigation = get(),
            )
        }

        analytics {
            CarStatisticsItemAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        // The coroutine scope comes from viewDataMapper and is passed straight to the mapper.
        viewDataMapper<CarStatisticsItemContract.CarStatisticsItemDataSource> { coroutineScope ->
            CarStatisticsItemContract.create(
                averageElectricConsumptionFormatter = get(),
                averageFuelConsumptionFormatter = get(),
                distanceStatisticsFormatter = get(),
                coroutineScope = coroutineScope,
            )
        }

        orchestrator {
            StatisticsItemPresenter.create(
                vin = get<CarSoftwareNavigation>().vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getSubscriptionAndDataSharingUseCase = get(),
                getConsumptionStatisticsUseCase = get(),
                supportsStatisticsInCarTabFeatureFlag = supportsC3DashboardStatisticsUseCase(),
                getOdometerUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
