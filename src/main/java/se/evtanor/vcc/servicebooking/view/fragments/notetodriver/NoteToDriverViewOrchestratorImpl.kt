/*
 * Drives the note screen. It loads the stored note into the presentable when the view starts and
 * mirrors each edit into the presentable. When the user is done, it passes the current message to
 * a save use case and then navigates back.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CarSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverContract.NoteToDriverPresentable

/**
 * Implementation of NoteToDriverOrchestrator for fragment
 * */
internal class NoteToDriverViewOrchestratorImpl(
    private val presentable: NoteToDriverPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: NoteToDriverAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val noteToDriverUseCase: NoteToDriverUseCase,
    private val saveNoteToDriverUseCase: CarSelectionUseCase
) :
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ),
    NoteToDriverOrchestrator {

    override fun onMessageToDealerUpdated(message: String) {
        // Each edit overwrites the presentable's message, and nothing is saved until
        // onMessageToDealerDone.
        presentable.updateMessage(message =message)
    }

    override fun onMessageToDealerDone() {
        // Saves before navigating back and reads whatever the presentable holds at that moment.
        // For example, after the updates "Hi" and then "Hi there", the saved value is "Hi there".
        saveNoteToDriverUseCase(message = presentable.message.value)
        navigation.navigateBack()
    }

    fun loadNote(){
        // Takes a one-time snapshot of the use case's value, so later changes to it are not
        // followed. This snapshot replaces any unsaved edit.
        presentable.updateMessage(message = noteToDriverUseCase().value)
    }

    override fun onStart() {
        // The base onStart runs first, and the note is then reloaded every time onStart is called.
        super.onStart()
        loadNote()
    }
}
