/*
 * Builds the orchestrator for the message-to-dealer dialog and handles its callbacks. On start it
 * loads the stored message into the presentable, and each edit updates the presentable. Sending
 * saves the presentable's current text and then navigates back, while going back only navigates.
 * Between these calls, the presentable is the only holder of the draft text.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetUserMessageUseCase

/**
 * Creates the orchestrator of the message-to-dealer dialog.
 */
fun MessageToDealerCallbacks.Companion.create(
    presentable: MessageToDealerContract.MessageToDealerDialogPresentable,
    navigation: MessageToDealerDialogNavigation,
    analytics: MessageToDealerDialogAnalytics,
    viewCoroutineScope: CoroutineScope,
    getUserMessageUseCase: GetUserMessageUseCase,
    saveUserMessageUseCase: AppointmentSlotUseCase
): MessageToDealerCallbacks = MessageToDealerDialogViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getUserMessageUseCase = getUserMessageUseCase,
    saveUserMessageUseCase = saveUserMessageUseCase
)

private class MessageToDealerDialogViewOrchestratorImpl(
    val presentable: MessageToDealerContract.MessageToDealerDialogPresentable,
    val navigation: MessageToDealerDialogNavigation,
    val analytics: MessageToDealerDialogAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getUserMessageUseCase: GetUserMessageUseCase,
    private val saveUserMessageUseCase: AppointmentSlotUseCase
): BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
),
    MessageToDealerCallbacks {
    override fun sendMessage() {
        val message = presentable.message.value
        // The save runs before navigateBack, so the message is stored before navigation leaves the
        // dialog.
        saveUserMessageUseCase.invoke(message)
        navigation.navigateBack()
    }

    override fun onMessageChanged(value: String) {
        presentable.updateMessage(value)
    }

    // Nothing is saved here, so edits made since onStart are never passed to
    // saveUserMessageUseCase.
    override fun goBack() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        // super.onStart() runs first. The stored message then overwrites any text the presentable
        // held.
        presentable.updateMessage(getUserMessageUseCase.invoke().value)
    }
}
