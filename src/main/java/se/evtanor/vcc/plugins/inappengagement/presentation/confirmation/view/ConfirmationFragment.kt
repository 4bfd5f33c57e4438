/*
 * Shows a confirmation screen whose title and message come from a serializable Confirmation that
 * newInstance stores in the arguments. After data binding inflates the layout, onViewCreated reads
 * the details, fills the synthetic view references, points both buttons at closeScreen and tells
 * the view model the screen was shown.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bindings.FragmentConfirmationBinding
import com.galrebex.presentation.volvo.BaseFragment
import kotlinx.android.synthetic.main.fragment_confirmation.*
import org.koin.android.ext.android.inject
import se.evtanor.vcc.plugins.inappengagement.R
import se.evtanor.vcc.plugins.inappengagement.core.inappmessage.Confirmation
import viewmodels.ConfirmationViewModel

internal class ConfirmationFragment : BaseFragment() {

    /**
     * Resolved lazily from Koin on first use, then kept for the life of this fragment.
     */
    private val viewModel by inject<ConfirmationViewModel>()

    private fun showConfirmation(confirmation: Confirmation) {

        confirmation_title_view.text = confirmation.title
        confirmation_message_view.text = confirmation.message
        confirmation_button_view.setOnClickListener(::onConfirmClick)
        dismiss_toolbar_icon.setOnClickListener(::onDismissClick)

        // This runs only when details were found, so a missing bundle leaves the screen empty and
        // records nothing.
        viewModel.trackShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentConfirmationBinding>(inflater, R.layout.fragment_confirmation, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments take precedence over the saved state
        (arguments ?: savedInstanceState)?.confirmationDetails?.let(::showConfirmation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onConfirmClick(button: View) {
        closeScreen()
    }

    private fun onDismissClick(button: View) {
        closeScreen()
    }

    companion object {
        fun newInstance(confirmation: Confirmation): ConfirmationFragment {
            val fragment = ConfirmationFragment()
            val args = Bundle().apply {
                // This key must match the one read by confirmationDetails below.
                putSerializable("confirmation_details", confirmation)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * A null bundle, a missing key or a value of another type all give null.
         */
        private val Bundle?.confirmationDetails
            get() = this?.getSerializable("confirmation_details") as? Confirmation
    }

}
