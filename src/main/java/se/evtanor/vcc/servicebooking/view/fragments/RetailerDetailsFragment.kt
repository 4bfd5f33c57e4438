/*
 * Shows the user's chosen retailer with phone and email actions, a way to switch retailer and a
 * footer button that starts the feature's flow. Each click goes to a companion-object handler,
 * which records an analytics event first and then acts through the view model's state, the
 * injected navigation or the base-class helpers. The layout binds directly to the view model's
 * state. onActivityCreated wires the listeners, may show a saved-retailer snackbar for logged-in
 * users and observes error signals. Only after that does it call populateDealerInfo.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galrebex.uiviews.VOCButton

import org.koin.android.ext.android.inject

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.RetailerDetailsBinding
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.utils.createFeatureIntent
import se.evtanor.vcc.servicebooking.viewmodel.RetailerDetailsViewModel

class RetailerDetailsFragment :
    BaseFragment() {

    private val viewModel: RetailerDetailsViewModel by inject()
    private val navigation: CoreModuleNavigation by inject()

    companion object {

        fun create(): RetailerDetailsFragment {
            return RetailerDetailsFragment().apply {
                // The screen name in the arguments is what the base fragment reads to identify
                // this screen.
                arguments = BaseFragment.createArguments(
                    screenName = ScreenNames.RETAILER_DETAILS_FRAGMENT.value,
                )
            }
        }

        private fun onPhoneClick(fragment: RetailerDetailsFragment, button: View) {
            fragment.analytics.track(Tracker.RetailerDetailsAction.RETAILER_PHONE_PRESSED)
            // The press is tracked even when there is no phone number and nothing is dialed.
            fragment.viewModel.state.phoneNumber?.let {
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it}")))
            }
        }

        private fun onEmailClick(fragment: RetailerDetailsFragment, button: View) {
            fragment.analytics.track(Tracker.RetailerDetailsAction.RETAILER_EMAIL_PRESSED)
            // The email client opens only when both a context and an email address exist; the tap
            // is tracked either way.
            fragment.context?.let { ctx ->
                fragment.viewModel.state.emailAddress?.let {
                    fragment.utilsHelper.openEmailClient(
                        ctx,
                        it
                    )
                }
            }
        }

        private fun onChangeRetailerClick(fragment: RetailerDetailsFragment, button: View) {
            fragment.analytics.track(Tracker.RetailerDetailsAction.CHANGE_RETAILER_PRESSED)
            fragment.navigation.openRetailerSelectionFlow()
        }

        private fun onCreateClick(fragment: RetailerDetailsFragment, button: View) = button.run {
            fragment.analytics.track(Tracker.RetailerDetailsAction.CREATE_BUTTON_PRESSED)
            fragment.context?.let { ctx ->
                val intent = createFeatureIntent(fragment.feature, ctx)
                // Launched from the host activity, so the result with request code 9123 goes to
                // the activity's onActivityResult, not to this fragment's.
                fragment.activity?.startActivityForResult(intent, 9123)
            }
        }

        // Every signal value, whatever its content, is recorded as a failed preferred-dealer
        // fetch.
        private fun onPreferredDealerError(fragment: RetailerDetailsFragment, signal: Any) = when (signal) {
            else -> fragment.analytics.track(Tracker.RetailerDetailsError.GET_PREFERRED_DEALER_FAILED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RetailerDetailsBinding =
            DataBindingUtil.inflate(
                inflater, LayoutRes.service_booking_fragment_retailer_details,
                container,
                false
            )
        // Only the state object is bound; click handling is wired by view ids in
        // onActivityCreated, not through the binding.
        binding.setState(viewModel.state)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the back indicator once the view exists.
        setBackIndicatorVisible(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().apply {

            findViewById<View>(IdRes.service_booking_retailer_details_contact_phone).setOnClickListener {
                onPhoneClick(this@RetailerDetailsFragment, it)
            }
            findViewById<View>(IdRes.service_booking_retailer_details_contact_email).setOnClickListener {
                onEmailClick(this@RetailerDetailsFragment, it)
            }
            findViewById<VOCTextView>(IdRes.service_booking_retailer_details_btn_change_dealership).setOnClickListener {
                onChangeRetailerClick(this@RetailerDetailsFragment, it)
            }
            findViewById<VOCButton>(IdRes.service_booking_widget_footer_button).setOnClickListener {
                onCreateClick(this@RetailerDetailsFragment, it)
            }
        }
        // The snackbar is shown only for logged-in users, and its text is read before clearDsbFlag
        // is called.
        if (viewModel.userLoggedIn) {
            showSnackbar(viewModel.retailerSavedText)
            viewModel.clearDsbFlag()
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.signal.observe(viewLifecycleOwner) {
            onPreferredDealerError(this, it)
        }
        // Called last, so the click listeners and the signal observer are already in place when
        // loading starts.
        viewModel.populateDealerInfo()
    }
}
