/*
 * Drives the car statistics item for one VIN. On start it pushes odometer, last-trip consumption
 * and subscription/data sharing state into the presentable, and on back press it navigates and
 * records analytics. Odometer and consumption are presented only when the configuration checker
 * returns true, while the subscription state is presented either way. Each stream is collected in
 * its own coroutine from launchUnit on the view scope given to BaseOrchestrator.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.domain.usecase.GetConsumptionStatisticsUseCase
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.car.statistics.ui.item.CarStatisticsItemContract.CarStatisticsItemUpdates as CarStatisticsItemPresentable
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class CarStatisticsItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarStatisticsItemPresentable,
    private val navigation: StatisticsItemNavigator,
    private val analytics: CarStatisticsItemAnalytics,
    private val getSubscriptionAndDataSharingUseCase: GetDataSharingStateUseCase,
    private val getConsumptionStatisticsUseCase: GetConsumptionStatisticsUseCase,
    private val supportsStatisticsInCarTabFeatureFlag: HasConfigurationChecker,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), StatisticsItemPresenter {

    private fun presentSubscriptionAndDataSharingStatus() {
        launchUnit {
            getSubscriptionAndDataSharingUseCase(vin).observe(presentable::setSubscriptionAndDataSharing)
        }
    }

    private fun presentVehicleConsumption() {
        launchUnit {
            // Each consumption emission forwards only its lastTrip value, so other fields of the
            // statistics are not shown here.
            getConsumptionStatisticsUseCase(vin).observe {
                presentable.setAverageConsumption(it.lastTrip)
            }
        }
    }

    private fun presentOdometer() {
        presentable.setOdometerStatus(getOdometerUseCase(vin.value))
    }

    private fun presentStatisticsItem() {
        launchUnit {
            // When the checker returns false, neither odometer nor consumption is ever pushed to
            // the presentable.
            if (supportsStatisticsInCarTabFeatureFlag()) {
                presentOdometer()
                presentVehicleConsumption()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presentStatisticsItem()
        presentSubscriptionAndDataSharingStatus()
    }

    /**
     * Back press opens the full statistics view for the raw VIN value and then records the tap
     * statistics event.
     */
    override fun onBackPressed() {
        navigation.openStatisticsView(vin.value)
        analytics.trackTapStatistics()
    }
}
