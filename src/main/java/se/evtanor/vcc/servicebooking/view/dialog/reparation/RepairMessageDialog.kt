/*
 * Shows a bottom sheet whose Compose content edits a repair message, starting from the description
 * passed to the constructor. The text lives in saveable Compose state, and each edit is first sent
 * to onDescriptionUpdated and then written back into that state so the editor shows it. Once the
 * fragment's view exists, onViewCreated forces the Material sheet container fully open and gives
 * it a rounded background.
 */
package se.evtanor.vcc.servicebooking.view.dialog.reparation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.evtanor.vcc.R.drawable as DrawableResources
import se.evtanor.vcc.servicebooking.IdRes

/**
 * Custom dialog that contains a text editor that allows the edition of the repair message.
 *
 * @property description Current repair message content
 * @property onDescriptionUpdated Function that we will use to notify the data changes in the [content] of the [description]
 */
internal class RepairMessageDialog(
    private val description: String,
    private val onDescriptionUpdated: (String) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {

            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle, not to the view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                // The constructor value is only the starting point: later recompositions keep the
                // edited text, and it can be restored from saved instance state.
                val rememberedDescription = rememberSaveable {
                    mutableStateOf(description)
                }

                // This call resolves to a composable function with the same name, not to this
                // fragment class, since the class constructor takes different parameters.
                RepairMessageDialog(
                    descriptionState = rememberedDescription,
                    dismissDialog = { dismiss() },
                    onDescriptionUpdated = {

                        onDescriptionUpdated(it)
                        rememberedDescription.value = it
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {

            // Looks up the Material container that wraps the content; if the dialog or that view
            // is missing, nothing is changed.
            it.findViewById<View>(IdRes.design_bottom_sheet)?.let { internalView ->

                BottomSheetBehavior.from(internalView).apply {
                    // Expanded with fit-to-contents, the sheet opens at the full height of its
                    // content instead of stopping at a peek height.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isFitToContents = true
                }

                internalView.setBackgroundResource(DrawableResources.rounded_top_squares_rectangular_shape_background)
            }
        }
    }
}
