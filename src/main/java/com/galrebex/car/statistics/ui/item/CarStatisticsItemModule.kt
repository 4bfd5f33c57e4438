package com.galrebex.car.statistics.ui.item

import featureflags.supportsDashboardStatistics
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import parch.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Binds this screen's navigator, analytics, mapper and presenter inside the scope created for each
 * CarSoftwareNavigation.
 */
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
                screenName = analyticsScreenName,
                baseAnalytics = get(),
            )
        }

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
                supportsStatisticsInCarTabFeatureFlag = supportsDashboardStatistics(),
                getOdometerUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
