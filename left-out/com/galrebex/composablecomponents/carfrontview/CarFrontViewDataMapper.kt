/*
 * Supplies the car front view with its image asset, a fallback image with its object bounds, and a
 * charging cable state derived from charge status. The asset flow is taken straight from the use
 * case for this VIN. The fallback bounds are looked up lazily by the bitmap finder. Charge status
 * enters through updateChargeStatus into an internal state flow, and the cable state maps each
 * status through private extension checks. Both derived flows live in the given coroutine scope
 * and only run upstream while subscribed.
 */
package com.galrebex.composablecomponents.carfrontview

import chargestatus.ChargeStatus
import chargestatus.ChargingPhase
import com.galrebex.car.assets.domain.usecase.GetCarFrontAssetUseCase
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.StateFlowFactory
import com.galrebex.utils.bitmaploader.BitmapFile
import com.galrebex.utils.bitmaploader.BitmapObjectFinder
import com.galrebex.utils.bitmaploader.ObjectBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import carasset.CarFrontAsset

class CarFrontViewDataMapper(
    vin: Vin,
    getCarFrontAssetUseCase: GetCarFrontAssetUseCase,
    carFrontImageFallbackProvider: CarFrontImageFallbackProvider,
    objectBoundsInBitmap: BitmapObjectFinder,
    coroutineScope: CoroutineScope
) : PolicyDetailsContract.PolicyDetailsViewDataSource {

    override val carFrontAssetFlow: StateFlow<CarFrontAsset> =
        getCarFrontAssetUseCase.invoke(vin.value)

    override val fallbackImageResId = carFrontImageFallbackProvider.getFallbackImageResId()

    /**
     * Holds null until the finder returns. The lookup reruns if collection restarts after every
     * subscriber has left.
     */
    override val fallbackImageObjectBounds: StateFlow<ObjectBounds?> = flow {
        emit(
            objectBoundsInBitmap.find(
                BitmapFile.VersionedBitmapFile(
                    versionIdentifier = FALLBACK_IMAGE_IDENTIFIER,
                    fileId = carFrontImageFallbackProvider.getFallbackImageIdentifier()
                ),
                255
            )
        )
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Starts from a default ChargeStatus(), so the cable state has a value before
     * updateChargeStatus is ever called.
     */
    private val chargeStatusState = StateFlowFactory.create<ChargeStatus>(
        initialValue = ChargeStatus(),
        coroutineScope
    )

    /**
     * Branches are tried in order and the first match wins. For example, Connected with phase
     * ChargingDone gives ConnectedAndChargingDone. A connected status whose phase matches none of
     * the listed checks falls to else and shows as NotConnected.
     */
    override val chargingCableState = chargeStatusState.map { chargeStatus ->
        when {
            !chargeStatus.isConnectedState -> {
                CarFrontChargingCableState.NotConnected
            }
            chargeStatus.isConnectedState && chargeStatus.isChargingState -> {
                CarFrontChargingCableState.ConnectedAndCharging
            }
            chargeStatus.isConnectedState && chargeStatus.isChargingDoneState -> {
                CarFrontChargingCableState.ConnectedAndChargingDone
            }

            chargeStatus.isConnectedState && chargeStatus.isScheduledState -> {
                CarFrontChargingCableState.ConnectedAndScheduled
            }

            chargeStatus.isConnectedState && chargeStatus.isErrorState -> {
                CarFrontChargingCableState.ConnectedAndError
            }

            chargeStatus.isConnectedState && chargeStatus.isIdleState -> {
                CarFrontChargingCableState.ConnectedAndIdle
            }
            else -> {
                CarFrontChargingCableState.NotConnected
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        CarFrontChargingCableState.NotConnected
    )

    /**
     * Hands the given flow to the internal state as its source. Without this call the cable state
     * stays NotConnected.
     */
    override fun updateChargeStatus(chargeStatus: Flow<ChargeStatus>) {
        chargeStatusState.setSource(chargeStatus)
    }

    private val ChargeStatus.isErrorState: Boolean
        get() = this.chargingPhase is ChargingPhase.Error

    private val ChargeStatus.isConnectedState: Boolean
        get() = this.connectionStatus == ChargerConnectionStatus.Connected

    /**
     * Both Charging and ChargingActive count as charging.
     */
    private val ChargeStatus.isChargingState: Boolean
        get() =
            this.chargingPhase is ChargingPhase.Charging || this.chargingPhase is ChargingPhase.ChargingActive

    private val ChargeStatus.isChargingDoneState: Boolean
        get() =
            this.chargingPhase is ChargingPhase.ChargingDone

    /**
     * Both Idle and IdleWaiting count as idle.
     */
    private val ChargeStatus.isIdleState: Boolean
        get() = this.chargingPhase is ChargingPhase.Idle || this.chargingPhase is ChargingPhase.IdleWaiting

    private val ChargeStatus.isScheduledState: Boolean
        get() = this.chargingPhase is ChargingPhase.Scheduled

    companion object {
        /**
         * Used only as the version identifier of the fallback bitmap lookup.
         */
        private const val FALLBACK_IMAGE_IDENTIFIER = "FALLBACK_IMAGE_IDENTIFIER"
    }
}
