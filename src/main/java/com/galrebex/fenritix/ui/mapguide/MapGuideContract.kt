/*
 * Splits map guide state into a writer side that the orchestrator fills and a reader side of
 * StateFlows that the view observes; the full contract joins both, and the empty companion serves
 * as a receiver for factory extensions.
 */
package com.galrebex.fenritix.ui.mapguide

import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.StateFlow

sealed interface MapGuideContract {

    interface MapGuideFullContract : MapGuideViewDataReader, MapGuideViewDataWriter

    companion object

    interface MapGuideViewDataWriter {
        fun setRegion(region: Region)
        fun setTutorialType(mapTutorialType: MapTutorialType)
        fun setOnlyShowPartnerSupported(onlyShowPartnerSupported: Boolean)
    }

    interface MapGuideViewDataReader {
        fun getTutorialType(): StateFlow<MapTutorialType>
        fun getPartnerSupported(): StateFlow<Boolean>
        fun getOnlyShowPartnerSupported(): StateFlow<Boolean>
    }
}
