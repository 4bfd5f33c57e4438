package com.galrebex.car.climate.ui.home.view.helper

import com.galrebex.car.climate.domain.entity.TitleState
import com.galrebex.car.climate.ui.home.ClimateHomeContract
import com.galrebex.car.climate.ui.home.ClimateHomeOrchestrator
import com.galrebex.car.climate.ui.home.model.viewstate.HomeTabState
import com.galrebex.car.climate.ui.home.model.viewstate.TopBarTitleState
import com.galrebex.torravan.utils.FormattedText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import climatestate.ConnectionStatus
import app.climate.state.SubTitleState
import resources.StringResources

fun createFakeHomeViewModel(): ClimateHomeContract.ViewModel = object : ClimateHomeContract.ViewModel {

    override val vin: String = ""

    private val titleFlow = MutableStateFlow(
        FormattedText(StringResources.climate_title)
    )
    private val runningFlow = MutableStateFlow(
        FormattedText(StringResources.climate_running)
    )
    // Pairs the started-at text with a one-element list holding a fixed time string, and both stay
    // fixed because no method updates this flow.
    private val startedAtFlow = MutableStateFlow(
        FormattedText(StringResources.climate_started_at) to listOf("12:43")
    )
    // Starts at 1, so the tab whose ordinal is 1 shows as selected until selectTab runs.
    private val tabIndexFlow = MutableStateFlow(1)
    // Typed as read-only StateFlow, so loading and editable stay false, and setLoading and
    // setEditable leave them unchanged.
    private val loadingFlow: StateFlow<Boolean> = MutableStateFlow(false)
    private val editableFlow: StateFlow<Boolean> = MutableStateFlow(false)
    private val powerFlow = MutableStateFlow(true)

    override fun tabIndex() = tabIndexFlow
    override fun selectTab(homeTabState: HomeTabState) {
        // Writes the enum ordinal into the shared flow, so observers of tabIndex() see the new
        // tab.
        tabIndex().value = homeTabState.ordinal
    }

    override fun loading() = loadingFlow

    override fun setLoading(value: Boolean) {}
    override fun setRefreshing(value: Boolean) {}

    override fun editable() = editableFlow
    override fun setEditable(value: Boolean) {}

    override fun setSubTitle(subTitleState: SubTitleState) {}
    override fun updateStatus(status: ConnectionStatus) {}
    override fun setTitleState(titleState: TitleState) {}
    override fun setTopBarTitle(topBarTitleState: TopBarTitleState) {}
    override fun startedAt() = startedAtFlow
    override fun running() = runningFlow
    override fun title() = titleFlow
    override fun power() = powerFlow
}

fun createFakeLifecycleListener(): ClimateHomeOrchestrator = object : ClimateHomeOrchestrator {
    override fun onStop() {}
    override fun onAttach() {}
    override fun onCreate() {}
    override fun onDestroy() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onViewCreated() {}
    override fun onStart() {}
    override fun onDestroyView() {}

    // Always returns true, whatever the state.
    override fun onBackPressed() = true
}
