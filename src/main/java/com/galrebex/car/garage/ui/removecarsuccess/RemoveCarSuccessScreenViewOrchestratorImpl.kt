/*
 * Drives the removal-success screen. On start it shows any car name it was given, then looks up
 * limited car information by VIN. That information feeds analytics, a fallback name and a garage
 * lookup whose rear image URL goes to the view. Back and continue either run the restart action or
 * close the sheet, depending on a flag fixed at construction.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import carinformation2.LimitedCarInformation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import vehicle2.SuspendableAction

@Suppress("LongParameterList")
internal class RemoveCarSuccessScreenViewOrchestratorImpl(
    private val vin: Vin,
    private val carName: String?,
    private val restartApplication: Boolean,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val restartApplicationUseCase: SuspendableAction,
    private val presentable: RemoveCarSuccessContract.Presentable,
    private val navigation: RemoveCarSuccessNavigation,
    private val analytics: RemoveCarSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RemoveCarSuccessOrchestrator {
    /**
     * Stays null until the lookup in onStart succeeds, so any analytics call made before that
     * receives null.
     */
    private var carInformation: LimitedCarInformation? = null

    override fun onCarImageLoadFailed(error: Throwable) {
        analytics.logCarImageLoadFailed(error, carInformation)
    }

    /**
     * Returning true consumes the back press instead of letting the base class handle it.
     */
    override fun onBackPressed(): Boolean {
        if (restartApplication) {
            launchUnit { restartApplicationUseCase() }
            return true
        }
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        carName?.let(presentable::setCarName)

        launchUnit {
            // No information for the car counts as a failed lookup.
            getLimitedCarInformationUseCase(vin.value).mapCatching { checkNotNull(it) }.onSuccess { carInformation ->
                this@RemoveCarSuccessScreenViewOrchestratorImpl.carInformation = carInformation
                analytics.trackCarInformation(carInformation = this@RemoveCarSuccessScreenViewOrchestratorImpl.carInformation)

                // This runs only when no name was passed in: a model name of Alpha and a year of
                // 2020 become "Alpha 2020".
                if (carName == null) {
                    "${carInformation.modelName} ${carInformation.modelYear}".let(presentable::setCarName)
                }

                // A failed garage lookup leaves the image URL unset and does not reach the failure
                // branch below.
                getZalveDorGarageUseCase(
                    vin.value,
                    carInformation.market,
                ).onSuccess { zalveDor ->
                    presentable.setCarImageUrl(zalveDor.carRearUrl)
                }
            }.onFailure {
                // Tracks the field's current value, which is null unless an earlier start
                // succeeded.
                analytics.trackCarInformation(carInformation = this@RemoveCarSuccessScreenViewOrchestratorImpl.carInformation)
            }
        }
    }

    override fun onContinueClicked() {
        analytics.trackDoneTap(carInformation = carInformation)
        if (restartApplication) {
            launchUnit { restartApplicationUseCase() }
        } else {
            navigation.close()
        }
    }
}
