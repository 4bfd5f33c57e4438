/*
 * Shows a service-booking consent screen and reports whether the user approved or declined. The
 * consent document URL either comes from the arguments or, when absent, is fetched from the view
 * model's consent status, whose first required document URI becomes both the link target and the
 * value sent on accept. Accepting posts the consent through the view model. That result, like a
 * failed fetch, ends in onApproved or onDeclined, which record the choice in consentStore and then
 * notify the listener and the callbacks passed to newInstance. Listeners and the fetch are set up
 * in onActivityCreated, after onCreateView has inflated the binding.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.galrebex.uiviews.VOCButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.ConsentBinding
import app.resources.DrawableResources as DrawableRes
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.Resource
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.StringRes
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.TrackingHelper
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.viewmodel.DebugToolsViewModel

class ConsentFragment : BaseFragment() {

    val viewModel: DebugToolsViewModel by viewModel()
    /**
     * Optional observer of the outcome, called before the onApprove or onDecline callback.
     */
    var listener: ((ConsentResult) -> Unit)? = null

    private var onApprove: (() -> Unit)? = null
    private var onDecline: (() -> Unit)? = null
    /**
     * Holds the document to open and accept; while it is null, accept does nothing and the link
     * shows an error toast.
     */
    private var consentUrl: String? = null

    private var binding: ConsentBinding? = null

    companion object {
        fun newInstance(
            consentDocumentUri: String? = null,
            onApproveAction: () -> Unit,
            onDeclineAction: () -> Unit
        ) = ConsentFragment().apply {
            // Only the URL goes into the arguments bundle, while the two callbacks are kept in
            // plain fields on the new instance.
            val bundle = BaseFragment.createBundle(ScreenNames.CONSENT_FRAGMENT.value)
            bundle.putString("CONSENT_DOC_URL_ARG_TAG", consentDocumentUri)
            arguments = bundle
            onApprove = onApproveAction
            onDecline = onDeclineAction
        }
    }

    private fun acceptConsent(consentDocumentUri: String) {
        loadingIndicator.setLoading(false)
        // Clearing earlier observers first keeps repeated accept taps from stacking observers,
        // which would handle one result several times.
        viewModel.createConsentLiveData.removeObservers(viewLifecycleOwner)
        viewModel.createConsentLiveData.observe(viewLifecycleOwner, Observer { onAcceptResult(it) })
        viewModel.createConsent(consentDocumentUri)
    }

    private fun onAcceptResult(result: Resource<*>) {
        loadingIndicator.setLoading(true)
        when (result) {
            is Resource.Success<*> -> {
                onApproved()
            }
            is Resource.Error<*> -> {
                TrackingHelper.track(trackingScreen, Tracker.ConsentError.ACCEPT_CONSENT_FAILED)
                Toast.makeText(context, getString(StringRes.serviceBooking_unable_to_accept_consent), Toast.LENGTH_SHORT).show()
                onDeclined()
            }
        }
    }

    /**
     * Handles the consent status fetched by loadConsent and clears the binding's loading flag that
     * loadConsent set.
     */
    private fun onFetchResult(result: Resource<*>) {
        loadingIndicator.setLoading(true)
        binding?.apply {
            setLoading(false)
            notifyChange()
        }
        when (result) {
            is Resource.Success<*> -> {
                // The cast assumes the status LiveData delivers a ConsentStatus; any other value
                // type would throw here.
                val consentStatus = result.value as ConsentStatus
                when {
                    // For example, with required URIs [a, b], a becomes consentUrl and the screen
                    // waits for the user, while an empty list means nothing needs consent and
                    // approves at once.
                    consentStatus.requiredDocumentUris.isNotEmpty() -> {
                        consentUrl = consentStatus.requiredDocumentUris.first()
                    }
                    else -> {
                        onApproved()
                    }
                }
            }
            is Resource.Error<*> -> {
                TrackingHelper.track(trackingScreen, Tracker.ConsentError.FETCH_CONSENT_FAILED)
                onDeclined()
            }
        }
    }

    /**
     * Opens consentUrl in an external viewer if any app can handle the view intent. If
     * hostActivity or its packageManager is null, nothing happens.
     */
    private fun onConsentLinkClicked(view: View) {

        when (consentUrl) {
            null -> Toast.makeText(context, getString(StringRes.serviceBooking_cannot_retrieve_consent_url), Toast.LENGTH_SHORT).show()
            else -> {
                val webPage = Uri.parse(consentUrl)
                val intent = Intent(Intent.ACTION_VIEW, webPage)
                hostActivity?.packageManager?.let { packageManager ->
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        Toast.makeText(context, getString(StringRes.serviceBooking_cannot_open_consent_url), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Ignored until a URL is known, either from the arguments or from a successful fetch.
     */
    private fun onAcceptClicked(view: View) {
        consentUrl?.let {
            TrackingHelper.track(trackingScreen, Tracker.ConsentAction.ACCEPT_BUTTON_PRESSED)
            acceptConsent(it)
        }
    }

    private fun onDeclineClicked(view: View) {
        TrackingHelper.track(trackingScreen, Tracker.ConsentAction.REJECT_BUTTON_PRESSED)
        onDeclined()
    }

    private fun loadConsent() {
        loadingIndicator.setLoading(false)
        binding?.apply {
            setLoading(true)
            notifyChange()
        }
        viewModel.consentStatusLiveData.observe(viewLifecycleOwner, Observer { onFetchResult(it) })
        viewModel.findConsentStatus()
    }

    /**
     * The stored flag is set before any callback runs, so callbacks that read consentStore already
     * see the new value.
     */
    private fun onApproved() {
        consentStore.setHasConsented(true)
        listener?.invoke(ConsentResult.Approved)
        onApprove?.invoke()
    }

    private fun onDeclined() {
        consentStore.setHasConsented(false)
        listener?.invoke(ConsentResult.Declined)
        onDecline?.invoke()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("")
        requireView().apply {
            // Create click listeners
            findViewById<VOCTextView>(ViewIds.service_booking_fragment_consent_information_notice)
                .setOnClickListener(this@ConsentFragment::onConsentLinkClicked)

            // The accept and decline buttons are inner footer buttons, so each is found through
            // its container view.
            findViewById<View>(ViewIds.service_booking_fragment_consent_accept_button)
                .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
                .setOnClickListener(this@ConsentFragment::onAcceptClicked)

            findViewById<View>(ViewIds.service_booking_fragment_consent_decline_button)
                .findViewById<VOCButton>(ViewIds.service_booking_widget_footer_secondary_button)
                .setOnClickListener(this@ConsentFragment::onDeclineClicked)

            // Without a document URL in the arguments, fetch the consent status
            val consentDocUrl = arguments?.getString("CONSENT_DOC_URL_ARG_TAG")

            // A URL passed in is used directly, without fetching the status first.
            consentUrl = consentDocUrl
            if (consentDocUrl == null) {
                loadConsent()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<ConsentBinding>(inflater, LayoutIds.service_booking_fragment_consent, container, false).apply {
            volvoIdIcon = DrawableRes.ic_list_volvo_id
            pinIcon = DrawableRes.ic_list_pin_ccp
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarVisible(false)
    }

    /**
     * The two values that onApproved and onDeclined pass to listener.
     */
    sealed class ConsentResult {
        object Approved : ConsentResult()
        object Declined : ConsentResult()
    }

    enum class ConsentPendingAction {
        NONE,
        CANCEL_APPOINTMENT
    }
}
