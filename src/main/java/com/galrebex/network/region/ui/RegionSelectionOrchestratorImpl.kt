/*
 * Connects region data to the screen: on start it streams the region list and the stored selection
 * into the presentable, and it saves a picked region before showing it as selected. On Next it
 * reads the stored region and goes to sign-in inside the span runner. The base orchestrator, which
 * also gets the navigation as its closer, supplies the observe and launch helpers.
 */
package com.galrebex.network.region.ui

import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tracing3.SpanRunner

class RegionSelectionOrchestratorImpl(
    private val presentable: RegionSelectionContract.RegionSelectionPresentable,
    private val navigation: RegionSelectionNavigation,
    private val regionsProvider: () -> Flow<List<Region>>,
    private val selectedRegionProvider: () -> Flow<Region?>,
    private val saveRegionAction: suspend (Region) -> Result<Unit>,
    coroutineScope: CoroutineScope,
    private val signInWithSpanUseCase: SpanRunner,
) : BaseViewOrchestrator(navigation, coroutineScope), RegionSelectionOrchestrator {
    override fun onStart() {
        super.onStart()

        // This runs on each start, so the screen subscribes to both flows again every time it
        // starts.
        loadRegions()
        observeSelectedRegion()
    }

    private fun loadRegions() {
        observe(regionsProvider()) {
            presentable.setRegions(it)
        }
    }

    private fun observeSelectedRegion() {
        // Nothing is selected until the stored region is known.
        observe(selectedRegionProvider().filterNotNull()) {
            presentable.selectRegion(it)
        }
    }

    override fun onRegionSelected(region: Region) {
        launchUnit {
            // If the save fails, the shown selection stays as it was and the failure is dropped.
            saveRegionAction(region).onSuccess {
                presentable.selectRegion(region)
            }
        }
    }

    override fun onNextButtonClick() {
        launchUnit {
            // first() waits for the stored value, which can be null; the label then reads "Region
            // selected null".
            val region = selectedRegionProvider().first()
            signInWithSpanUseCase("Region selected ${region?.name}") {
                navigation.navigateToSignIn()
            }
        }
    }
}
