package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CarSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverContract.NoteToDriverPresentable

/**
 * Actions of the note-to-driver sheet, as NoteToDriverComposeView calls them.
 */
interface NoteToDriverOrchestrator : ViewOrchestrator {

    /** The message field changed. */
    fun onMessageToDealerUpdated(message: String)

    /** Done (bar or bottom button): saves the note and goes back. */
    fun onMessageToDealerDone()

    companion object
}

internal fun NoteToDriverOrchestrator.Companion.create(
    presentable: NoteToDriverPresentable,
    navigation: ChargingSummaryOrchestrator,
    analytics: NoteToDriverAnalytics,
    viewCoroutineScope: CoroutineScope,
    noteToDriverUseCase: NoteToDriverUseCase,
    saveNoteToDriverUseCase: CarSelectionUseCase,
): NoteToDriverOrchestrator = NoteToDriverViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    noteToDriverUseCase,
    saveNoteToDriverUseCase,
)
