/*
 * Supplies fixed NoteToDriver objects: view data whose text flow starts empty, and an orchestrator
 * whose lifecycle and message callbacks do nothing. Two public getters return these same two
 * internal objects, so code outside the module can reach them without the internal values being
 * visible to it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverContract
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverOrchestrator

/**
 *  Mock data for NoteToDriver
 */
internal val mockViewData = object : NoteToDriverContract.NoteToDriverViewData {
    // Starts empty; every reader gets this same flow, so all callers share one text state.
    override val name: MutableStateFlow<String> = MutableStateFlow("")
}

internal val mockOrchestrator = object : NoteToDriverOrchestrator {
    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onMessageToDealerUpdated(message: String) {
    }

    override fun onMessageToDealerDone() {
    }

    // Returns true on every back press and has no other effect.
    override fun onBackPressed(): Boolean {
        return true
    }

}
val getMockOrchestrator: NoteToDriverOrchestrator
    get() = mockOrchestrator
val getMockViewData: NoteToDriverContract.NoteToDriverViewData
    get() = mockViewData
