/*
 * Keeps one shared view-data object whose message flow starts with a preset text, and one
 * callbacks object whose methods do nothing. The two public getters return these same instances on
 * every call, so all callers share them.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerCallbacks
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerContract

/**
 * Mock view data and no-op callbacks.
 */
fun getMockViewData() = mockViewData

fun getNoOpCallbacks(): MessageToDealerCallbacks = noOpCallbacks

private val noOpCallbacks: MessageToDealerCallbacks = object : MessageToDealerCallbacks {
    override fun onSend() {
        // No Op
    }

    override fun onMessageChange(value: String) {
        // No Op
    }

    override fun onCancel() {
        // No Op
    }

    // Reports false on every back press; no other callback here returns a value.
    override fun onBackPressed(): Boolean {
        // No Op
        return false
    }

    override fun onPause() {
        // No Op
    }

    override fun onResume() {
        // No Op
    }

    override fun onStart() {
        // No Op
    }

    override fun onStop() {
        // No Op
    }
}

private val mockViewData: MessageToDealerContract.MessageToDealerViewData = object : MessageToDealerContract.MessageToDealerViewData {
    // The flow is mutable and held by one top-level object, so a change made through one
    // getMockViewData caller is seen by every other caller.
    override val message: MutableStateFlow<String> = MutableStateFlow("Repair my car please")
}
