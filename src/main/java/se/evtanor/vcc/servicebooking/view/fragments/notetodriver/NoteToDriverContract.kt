package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import kotlinx.coroutines.flow.StateFlow

/**
 * The note the customer leaves for the valet driver: the sheet shows it, the orchestrator edits it.
 */
interface NoteToDriverContract {
    companion object {
        fun createViewDataMapper() = NoteToDriverViewDataMapper()
    }

    interface NoteToDriverViewData {
        val name: StateFlow<String>
    }

    interface NoteToDriverPresentable {
        val message: StateFlow<String>
        fun updateMessage(message: String?)
    }
}
