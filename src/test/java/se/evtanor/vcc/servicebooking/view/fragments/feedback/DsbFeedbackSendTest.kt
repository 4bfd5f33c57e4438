/*
 * Builds the feedback orchestrator over a relaxed bus mock and an unconfined scope. It then sets
 * the rating and comment on the shared view data, sends, and verifies the exact bus call. The
 * recipient comes from the email use case's lambda.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.usecase.features.BookingCreationFeedbackEmailUseCase

/**
 * The feedback page: the chosen smiley and the typed comment go out through the core module's feedback mail, to
 * the recipient the feature configures.
 */
class DsbFeedbackSendTest {

    @Test
    fun sendingFeedbackMailsTheRatingAndCommentToTheConfiguredRecipient() {
        val activity = mockk<AppCompatActivity>()
        // The navigation gets the activity from this helper. The verify then matches that same
        // mock instance.
        val screenHelper = mockk<AndroidScreenHelper> { every { this@mockk.activity } returns activity }
        val bus = mockk<CoreModuleBusAdapter>(relaxed = true)
        val viewData = FeedbackContract.createViewDataMapper()
        val orchestrator = FeedbackOrchestrator.create(
            viewData,
            AppointmentSummaryNavigation(Navigator { }, screenHelper, bus),
            mockk(relaxed = true),
            CoroutineScope(Dispatchers.Unconfined),
            BookingCreationFeedbackEmailUseCase { "feedback@retailer.example" },
        )

        // The integer rating 4 is expected to reach the bus as the string "4".
        viewData.rating.value = 4
        viewData.comment.value = "Quick and friendly"
        orchestrator.onSendFeedback()

        // coVerify matches the call whether or not it suspends. The last argument is left
        // unchecked with any().
        coVerify { bus.sendDsbFeedback(activity, "4", "feedback@retailer.example", "Quick and friendly", any()) }
    }
}
