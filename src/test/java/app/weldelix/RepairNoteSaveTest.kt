package app.weldelix

import Uo.NavigationController
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.DropOffFormFactory
import app.di18.appointmentCreationModule
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The repair service's note (job 16.15), wired as the RepairServiceDestination scope wires it, its two use cases from
 * appointmentCreationModule over the booking form: the note screen opens with the booking's repair note (not the
 * car's registration number, which the form also holds); saving keeps the typed note as the booking's repair
 * description, closes the screen, and the screen opens with it again.
 */
class RepairNoteSaveTest {

    private val form = DropOffFormFactory.create().apply { setRegistrationNumber("ABC123") }
    private val koin = koinApplication {
        modules(appointmentCreationModule, module { single<BookingFormState> { form } })
    }.koin
    private val navigationController = mockk<NavigationController>(relaxed = true)

    private fun openNote(): Pair<WeldeLixOrchestrator, WeldeLixContract.WeldeLixEditable> {
        val viewData = WeldeLixContract.create()
        val orchestrator = WeldeLixOrchestrator.createWeldeLixPresenter(
            viewData,
            DefaultWeldeLixNavigation(navigationController),
            WeldeLixAnalytics("repair", mockk(relaxed = true)),
            CoroutineScope(Dispatchers.Unconfined),
            koin.get(),
            koin.get(),
        )
        orchestrator.onStart()
        return orchestrator to viewData
    }

    @Test
    fun theNoteIsKeptAsTheBookingsRepairDescription() {
        val (screen, viewData) = openNote()
        assertEquals("", viewData.contentFlow.value)

        screen.setContent("Crack in the windscreen")
        screen.saveNote()

        assertEquals("Crack in the windscreen", form.description.value)
        assertEquals("ABC123", form.registrationNumber.value)
        verify(exactly = 1) { navigationController.navigateUp(any()) }
        assertEquals("Crack in the windscreen", openNote().second.contentFlow.value)
    }

    @Test
    fun anUnsavedNoteIsKeptWhenTheScreenStartsAgain() {
        val (screen, viewData) = openNote()
        screen.setContent("Crack in the windscreen")

        screen.onStart()

        assertEquals("Crack in the windscreen", viewData.contentFlow.value)
    }
}
