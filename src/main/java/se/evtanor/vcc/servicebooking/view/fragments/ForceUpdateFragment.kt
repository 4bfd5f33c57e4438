/*
 * Shows a screen with an accept and a decline button and passes each press to a callback supplied
 * by whoever creates it. newInstance builds the fragment with screen-name arguments and stores
 * both callbacks in fields. onCreateView binds the layout to the view model's data.
 * onActivityCreated then hides navigation, clears the title and wires the two footer buttons. The
 * callbacks are kept only in fields, not in the arguments bundle, so they have to be set through
 * newInstance or directly before a click.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.ServiceBookingFragmentForceUpdateBinding
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.viewmodel.ForceUpdateViewModel

class ForceUpdateFragment : BaseFragment() {

    private val viewModel: ForceUpdateViewModel by viewModel()

    /**
     * Both actions are nullable and called with ?.invoke, so a click while no callback is set does
     * nothing.
     */
    var approveAction: (() -> Unit)? = null
    var declineAction: (() -> Unit)? = null

    /**
     * The view parameter is unused; the signature only makes the method usable as a click-listener
     * function reference.
     */
    private fun onApproveClicked(view: View) {
        approveAction?.invoke()
    }

    private fun onDeclineClicked(view: View) {
        declineAction?.invoke()
    }

    // region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ServiceBookingFragmentForceUpdateBinding>(inflater, LayoutIds.service_booking_fragment_force_update, container, false)
        binding.data = viewModel.data

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setNavigationVisible(false)
        setTitle("")

        // Each of the two included footers holds its button under the same shared id, so the outer
        // id picks the footer and the inner lookup picks the VOCButton inside it.
        view!!.findViewById<View>(ViewIds.service_booking_fragment_force_update_accept_button)
                .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button).setOnClickListener(::onApproveClicked)

        view!!.findViewById<View>(ViewIds.service_booking_fragment_force_update_decline_button)
                .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button).setOnClickListener(::onDeclineClicked)
    }

    // endregion

    companion object {
        fun newInstance(onApproveAction: () -> Unit, onDeclineAction: () -> Unit): ForceUpdateFragment {
            val fragment = ForceUpdateFragment()
            // Only the screen name goes into the arguments bundle; the two callbacks are assigned
            // below as plain fields.
            fragment.arguments = BaseFragment.createArguments(ScreenNames.FORCE_UPDATE_FRAGMENT.value)
            fragment.approveAction = onApproveAction
            fragment.declineAction = onDeclineAction

            return fragment
        }
    }
}
