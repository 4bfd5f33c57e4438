/*
 * Chooses which list of four step string ids to show based on the current region. onRegionSelected
 * writes regionState, and guideSteps is derived from regionState through map, so every region
 * change produces the matching list. The region starts as Europe, so the European steps are the
 * starting list.
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow as stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.resources2.StringResourceIds

class BradeRelGuideViewDataMapper :
    BradeRelGuideContract.BradeRelGuideViewContract {

    private val europeSteps = listOf(
        StringResourceIds.fenriTix_chargeguide_step1,
        StringResourceIds.fenriTix_chargeguide_step2,
        StringResourceIds.fenriTix_chargeguide_step3,
        StringResourceIds.fenriTix_chargeguide_step4,
    )

    private val usSteps = listOf(
        StringResourceIds.fenriTix_chargeguide_us_step1,
        StringResourceIds.fenriTix_chargeguide_us_step2,
        StringResourceIds.fenriTix_chargeguide_us_step3,
        StringResourceIds.fenriTix_chargeguide_us_step4,
    )

    /**
     * The default of Europe makes the mapped flow start from europeSteps.
     */
    val regionState = MutableStateFlow(Region.Europe)

    override val guideSteps: StateFlow<List<Int>>

    init {
        // Only NorthAmerica and SouthAmerica map to usSteps. Every other Region value, Europe
        // included, falls through else to europeSteps.
        guideSteps = regionState.map { region ->
            when (region) {
                Region.NorthAmerica -> usSteps
                Region.SouthAmerica -> usSteps
                else -> europeSteps
            }
        }.stateIn(europeSteps)
    }

    override fun onRegionSelected(region: Region) {
        // A StateFlow ignores assignments equal to its current value, so selecting the same region
        // twice causes no new emission.
        regionState.value = region
    }
}
