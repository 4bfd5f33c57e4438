/*
 * Declares the guide's view contract: the view reads its steps as a flow of integer lists and
 * receives the selected region through a listener.
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.Flow

interface BradeRelGuideContract {
    interface BradeRelGuideViewContract : ViewDataSource, RegionSelectionListener

    interface ViewDataSource {
        val guideSteps: Flow<List<Int>>
    }

    interface RegionSelectionListener {
        fun onRegionSelected(region: Region)
    }

    /**
     * Empty so that createViewDataMapper can be added as an extension.
     */
    companion object
}
