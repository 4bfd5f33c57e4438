/*
 * Confirms that feedback was submitted in the valet flow. It binds the view model's viewState to
 * the layout, removes the toolbar title and back button, and uses its footer button to navigate
 * back. The view model comes from Koin's inject rather than viewModel, so it is resolved straight
 * from the container and not through the fragment's ViewModelStore.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.FeedbackConfirmationValetBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.viewmodel.DsbFeedbackConfirmationViewModel

/**
 * Valet fragment confirming feedback submission.
 */
class DsbFeedbackConfirmationValetFragment : BaseFragment() {

    private val viewModel: DsbFeedbackConfirmationViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FeedbackConfirmationValetBinding>(inflater, R.layout.service_booking_fragment_feedback_confirmation_valet, container, false)
        binding.viewModel = viewModel.viewState
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("")
        showBackButton(false)
        // The host activity is asked to rebuild its options menu so the menu matches this screen.
        activity?.invalidateOptionsMenu()

        // The footer button is the only exit shown, because the back button is hidden; it calls
        // navigateBack with no argument.
        requireView().findViewById<VOCButton>(
            R.id.service_booking_widget_footer_button).setOnClickListener { view ->
            navigateBack(null)
        }
    }

    companion object {
        /**
         * The arguments carry the FEEDBACK_CONFIRMATION_VALET screen name.
         */
        fun newInstance(): DsbFeedbackConfirmationValetFragment = DsbFeedbackConfirmationValetFragment().apply {
            arguments = createArguments(ScreenNames.FEEDBACK_CONFIRMATION_VALET.value)
        }
    }
}
