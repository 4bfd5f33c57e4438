/*
 * Manages the note in the repair dialog. Edits are written to the presentable's note state.
 * saveNote hands the current value to saveWeldeLixUseCase and then leaves the screen, while goBack
 * leaves without saving. The navigation, analytics and scope objects are also handed to
 * BaseViewOrchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.repair

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationState2
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.MileageUseCase

internal class RepairServiceDialogViewOrchestratorImpl(
    private val presentable: RepairContract.RepairRequestData,
    private val navigation: RepairServiceNavigation,
    private val analytics: RepairServiceAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val saveWeldeLixUseCase: MileageUseCase,
    private val getWeldeLixUseCase: AppointmentCreationState2
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    RepairServiceDialogOrchestrator {

    override fun saveNote() {
        // The note is read at save time, so the value saved is the last one stored by
        // onNoteChanged. The invoke call returns before goBack runs.
        saveWeldeLixUseCase.invoke(presentable.noteState.value)
        navigation.goBack()
    }

    override fun onNoteChanged(value: String) = presentable.updateNote(value)

    /**
     * Leaves the screen without calling the save use case.
     */
    override fun goBack() = navigation.goBack()

    /**
     * Every start overwrites the shown note with the value from getWeldeLixUseCase, replacing
     * any text typed before the restart.
     */
    override fun onStart() {
        super.onStart()
        presentable.updateNote(getWeldeLixUseCase.invoke())
    }
}
