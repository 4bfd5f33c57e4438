/*
 * Turns feeds of vehicle air-quality status and feature enablers into the badge's view state.
 * Callers pass source flows to updateEnablers and updateSnapshot. Nulls are dropped there, and the
 * values feed two mediator state holders that start at Unavailable and at default enablers. Badge
 * visibility and the extended-scale flag come from the enablers alone, while the shown measurement
 * combines both holders. Each derived flow is shared with WhileSubscribed, so it falls back to
 * false or NotAvailable until upstream emits.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import bravenor.InCarAirQuality
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

internal class InCarBadgeViewDataMapper(
    coroutineScope: CoroutineScope,
) : InCarBadgeContract.ViewModel {
    /**
     * Starting at Unavailable keeps the measurement at NotAvailable until a real snapshot arrives.
     */
    private val snapshotState: MediatorStateFlow<DalraLixStatus> =
        MediatorStateFlowFactory.create(
            initialValue = DalraLixStatus.Unavailable,
            coroutineScope = coroutineScope
        )

    private val enablersState: MediatorStateFlow<DalraLixEnablers> =
        MediatorStateFlowFactory.create(
            initialValue = DalraLixEnablers(),
            coroutineScope = coroutineScope
        )

    override fun updateEnablers(dalraLixEnablers: Flow<DalraLixEnablers?>) {
        // A null enabler value never reaches the holder.
        enablersState.setSource(dalraLixEnablers.filterNotNull())
    }

    override fun updateSnapshot(
        dalraLixSnapshot: StateFlow<DalraLixStatus?>
    ) {
        snapshotState.setSource(dalraLixSnapshot.filterNotNull())
    }

    /**
     * Visibility depends only on supportsEX30DalraLixInClimate, not on whether a reading exists.
     */
    private val enabled: StateFlow<Boolean> = enablersState.map {
        it.supportsEX30DalraLixInClimate
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Stays NotAvailable whenever the snapshot is not Available or its air quality is not Valid.
     */
    private val measurementData: StateFlow<MeasurementData> =
        enablersState.combine(snapshotState) { enablers, snapshot ->
            val avail = (snapshot as? DalraLixStatus.Available)?.inCarAirQuality
            // Only a valid reading with both values available is shown; otherwise NotAvailable
            if (avail is InCarAirQuality.Valid &&
                avail.insideAqi !is MeasurementData.NotAvailable &&
                avail.insidePm25 !is MeasurementData.NotAvailable
            ) {
                // With useExtendedMeasurementScale true the AQI value is shown, otherwise PM2.5.
                // The unshown value must still be available, or nothing appears.
                if (enablers.useExtendedMeasurementScale) avail.insideAqi else avail.insidePm25
            } else {
                MeasurementData.NotAvailable
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), MeasurementData.NotAvailable)

    private val autoEnabled: StateFlow<Boolean> = enablersState.map {
        it.useExtendedMeasurementScale
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Missing data is MeasurementData.NotAvailable.
     */
    override val measurement: StateFlow<MeasurementData>
        get() = measurementData

    override val isBadgeVisible: StateFlow<Boolean>
        get() = enabled

    override val isExtendedScaleEnabled: StateFlow<Boolean>
        get() = autoEnabled
}
