package se.evtanor.vcc.servicebooking.view.fragments.feedback

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

/**
 * Navigation of the feedback page: back through the activity's navigator, and the feedback email
 * through the core module's mail flow.
 */
class AppointmentSummaryNavigation(
    private val navigator: Navigator,
    private val androidScreenHelper: AndroidScreenHelper,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()

    suspend fun openFeedbackEmail(
        rating: String,
        email: String,
        text: String,
        onMailClientError: () -> Unit,
    ) = coreModuleBusAdapter.sendDsbFeedback(androidScreenHelper.activity, rating, email, text, onMailClientError)
}
