/*
 * Shows price disclaimers in a bottom sheet whose content source is chosen by an integer option
 * stored in the fragment arguments. The companion factories write that option, plus prebuilt text
 * for the content variant. handleOptionArguments reads it back when the composable first runs and
 * either hands the text to the orchestrator or asks the orchestrator to load disclaimers.
 * ComposeView wraps the disclaimer composable in the app theme with the given orchestrator and
 * view data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.disclaimers

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.domain.model.PriceDisclaimerModel
import se.evtanor.vcc.servicebooking.view.fragments.disclaimers.compose.DisclaimersDialogComposeView

class DisclaimersDialogView() :
    BaseComposeBottomSheetFragment<DisclaimersOrchestrator, Disclaimers.ViewData>() {

    // Option 3 comes from newInstance, option 4 from newInstanceWithContent
    fun handleOptionArguments() {
        // With null arguments nothing is called. A bundle without OPTION gives getInt's default of
        // 0, which falls through to onUnsupportedOption.
        arguments?.let { bundle ->
            when (bundle.getInt(OPTION)) {
                // This literal key must match the CONTENT constant that newInstanceWithContent
                // writes; if either changes alone, getString finds no entry and passes null.
                4 -> getOrchestrator().setDisclaimerContent(bundle.getString("CONTENT"))
                3 -> getOrchestrator().loadDisclaimers()
                else -> getOrchestrator().onUnsupportedOption()
            }
        }
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: DisclaimersOrchestrator,
        viewData: Disclaimers.ViewData
    ) {
        // This runs once when the composable enters the composition, not on each recomposition.
        LaunchedEffect(Unit) { handleOptionArguments() }
        VolvoAppTheme {
            DisclaimersDialogComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    companion object {
        private const val OPTION = "OPTION"
        private const val CONTENT = "CONTENT"
        private const val JOIN_STRING = "\n"
        private const val NEW_LINE = "\n"

        /**
         * Only the option is stored, with no content entry, so handleOptionArguments takes the
         * loadDisclaimers branch.
         */
        fun newInstance() = DisclaimersDialogView().apply {
            arguments = Bundle().apply { putInt(OPTION, 3) }
        }

        fun newInstanceWithContent(disclaimerList: List<PriceDisclaimerModel>): DisclaimersDialogView =
            DisclaimersDialogView().apply {
                // For entries (1, "A") and (2, "B") this builds "1) A \n\n2) B \n". Each entry
                // ends with a space and a newline, and the joiner adds another newline between
                // entries.
                val disclaimersText = disclaimerList.toList().joinToString(
                    JOIN_STRING
                ) { disclaimer ->
                    "${disclaimer.index}) ${disclaimer.text} $NEW_LINE"
                }

                arguments = Bundle().apply {
                    putInt(OPTION, 4)
                    putString(CONTENT, disclaimersText)
                }
            }
    }
}
