package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.e0_2

interface BradeRelGuideContract {
    interface BradeRelGuideViewContract : ViewDataSource, RegionSelectionListener

    interface ViewDataSource {
        val guideSteps: e0_2<List<Int>>
    }

    interface RegionSelectionListener {
        fun onRegionSelected(region: Region)
    }

    companion object
}
