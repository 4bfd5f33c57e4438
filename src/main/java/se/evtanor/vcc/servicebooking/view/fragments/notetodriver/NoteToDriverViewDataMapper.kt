/*
 * Keeps the note in one flow, since name and message are the same MutableStateFlow. updateMessage
 * stores null as an empty string.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import kotlinx.coroutines.flow.MutableStateFlow

class NoteToDriverViewDataMapper : NoteToDriverContract.NoteToDriverViewData,
    NoteToDriverContract.NoteToDriverPresentable {

    override val name = MutableStateFlow("")

    override val message get() = name

    override fun updateMessage(message: String?) {
        name.value = message.orEmpty()
    }
}
