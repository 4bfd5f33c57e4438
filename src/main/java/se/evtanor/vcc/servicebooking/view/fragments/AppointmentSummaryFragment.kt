/*
 * Shows the appointment summary before booking and turns taps on its rows into navigation, either
 * back to earlier booking steps or forward to follow-up screens. onCreateView inflates the
 * data-bound layout and binds viewModel.summary. onActivityCreated then finds the row views inside
 * that inflated view and wires their click handlers, so it relies on onCreateView having run
 * first. The footer button passes a sign-in check, then createAppointment sets summary.isLoading
 * and observes the view model's confirmation result. showCreateAppointmentResult turns that result
 * into a consent flow, a retry dialog, or the confirmation screen after clearing the cached
 * service selection.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import aw.LoggerFactory
import com.galrebex.uiviews.VOCButton
import cache.AppointmentCreationCache
import org.joda.time.DateTime
import org.joda.time.Days
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.AppointmentResult
import se.evtanor.vcc.servicebooking.AppointmentSummaryBinding
import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.ScreenNames
import resources.StringResources
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.logEvent
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.utils.parseDate
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationFragment
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerView
import se.evtanor.vcc.servicebooking.view.fragments.userdata.UserDataView
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentSummaryViewModel

class AppointmentSummaryFragment : BaseFragment() {

    /**
     * Set in onCreateView and null before that, so every use goes through safe calls.
     */
    private var binding: AppointmentSummaryBinding? = null

    companion object {
        /**
         * The arguments carry the summary screen name, the same name this screen passes as the tag
         * when it calls navigateTo.
         */
        fun newInstance() = AppointmentSummaryFragment().apply {
            arguments = argumentsFor(ScreenNames.APPOINTMENT_SUMMARY.value)
        }
    }

    /**
     * The Koin viewModel delegate gives a view model scoped to this fragment; its summary object
     * is the one bound into the layout.
     */
    private val viewModel: AppointmentSummaryViewModel by viewModel()
    private val feature: Feature by inject()
    /**
     * Holds the services picked during booking; it is emptied after a successful booking, so a
     * later booking starts without them.
     */
    private val serviceSelection: AppointmentCreationCache by inject()

    /**
     * Row handlers like this one log an analytics action, then navigateBack to the named earlier
     * step so the user edits that step rather than opening a new copy of it.
     */
    private fun onTransportModeClick(v: View) {
        analytics.logEvent(Tracker.CreateAppointmentAction.TRANSPORT_MODE_ROW_PRESSED)
        navigateBack(ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value)
    }

    /* Opens the message-to-dealer or the additional information screen */
    private fun onUserMessageClick(v: View) {
        navigateTo(createNextFragment(), ScreenNames.APPOINTMENT_SUMMARY.value)
    }

    /**
     * Opens the same screen as onUserMessageClick but also logs the additional-information row
     * action.
     */
    private fun onAdditionalInfoClick(v: View) {
        analytics.logEvent(Tracker.CreateAppointmentAction.ADDITIONAL_INFORMATION_ROW_PRESSED)
        navigateTo(createNextFragment(), ScreenNames.APPOINTMENT_SUMMARY.value)
    }

    /**
     * Only the two outcome types are handled, and any other AppointmentResult subtype is ignored.
     * Success passes the appointment and error passes its problem, each with null in the other
     * slot.
     */
    private fun onAppointmentCreationResult(result: AppointmentResult<AppointmentModel, ProblemModel?>) {
        utilsHelper.setLoading(true)
        if (result is AppointmentResult.OutcomeSuccess) {
            LoggerFactory.create().debug(
                AppointmentSummaryFragment::class.java.simpleName,
                "Appointment successfully created"
            )
            showCreateAppointmentResult(
                null, result.value
            )
        } else if (result is AppointmentResult.OutcomeError) {
            LoggerFactory.create().error(
                AppointmentSummaryFragment::class.java.simpleName,
                "Unable to create appointment"
            )
            showCreateAppointmentResult(
                result.value, null
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView throws if onCreateView returned no view, and each findViewById below expects
        // its id in the summary layout.
        val activityView = requireView()

        activityView
            .findViewById<VOCButton>(IdRes.service_booking_widget_footer_button)
            .setOnClickListener { v -> onFooterButtonClick(v) }

        activityView
            .findViewById<View>(IdRes.service_booking_appointment_summary_time)
            .setOnClickListener { v -> onTimeRowClick(v) }

        activityView
            .findViewById<View>(IdRes.service_booking_appointment_summary_contact_details)
            .setOnClickListener { v -> onContactDetailsClick(v) }

        activityView
            .findViewById<View>(IdRes.service_booking_appointment_summary_dealership_name)
            .setOnClickListener { v -> onDealerRowClick(v) }

        activityView
            .findViewById<View>(IdRes.service_booking_appointment_summary_service_description)
            .setOnClickListener { v -> onServicesRowClick(v) }

        activityView
            .findViewById<VOCTextView>(IdRes.service_booking_appointment_summary_privacy_notice)
            .setOnClickListener { v -> onPrivacyNoticeClick(v) }

        activityView
            .findViewById<View>(IdRes.service_booking_appointment_summary_drop_off_option)
            .setOnClickListener { v -> onTransportModeClick(v) }

        activityView
            .findViewById<VOCTextView>(IdRes.service_booking_appointment_summary_btn_user_message)
            .setOnClickListener { v -> onUserMessageClick(v) }
        activityView
            .findViewById<View>(IdRes.service_booking_appointment_summary_additional_information)
            .setOnClickListener { v -> onAdditionalInfoClick(v) }

        activityView
                .findViewById<com.galrebex.uiviews.VOCTextView>(IdRes.service_booking_price_disclaimer_txt_content)
                .setOnClickListener { v -> onPriceDisclaimerClick(v) }
        viewModel.updateRequestMessage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<AppointmentSummaryBinding>(
            inflater,
            LayoutRes.service_booking_fragment_appointment_summary,
            container,
            false
        )

        // The layout is bound to the view model's summary object, the same one whose isLoading
        // createAppointment and showCreateAppointmentResult set.
        binding?.summary = viewModel.summary
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun onFooterButtonClick(view: View) {
        view.hideKeyboard()
        // The keyboard is hidden before the sign-in check, which may show a dialog instead of
        // booking.
        checkSignInThen {
            createAppointment()
        }
    }

    private fun onPriceDisclaimerClick(v: View) {
        // Nothing happens when the view model has no superScriptType.
        viewModel.superScriptType?.let {
            showPriceDisclaimer(it)
        }
    }

    private fun onTimeRowClick(view: View) {
        analytics.logEvent(Tracker.CreateAppointmentAction.APPOINTMENT_TIME_ROW_PRESSED)
        navigateBack(ScreenNames.TIME_SLOT_SELECTION.value)
    }

    private fun onContactDetailsClick(view: View) {
        analytics.logEvent(Tracker.CreateAppointmentAction.CONTACT_DETAILS_ROW_PRESSED)
        // With the skip flag set, a new UserDataView is pushed; otherwise the back stack returns
        // to the customer details step.
        if(viewModel.feature.isSkipCustomerDetailsScreen()){
            navigateTo(UserDataView())
        } else {
            navigateBack(ScreenNames.CUSTOMER_DETAILS.value)
        }
    }

    private fun onDealerRowClick(view: View) {
        analytics.logEvent(Tracker.CreateAppointmentAction.DEALER_ROW_PRESSED)
        navigateBack(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
    }

    private fun onServicesRowClick(view: View) {
        analytics.logEvent(Tracker.CreateAppointmentAction.SERVICES_ROW_PRESSED)
        navigateBack(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
    }

    private fun onPrivacyNoticeClick(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(feature.getPrivacyNoticeUrl())))
    }

    private fun showCreateAppointmentResult(problem: ProblemModel?, appointment : AppointmentModel?) {
        // This is cleared first on every path, including when both arguments are null, so the
        // summary stops showing progress whatever follows.
        viewModel.summary.isLoading = false

        // A problem takes precedence, and the appointment is handled in the elvis branch only when
        // problem is null.
        problem?.let {
            when (it.type) {
                "TYPE_CONSENT_CHECK_FAIL" -> {
                    analytics.logEvent(Tracker.CreateAppointmentError.CONSENT_REQUESTED)
                    navigateToConsent(
                        ScreenNames.APPOINTMENT_SUMMARY,
                        problem.requiredDocumentUris
                    ) {
                        createAppointment()
                    }
                }
                else -> {
                    analytics.logEvent(Tracker.CreateAppointmentError.CREATE_APPOINTMENT_ERROR)
                    showDialog(
                        StringResources.serviceBooking_appointment,
                        StringResources.serviceBooking_something_went_wrong_creating_appointment_description,
                        StringResources.retrycancel_retry_button,
                        screen = screenName
                    ) {
                        // Retry books again through createAppointment without repeating the
                        // sign-in check; any other option clears navigation.
                        if (it is DialogOption.ConfirmOption) {
                            analytics.logEvent(Tracker.CreateAppointmentAction.TRY_AGAIN_BUTTON)
                            createAppointment()
                        } else {
                            clearNavigation()
                        }
                    }
                }
            }
        } ?: appointment?.let {
            logAppointmentAnalytics(it)
            // The comparison with true makes a null preference count as no.
            if (sharedPrefs.shouldSetPreferredDealer == true) {
                viewModel.saveDealer()
            }
            serviceSelection.setServices(emptyList())
            navigateTo(AppointmentConfirmationFragment())
        }
    }

    private fun logAppointmentAnalytics(appointment: AppointmentModel) {
        // Lead time is skipped when the appointment has no starting date. Days.daysBetween counts
        // whole days, so from now at 10:00 to a start three days later at 09:00 it gives "2", and
        // a start already in the past gives a negative count.
        appointment.startingDate?.let { startingDate ->
            val leadTime =
                Days.daysBetween(DateTime(), parseDate(startingDate)).days.toString()
            analytics.logEvent(Tracker.AnalyticsInformation.LEAD_TIME_TO_DATE_APPOINTMENT_SUMMARY.withValue(leadTime))
        }

        // Each service contributes its description, or its title when the description is null. For
        // example, one service described as "Tyre swap" and one with only the title "Wipers" give
        // "Tyre swap, Wipers".
        val booked =
            viewModel.services.map { it.description ?: it.title }.joinToString(", ")
        analytics.logEvent(Tracker.AnalyticsInformation.BOOKED_SERVICE_IN_APPOINTMENT_CREATION.withValue(booked))

        val minCost = viewModel.totalPrice
        analytics.logEvent(Tracker.AnalyticsInformation.MIN_ESTIMATED_COST_APPOINTMENT_SUMMARY.withValue(minCost))
    }

    private fun checkSignInThen(block: () -> (Unit)) {
        // The dealer is checked only when this flag is set. A dealer for which isAednrDealer is
        // true gets a confirmation dialog that runs block on confirm, and any other dealer gets a
        // dialog that stops the booking. Without the flag, block runs at once.
        if (viewModel.feature.isProdSelectedInSingInWithInternalBuild()) {
            if (viewModel.isAednrDealer()) {
                showConfirmationDialog(block)
            } else {
                showBlockingDialog()
            }
        } else block.invoke()
    }

    private fun showBlockingDialog() {
        showDialog(
            StringResources.serviceBooking_create_appointment_not_possible_title,
            StringResources.serviceBooking_create_appointment_not_possible_message,
            positive = StringResources.serviceBooking_ok,
            screen = screenName
        ) {
            // Any choice on this dialog leaves the booking flow.
            clearNavigation()
        }
    }

    private fun showConfirmationDialog(block: () -> (Unit)) {
        showDialog(
            StringResources.serviceBooking_create_appointment_confirmation_title,
            StringResources.serviceBooking_create_appointment_confirmation_message,
            positive = StringResources.serviceBooking_ok,
            screen = screenName
        ) {
            if (it is DialogOption.ConfirmOption) {
                // Only the confirm option books; dismissing or any other option clears navigation
                // instead.
                block.invoke()
            } else {
                clearNavigation()
            }
        }
    }

    /**
     * The choice handles a nullable flag: only a true messageToDealer opens MessageToDealerView,
     * and false or null opens AdditionalInformationFragment.
     */
    private fun createNextFragment(): Fragment = when(parchScreens.messageToDealer) {
        true -> MessageToDealerView()
        else -> AdditionalInformationFragment.newInstance()
    }

    private fun createAppointment() {
        // This is reached from the footer button, the consent callback and the retry dialog, so
        // each of those logs a create press.
        analytics.logEvent(Tracker.CreateAppointmentAction.CREATE_BUTTON_PRESSED)
        utilsHelper.setLoading(false)
        viewModel.summary.isLoading = true
        // The observer is tied to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to onAppointmentCreationResult.
        viewModel.confirmAppointment().observe(viewLifecycleOwner, ::onAppointmentCreationResult)
    }
}
