/*
 * Drives the region selection screen. On start it fetches the available regions and the currently
 * selected region and pushes both to the presentable. A user's pick is shown at once and then
 * saved through the select use case. Back clicks are tracked in analytics before navigation goes
 * back.
 */
package se.evtanor.vcc.ui.fragments.preLogin.regionselection

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.domain.user.GetRegionsUseCase
import se.evtanor.vcc.domain.user.GetSelectedRegionUseCase
import se.evtanor.vcc.domain.user.SelectRegionUseCase

internal class RegionSelectionOrchestratorImpl(
    private val presentable: RegionSelectionContract.Presentable,
    private val navigation: RegionSelectionNavigation,
    private val analytics: RegionSelectionAnalytics,
    private val getRegionsUseCase: GetRegionsUseCase,
    private val getSelectedRegionUseCase: GetSelectedRegionUseCase,
    private val selectRegionUseCase: SelectRegionUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    coroutineScope,
), RegionSelectionOrchestrator {

    fun loadRegions() {
        val regions = getRegionsUseCase()
        presentable.showRegions(regions)

        // Runs after the list is shown, so the view already holds the regions when the current
        // selection arrives.
        val selectedRegion = getSelectedRegionUseCase()
        presentable.showSelectedRegion(selectedRegion)
    }

    override fun onStart() {
        // The base start logic runs before the regions are loaded.
        super.onStart()
        loadRegions()
    }

    override fun onBackClicked() {
        analytics.trackBackClicked()
        navigation.navigateBack()
    }

    override fun onRegionSelected(region: RegionType) {
        // The view is updated before the choice is saved, so it shows the new region even if
        // saving it fails.
        presentable.showSelectedRegion(region)
        selectRegionUseCase(region)
    }
}
