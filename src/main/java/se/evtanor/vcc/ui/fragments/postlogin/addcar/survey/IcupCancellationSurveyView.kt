/*
 * Shows the cancellation survey as a bottom-sheet fragment whose Compose content is given the
 * orchestrator and option list by the base class. It is created through newInstance, which puts
 * the VIN into the fragment arguments.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.IcupCancellationSurveyViewData.OptionItemsProvider

internal class IcupCancellationSurveyView : BaseBottomSheetFragment<SurveyOrchestrator, OptionItemsProvider>() {
    companion object{
        fun newInstance(vin: String): IcupCancellationSurveyView{
            val tag = IcupCancellationSurveyView()
            // The VIN is stored under the "vin" key, so it survives fragment recreation with the
            // arguments bundle.
            val args = Bundle().apply {
                putString("vin", vin)
            }
            tag.arguments = args
            return tag
        }
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: SurveyOrchestrator,
        viewData: OptionItemsProvider
    ) {
        // Wraps the survey content in the app theme, so its colours and typography come from
        // there.
        VolvoAppTheme {
            IcupCancellationSurveyComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
