/*
 * Defines a ForceUpdateOrchestrator whose callbacks all do nothing and a force-update view data
 * object whose five flows each hold one fixed value. The two objects share no state and can be
 * used together or on their own.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.ForceUpdateContract
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.ForceUpdateOrchestrator

/**
 * Mock Orchestrator
 */
@Suppress("EmptyFunctionBlock") // Empty member functions are intentional in mock/stub implementations
val mockOrchestrator: ForceUpdateOrchestrator = object : ForceUpdateOrchestrator {
    override fun onDismiss() = Unit
    override fun onButtonClicked() = Unit
    override fun setOnCloseAction(action: () -> Unit) = Unit
    override fun setOnDismissAction(action: () -> Unit) = Unit
    override fun onPause() = Unit
    // The only member that returns a value, and it returns true every time, whatever the screen
    // state.
    override fun onBackPressed(): Boolean = true
    override fun onResume() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
}

/**
 * Mock ViewData
 */
val mockViewData = object : ForceUpdateContract.ForceUpdateViewData {
    // A MutableStateFlow exposed as Flow gives each collector its value at once, and no code here
    // can change it afterwards.
    override val closeButtonText: Flow<String> = MutableStateFlow("Close")
    override val title: Flow<String> = MutableStateFlow("Service booking under maintenance...")
    override val message: Flow<String> = MutableStateFlow(
        "Service booking is currently undergoing maintenance. " +
                "We should be back shortly. Thank you for your patience."
    )
    // The screen is always reported visible and never loading.
    override val isVisible: Flow<Boolean> = MutableStateFlow(true)
    override val isLoading: Flow<Boolean> = MutableStateFlow(false)
}
