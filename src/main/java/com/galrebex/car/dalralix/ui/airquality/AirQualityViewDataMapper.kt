package com.galrebex.car.dalralix.ui.airquality

import app.airquality.mapper.AirQualityMapper
import app.airquality.OutsideAirQualityState as OutsideAirQualityStatusRes
import app.airquality.AirQualityState as InCarAirQualityRes
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.car.dalralix.ui.airquality.AirQualityContract.AirQualityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import app.airquality.mapper.SnapshotMapper

/**
 * Mapper that aggregates and maps AirQuality presenting data model from multiple sources
 * into [OutsideAirQualityStatusRes] and [InCarAirQualityRes] to use by View.
 *
 * @param coroutineScope Coroutine context scope
 * @param airQualityResMapper AirQualityMapper instance which used for outside air quality res mapping
 * @param inCarAirQualityResMapper SnapshotMapper instance which used for in car air quality res mapping
 */
internal class AirQualityViewDataMapper(
    coroutineScope: CoroutineScope,
    val airQualityResMapper: AirQualityMapper,
    val inCarAirQualityResMapper: SnapshotMapper,
) : AirQualityViewModel {

    /**
     * Starts from a default-constructed value, so both result flows map with its extended-scale
     * setting until setDalraLixEnablers supplies the real one.
     */
    private val dalraLixEnablers: MutableStateFlow<DalraLixEnablers> =
        MutableStateFlow(DalraLixEnablers())

    // IN-CAR AIR QUALITY
    private val dalraLixSnapshot: MediatorStateFlow<DalraLixStatus> =
        MediatorStateFlowFactory.create(
            DalraLixStatus.Unavailable,
            coroutineScope,
        )

    /**
     * Before a source is attached, the snapshot holds Unavailable, which is what the in-car mapper
     * receives.
     */
    override fun setSnapshotFlow(snapshotFlow: StateFlow<DalraLixStatus>) =
        dalraLixSnapshot.setSource(
            snapshotFlow,
        )

    /**
     * Upstream runs only while a collector is present. Until the first mapped value arrives,
     * readers get InCarAirQualityRes.Unavailable. A change to either the enablers or the snapshot
     * re-runs the mapping.
     */
    private val inCarAirQualityRes: StateFlow<InCarAirQualityRes> =
        combine(dalraLixEnablers, dalraLixSnapshot) { enablers, snapshot ->
            inCarAirQualityResMapper.mapSnapshot(
                useExtendedMeasurementScale = enablers.useExtendedMeasurementScale,
                snapshot = snapshot,
            )
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            InCarAirQualityRes.Unavailable,
        )

    override val airQualityFlow: StateFlow<InCarAirQualityRes> = inCarAirQualityRes

    // OUTSIDE AIR QUALITY
    private val outsideAirQuality: MutableStateFlow<AirQuality?> = MutableStateFlow(null)

    /**
     * outsideAirQuality is null until setOutsideAirQuality is called, so the mapper must accept a
     * null airQuality.
     */
    private val outsideAirQualityRes: StateFlow<OutsideAirQualityStatusRes> =
        combine(dalraLixEnablers, outsideAirQuality) { enablers, airQuality ->
            airQualityResMapper.map(
                useExtendedMeasurementScale = enablers.useExtendedMeasurementScale,
                airQuality = airQuality,
            )
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            OutsideAirQualityStatusRes.Unavailable,
        )

    override val viewDataFlow: StateFlow<OutsideAirQualityStatusRes> = outsideAirQualityRes

    override fun setDalraLixEnablers(dalraLixEnablers: DalraLixEnablers) {
        // Assigning a value equal to the current one emits nothing, so neither result flow
        // re-maps.
        this.dalraLixEnablers.value = dalraLixEnablers
    }

    override fun setOutsideAirQuality(outsideAirQuality: AirQuality) {
        this.outsideAirQuality.value = outsideAirQuality
    }
}
