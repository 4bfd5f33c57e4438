package app.presenter

import Uo.NavigationController
import app.booking.dropoff.DropOffFormFactory
import booking.usecases.MessageHandler
import booking.usecases.StringFlowProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createMileageProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createUserMessageSaver
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The message to the dealer (job 16.13), wired as the MessageToDealerDestination scope wires it over the booking form:
 * "Done" keeps the typed message in the booking (whose notes the booking request sends) and closes the dialog, which
 * opens again with that message.
 */
class MessageToDealerDoneTest {

    private val form = DropOffFormFactory.create()
    private val navigationController = mockk<NavigationController>(relaxed = true)

    private fun openDialog(): Pair<MessageToDealerOrchestrator, MessageToDealerContract.MessageToDealerPresenter> {
        val editor = MessageToDealerContract.createEditor()
        val orchestrator = MessageToDealerOrchestrator.createUserMessageOrchestrator(
            editor,
            NavigationBackHandler(navigationController),
            MessageToDealerScreen("message to dealer", mockk(relaxed = true)),
            CoroutineScope(Dispatchers.Unconfined),
            StringFlowProvider.createMileageProvider(form),
            MessageHandler.createUserMessageSaver(form),
        )
        orchestrator.onStart()
        return orchestrator to editor
    }

    @Test
    fun doneKeepsTheMessageInTheBooking() {
        val (dialog, editor) = openDialog()
        assertEquals("", editor.content().value)

        dialog.setMessage("Rattle from the rear left wheel")
        dialog.send()

        assertEquals("Rattle from the rear left wheel", form.message.value)
        verify(exactly = 1) { navigationController.navigateUp(any()) }

        val (_, shown) = openDialog()
        assertEquals("Rattle from the rear left wheel", shown.content().value)
    }
}
