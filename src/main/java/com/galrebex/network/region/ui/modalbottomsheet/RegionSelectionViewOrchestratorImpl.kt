/*
 * Drives the region selection sheet: after start it mirrors the available regions and the current
 * selection onto the presentable, and when a region is picked it saves it, shows it and closes the
 * sheet. The navigation object goes to the base class and is also used here to close.
 */
package com.galrebex.network.region.ui.modalbottomsheet

import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.ui.AddCarOptionsOrchestrator
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RegionSelectionViewOrchestratorImpl(
    private val presentable: AddCarOptionsOrchestrator.QuickSignInPresentable,
    private val navigation: AuthCodeAnalytics,
    private val getRegions: () -> Flow<List<Region>>,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val saveSelectedRegion: suspend (Region) -> Result<Unit>,
    coroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, coroutineScope), AppointmentNavigation {


    private fun collectRegions() {
        collectFlow(getRegions()) { availableRegions ->
            presentable.showRegions(availableRegions)
        }
    }

    private fun collectSelectedRegion() {
        collectFlow(getSelectedRegionFlow()) { selectedRegion->
            presentable.showSelectedRegion(selectedRegion)
        }
    }

    override fun onStart() {
        super.onStart()
        // Collection of both flows begins only after the base start logic has run.
        collectRegions()
        collectSelectedRegion()
    }

    override fun onRegionSelected(region: Region) {
        launchInScope {
            // On failure nothing is shown and the sheet stays open; on success the presentable is
            // updated directly rather than waiting for the selected-region flow.
            saveSelectedRegion(region).onSuccess {
                presentable.showSelectedRegion(region)
                navigation.close()
            }
        }
    }
}
