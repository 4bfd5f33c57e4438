/*
 * Supplies a fixed set of debug tools data and a set of callbacks that do nothing, so the debug
 * tools UI can be built without any live settings behind it. mockViewData implements
 * DebugTools.DebugToolsData with constant values, and noOpCallbacks implements
 * DebugToolsOrchestrator with empty handlers. No handler writes to any flow, so the UI always
 * shows the initial values below, whatever the user taps.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.evtanor.vcc.servicebooking.view.fragments.debugtools.DebugTools
import se.evtanor.vcc.servicebooking.view.fragments.debugtools.DebugToolsOrchestrator

/**
 * Each property is a MutableStateFlow exposed only as a StateFlow, and no reference to the mutable
 * form is kept anywhere. Its value therefore never changes, and every collector receives just this
 * initial value.
 */
val mockViewData = object : DebugTools.DebugToolsData {

    override val vehicleInfo: StateFlow<String> = MutableStateFlow("vehicle info")
    override val mockEnabled: StateFlow<Boolean> = MutableStateFlow(false)
    // environment, region and serverEnvironment are separate strings that are set by hand to
    // values that agree with each other; nothing here derives one from another.
    override val environment: StateFlow<String> = MutableStateFlow("STAGING")
    override val region: StateFlow<String> = MutableStateFlow("EUROPE")
    override val serverEnvironment: StateFlow<String> = MutableStateFlow("EU_STAGING")
    override val offlineMode: StateFlow<Boolean> = MutableStateFlow(false)
    override val errorMessage: StateFlow<String> = MutableStateFlow("Internal (and unknown) server error")
    override val showStagingBanner: StateFlow<Boolean> = MutableStateFlow(false)
    override val showDebugBanner: StateFlow<Boolean> = MutableStateFlow(false)
    // All four option lists hold the same three entries, and flags A, B and C all start false.
    override val optionsA: StateFlow<List<String>> = MutableStateFlow(listOf("option1", "option2", "option3"))
    override val flagA: StateFlow<Boolean> = MutableStateFlow(false)
    override val optionsB: StateFlow<List<String>> = MutableStateFlow(listOf("option1", "option2", "option3"))
    override val flagB: StateFlow<Boolean> = MutableStateFlow(false)
    override val optionsC: StateFlow<List<String>> = MutableStateFlow(listOf("option1", "option2", "option3"))
    override val flagC: StateFlow<Boolean> = MutableStateFlow(false)
    override val optionsD: StateFlow<List<String>> = MutableStateFlow(listOf("option1", "option2", "option3"))
}
/**
 * Every Unit handler has an empty body, so toggles, selections, clicks and lifecycle calls have no
 * effect on mockViewData.
 */
val noOpCallbacks = object : DebugToolsOrchestrator {
    override fun onMockEnabledToggled() {}
    override fun onFirstOptionSelected(index: Int) {}
    override fun onSecondOptionSelected(index: Int) {}
    override fun onOfflineModeToggled() {}
    override fun onStagingBannerToggled() {}
    override fun onDebugBannerToggled() {}
    override fun onFirstFlagToggled() {}
    override fun onThirdOptionSelected(index: Int) {}
    override fun onSecondFlagToggled() {}
    override fun onThirdFlagToggled() {}
    override fun onEnvironmentClicked() {}
    override fun onRegionClicked() {}
    override fun onServerEnvironmentClicked() {}
    override fun onErrorMessageClicked() {}
    override fun onVehicleInfoClicked() {}
    override fun onResetClicked() {}
    override fun onCloseClicked() {}
    override fun onFourthOptionSelected(index: Int) {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    // This is the only member that returns a result, and it always returns true.
    override fun onBackPressed(): Boolean = true
}
