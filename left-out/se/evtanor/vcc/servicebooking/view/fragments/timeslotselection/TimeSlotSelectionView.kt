/*
 * Runs the time slot selection screen as a fragment: BaseComposeViewFragment supplies the
 * orchestrator and ViewData, and ComposeView draws them through timeSlotSelectionComposeView.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.compose.timeSlotSelectionComposeView

internal class TimeSlotSelectionView :
    BaseComposeViewFragment<TimeSlotSelectionOrchestrator, TimeSlotSelectionContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: TimeSlotSelectionOrchestrator,
        viewData: TimeSlotSelectionContract.ViewData
    ) {
        // The screen content is wrapped in VolvoAppTheme here, inside the fragment.
        VolvoAppTheme {
            timeSlotSelectionComposeView(orchestrator, viewData)
        }
    }
}
