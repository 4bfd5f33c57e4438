package se.evtanor.vcc.servicebooking.view.fragments.notetodriver.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverContract
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverOrchestrator

/**
 *  Mock data for NoteToDriver
 */
private val mockViewData = object : NoteToDriverContract.ViewData {
    // Starts empty; getText returns this same flow on every call, so all callers share one text
    // state.
    private val text: MutableStateFlow<String> = MutableStateFlow("")

    override fun getText(): MutableStateFlow<String> {
        return text
    }
}

private val mockOrchestrator = object : NoteToDriverOrchestrator {
    override fun onStop() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun dismiss() {
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun showMessage(massage: String) {
    }
}
/**
 * Both getters hand out the same single instance on every access.
 */
val getMockOrchestrator: NoteToDriverOrchestrator
    get() = mockOrchestrator
val getMockViewData: NoteToDriverContract.ViewData
    get() = mockViewData
