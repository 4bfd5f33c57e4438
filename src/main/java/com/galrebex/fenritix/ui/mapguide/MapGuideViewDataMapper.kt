/*
 * Holds map guide view state in StateFlows: the setters overwrite mutable flows, and the partner
 * flag is derived from the region rather than set directly. Region starts as Unknown and tutorial
 * type as MAP_GUIDE until the orchestrator writes values.
 */
package com.galrebex.fenritix.ui.mapguide

import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Data mapper implementation for Map Guide, see [MapGuideContract.MapGuideFullContract]
 */
internal class MapGuideViewDataMapper : MapGuideContract.MapGuideFullContract {

    private val region = MutableStateFlow(Region.Unknown)

    private val tutorialType = MutableStateFlow(MapTutorialType.MAP_GUIDE)

    /**
     * True only for NorthAmerica or SouthAmerica; for example, the starting Region.Unknown maps to
     * false.
     */
    private val partnerSupported = region.map {
        it in listOf(Region.NorthAmerica, Region.SouthAmerica)
    }.toStateFlow(false)

    private val onlyShowPartnerSupported = MutableStateFlow(false)

    override fun getTutorialType() = tutorialType

    override fun getPartnerSupported() = partnerSupported

    override fun getOnlyShowPartnerSupported() = onlyShowPartnerSupported

    override fun setRegion(region: Region) {
        this.region.value = region
    }

    override fun setTutorialType(mapTutorialType: MapTutorialType) {
        this.tutorialType.value = mapTutorialType
    }

    override fun setOnlyShowPartnerSupported(onlyShowPartnerSupported: Boolean) {
        this.onlyShowPartnerSupported.value = onlyShowPartnerSupported
    }
}
