/*
 * Shows the summary of a valet booking, lets the user go back to an earlier step by tapping its
 * row, and submits the booking from the footer button. A submission passes through an optional
 * sign-in confirmation dialog and then an authentication check. It then sends either a valet
 * delivery or a pickup request, chosen by the summary's isDelivery flag. Each LiveData result is
 * turned into an error or a model and handed to onValetDeliveryCreated or onPickupCreated, which
 * either show a retry dialog that restarts at the authentication check or finish the flow. The
 * view model's summary is shared by the layout binding, the row handlers and these callbacks.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.service_booking_fragment_appointment_summary_valet.*

import logging.LogProvider

import org.joda.time.DateTime
import org.joda.time.Days

import style.ColorCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.evtanor.vcc.servicebooking.Analytics
import se.evtanor.vcc.servicebooking.AppAttr
import se.evtanor.vcc.servicebooking.AppointmentResult
import se.evtanor.vcc.servicebooking.AppointmentSummaryValetBinding
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.ServiceBookingParentActivity
import resources.StringResources
import se.evtanor.vcc.servicebooking.Tracker.AnalyticsInformation
import se.evtanor.vcc.servicebooking.Tracker.CreateAppointmentValetAction
import se.evtanor.vcc.servicebooking.Tracker.CreateAppointmentValetError
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.utils.formatTemplate
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.utils.parseDateTime
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationFragment
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerView
import se.evtanor.vcc.servicebooking.view.fragments.userdata.UserDataView
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentSummaryValetViewModel

/**
 * Create it through newInstance so that its arguments carry the APPOINTMENT_SUMMARY_VALET screen
 * name.
 */
class AppointmentSummaryValetFragment : BaseFragment() {

    /**
     * The Koin delegate resolves the view model lazily on first access, scoped to this fragment,
     * so the binding, listeners and callbacks all share one instance.
     */
    private val viewModel by viewModel<AppointmentSummaryValetViewModel>()
    /**
     * Set in onCreateView; setupPrivacyNotice reaches it with a safe call, so the privacy text is
     * not applied if inflation gave no binding.
     */
    var binding: AppointmentSummaryValetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned root itself;
        // assigning summary lets the layout's expressions read the view model's summary.
        binding = DataBindingUtil.inflate<AppointmentSummaryValetBinding>(inflater, LayoutRes.service_booking_fragment_appointment_summary_valet, container, false)?.apply {
            summary = viewModel.summary
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listeners are wired here, after onViewCreated, because the synthetic view references
        // need the view inflated in onCreateView to exist.
        service_booking_widget_footer_button.setOnClickListener { onFooterButtonClick(it) }
        service_booking_appointment_summary_valet_dealership_name.setOnClickListener { onDealerRowClick(it) }
        service_booking_appointment_summary_valet_service_description.setOnClickListener { onServicesRowClick(it) }
        service_booking_appointment_summary_valet_drop_off_option.setOnClickListener { onTransportModeRowClick(it) }
        service_booking_appointment_summary_valet_location.setOnClickListener { onLocationRowClick(it) }
        service_booking_appointment_summary_valet_time.setOnClickListener { onTimeRowClick(it) }
        service_booking_appointment_summary_valet_loaner.setOnClickListener { onLoanerRowClick(it) }
        service_booking_appointment_summary_valet_contact_details.setOnClickListener { onContactDetailsRowClick(it) }
        service_booking_appointment_summary_valet_additional_information_title.setOnClickListener { onAdditionalInfoTitleClick(it) }
        service_booking_appointment_summary_valet_additional_information.setOnClickListener { onAdditionalInfoRowClick(it) }
        setupPrivacyNotice()
        // Called after the listeners and privacy text are in place, so the refreshed summary is
        // shown in a fully set up screen.
        viewModel.refreshSummary()
    }

    /**
     * Starts a submission and is also the target of both retry dialogs; it marks the summary as
     * agreed before subscribing, and the subscription is tied to viewLifecycleOwner so it ends
     * with the view.
     */
    private fun observeAuthState() {
        utilsHelper.setLoading(false)
        viewModel.summary.setAgreed(true)
        viewModel.isLuxeApiAuthenticated().observe(viewLifecycleOwner, Observer { onAuthenticationChanged(it) })
    }

    /**
     * Tracks the press before subscribing, so a retry that reaches this point is tracked again.
     */
    private fun observeValetDelivery() {
        Analytics.track(analytics, CreateAppointmentValetAction.CREATE_DELIVERY_BUTTON_PRESSED)
        viewModel.confirmValetDelivery().observe(viewLifecycleOwner, Observer { handleValetDeliveryResult(it) })
    }

    /**
     * Also rerun directly when the consent screen is dismissed, which skips the authentication
     * check.
     */
    private fun observePickup() {
        Analytics.track(analytics, CreateAppointmentValetAction.CREATE_PICKUP_BUTTON_PRESSED)
        viewModel.confirmValetPickup().observe(viewLifecycleOwner, Observer { handlePickupResult(it) })
    }

    /* Click listeners
    ----------------------------------*/

    private fun onFooterButtonClick(view: View) {
        // The keyboard is hidden first so it does not cover the dialog that runWithSignInCheck may
        // show.
        view.hideKeyboard()
        runWithSignInCheck {
            observeAuthState()
        }
    }

    private fun onDealerRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.DEALER_ROW_PRESSED)
        // In delivery mode the dealer row is only tracked and does not navigate.
        if (!viewModel.summary.isDelivery()) {
            navigateBack(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
        }
    }

    /**
     * Goes back to the same preferred dealer screen as the dealer row.
     */
    private fun onServicesRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.SERVICES_ROW_PRESSED)
        if (!viewModel.summary.isDelivery()) {
            navigateBack(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
        }
    }

    private fun onTransportModeRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.TRANSPORT_MODE_ROW_PRESSED)
        if (!viewModel.summary.isDelivery()) {
            navigateBack(ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value)
        }
    }

    private fun onLocationRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.LOCATION_ROW_PRESSED)
        // Unlike the dealer, services and transport rows, this row navigates in delivery mode as
        // well.
        navigateBack(ScreenNames.SEARCH_LOCATION_FRAGMENT.value)
    }

    private fun onTimeRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.APPOINTMENT_TIME_ROW_PRESSED)
        navigateBack(ScreenNames.TIME_SLOT_SELECTION.value)
    }

    private fun onLoanerRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.LOANER_ROW_PRESSED)
        // The loaner row returns to the time slot screen, the same destination as the time row.
        navigateBack(ScreenNames.TIME_SLOT_SELECTION.value)
    }

    private fun onContactDetailsRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.CONTACT_DETAILS_ROW_PRESSED)

        // With the skip flag on, a new UserDataView is pushed instead of going back to
        // CUSTOMER_DETAILS.
        if (viewModel.feature.isSkipCustomerDetailsScreen()) {
            navigateTo(UserDataView())
        } else {
            navigateBack(ScreenNames.CUSTOMER_DETAILS.value)
        }
    }

    private fun onAdditionalInfoTitleClick(view: View) {
        // The title and the row lead to the same next screen, but only the row click is tracked.
        if (!viewModel.summary.isDelivery()) {
            navigateTo(getNextFragment(), screenName = ScreenNames.APPOINTMENT_SUMMARY_VALET.value)
        }
    }

    private fun onAdditionalInfoRowClick(view: View) {
        Analytics.track(analytics, CreateAppointmentValetAction.ADDITIONAL_INFORMATION_ROW_PRESSED)
        if (!viewModel.summary.isDelivery()) {
            navigateTo(getNextFragment(), screenName = ScreenNames.APPOINTMENT_SUMMARY_VALET.value)
        }
    }

    /* Callbacks
    ----------------------------------*/

    private fun onAuthenticationChanged(authenticated: Boolean?) =
            when (authenticated) {
                // A null value matches neither branch and is ignored, so the flow waits for the
                // next emission.
                true -> onAuthenticated()
                false -> onNotAuthenticated()
                else -> Unit
            }

    /**
     * Builds an error of the same type a failed request yields, so being unauthenticated goes
     * through the same error handling and retry dialog as a failed request.
     */
    private fun onNotAuthenticated() {
        utilsHelper.setLoading(true)
        viewModel.summary.setAgreed(false)
        if (viewModel.summary.isDelivery()) {
            val error = LuxeApiError(code = LuxeApiErrorCode.BAD_REQUEST, message = "Not authenticated to use Luxe API")
            onValetDeliveryCreated(error, null)
        } else {
            val problem = ProblemModel(type = "TYPE_BAD_REQUEST", detail = "Not authenticated to use Luxe API")
            onPickupCreated(problem, null)
        }
    }

    private fun onAuthenticated() {
        // The delivery flag decides which request is sent, matching the branch choice in
        // onNotAuthenticated.
        if (viewModel.summary.isDelivery()) observeValetDelivery() else observePickup()
    }

    private fun handleValetDeliveryResult(result: DataResult<*>) =
            when (result) {
                is DataResult.Success<*> -> {
                    val name = AppointmentSummaryValetFragment::class.java.simpleName
                    LogProvider.logger().debug(name, "Valet delivery successfully created")
                    // The success value is cast to Booking?; if it is null, onValetDeliveryCreated
                    // gets two nulls and only resets state.
                    onValetDeliveryCreated(null, result.value as Booking?)
                }
                is DataResult.DataResultFailure<*> -> {
                    val name = AppointmentSummaryValetFragment::class.java.simpleName
                    LogProvider.logger().error(name, "Unable to create valet delivery")
                    // A failure with a null value also yields two nulls, so no error dialog is
                    // shown.
                    onValetDeliveryCreated(result.value as LuxeApiError?, null)
                }
            }

    private fun handlePickupResult(result: AppointmentResult<*, *>) =
            when (result) {
                is AppointmentResult.OutcomeSuccess<*> -> {
                    val name = AppointmentSummaryValetFragment::class.java.simpleName
                    LogProvider.logger().debug(name, "Appointment successfully created")
                    // As in the delivery handler, a null success value leaves onPickupCreated with
                    // nothing to act on beyond the reset.
                    onPickupCreated(null, result.value as AppointmentModel?)
                }
                is AppointmentResult.OutcomeError<*> -> {
                    val name = AppointmentSummaryValetFragment::class.java.simpleName
                    LogProvider.logger().error(name, "Unable to create appointment")
                    onPickupCreated(result.value as ProblemModel?, null)
                }
            }

    /**
     * Both outcomes first reset loading and the agreed flag; the error takes precedence if both
     * arguments are non-null.
     */
    private fun onValetDeliveryCreated(e: LuxeApiError?, booking: Booking?) {
        utilsHelper.setLoading(true)
        viewModel.summary.setAgreed(false)
        if (e != null) {
            Analytics.track(analytics, CreateAppointmentValetError.CREATE_APPOINTMENT_ERROR)
            showDialog(
                    title = StringResources.serviceBooking_appointment,
                    description = StringResources.serviceBooking_something_went_wrong_creating_appointment_description,
                    positiveButton = StringResources.retrycancel_retry_button,
                    screenName = screenName,
                    callback = {
                        if (it is DialogOption.Confirm) {
                            Analytics.track(analytics, CreateAppointmentValetAction.TRY_AGAIN_BUTTON)
                            // Retry restarts at the authentication check and does not repeat the
                            // sign-in confirmation.
                            observeAuthState()
                        } else {
                            // Any choice other than Confirm clears navigation.
                            clearNavigation()
                        }
                    }
            )
        } else if (booking != null) {
            // The booking is saved before registering for push notifications; the following cast
            // requires the host activity to be ServiceBookingParentActivity, otherwise it throws
            // ClassCastException.
            viewModel.saveBooking(booking)
            viewModel.registerForPushNotifications()
            (activity as ServiceBookingParentActivity).onBookingCreated()
        }
    }

    private fun onPickupCreated(problem: ProblemModel?, appointment: AppointmentModel?) {
        utilsHelper.setLoading(true)
        viewModel.summary.setAgreed(false)
        if (problem != null) {
            Analytics.track(analytics, CreateAppointmentValetError.CREATE_APPOINTMENT_ERROR)
            // A consent failure opens the consent screen with the document URIs the problem lists.
            // Every other problem type, including the one built in onNotAuthenticated, gets the
            // retry dialog.
            if (problem.type == "TYPE_CONSENT_CHECK_FAIL") {
                navigateToConsent(
                    screenName = ScreenNames.APPOINTMENT_SUMMARY_VALET,
                    requiredConsents = problem.requiredDocumentUris,
                    onDismiss = { observePickup() }
                )
            } else showDialog(
                title = StringResources.serviceBooking_appointment,
                description = StringResources.serviceBooking_something_went_wrong_creating_appointment_description,
                positiveButton = StringResources.retrycancel_retry_button,
                screenName = screenName,
                callback = {
                    if (it is DialogOption.Confirm) {
                        Analytics.track(analytics, CreateAppointmentValetAction.TRY_AGAIN_BUTTON)
                        observeAuthState()
                    } else {
                        clearNavigation()
                    }
                }
            )
        } else if (appointment != null) {
            // Lead time and cost are tracked before the push registration and the optional dealer
            // save. Navigation to the confirmation screen comes last.
            trackLeadTime(appointment)
            viewModel.registerForPushNotifications()
            // The preferred dealer is saved only when the stored preference is exactly true; false
            // or null skips it.
            if (sharedPrefs.getShouldSetPreferredDealer() == true) viewModel.saveDealer()
            navigateTo(AppointmentConfirmationFragment())
        }
    }

    private fun setupPrivacyNotice() {
        // LinkMovementMethod is needed for the ClickableSpans in the privacy text to receive taps.
        service_booking_appointment_summary_valet_privacy_notice.movementMethod = LinkMovementMethod.getInstance()
        // The spanned text goes through the summary, so the layout shows it through the binding
        // instead of setting it on the view here.
        binding?.summary?.setSpannedText(buildPrivacyText())
    }

    private fun runWithSignInCheck(action: () -> Unit) {
        // Only when this feature flag is on is the user asked first. An Aednr dealer gets a
        // confirmation dialog that runs the action on Confirm, and any other dealer gets a dialog
        // that only clears navigation. Otherwise the action runs at once.
        if (viewModel.feature.isProdSelectedInSingInWithInternalBuild()) {
            if (viewModel.isAednrDealer()) showConfirmationDialog(action)
            else showNotPossibleDialog()
        } else {
            action()
        }
    }

    /**
     * Shown when prod is selected in sign-in with an internal build and the dealer is not an Aednr dealer:
     * the appointment cannot be created.
     */
    private fun showNotPossibleDialog() =
        showDialog(
            title = StringResources.serviceBooking_create_appointment_not_possible_title,
            description = StringResources.serviceBooking_create_appointment_not_possible_message,
            positiveButton = StringResources.serviceBooking_ok,
            screenName = screenName,
            callback = {
                clearNavigation()
            }
        )

    /**
     * Shown when prod is selected in sign-in with an internal build and the dealer is an Aednr dealer;
     * [andThen] runs once the user confirms.
     */
    private fun showConfirmationDialog(andThen: () -> Unit) =
        showDialog(
            title = StringResources.serviceBooking_create_appointment_confirmation_title,
            description = StringResources.serviceBooking_create_appointment_confirmation_message,
            positiveButton = StringResources.serviceBooking_ok,
            screenName = screenName,
            callback = {
                if (it is DialogOption.Confirm) andThen() else clearNavigation()
            }
        )


    /*
    Views
    ----------------------------------*/

    private fun buildPrivacyText(): Spannable = context?.let {
        val termsLink = getString(StringResources.serviceBooking_terms_of_service_hyperlink)
        val privacyLink = getString(StringResources.serviceBooking_privacy_policy_hyperlink)
        val template = getString(StringResources.serviceBooking_terms_of_service_and_privacy_policy)
        // The template is filled with the privacy link text first and the terms link text second.
        // The resulting text is searched for both below.
        val text = formatTemplate(false, template, privacyLink, termsLink)
        // The link color is read from the current theme's colorPrimary, so the resolved context is
        // needed; without a context an empty text is returned.
        val color = ColorCompat.getThemeColor(it, AppAttr.colorPrimary)
        SpannableString(text).apply {
            // Each link is found at its first occurrence and gets a color span and a click span
            // over the same range. For example, with text "See P and T" and privacyLink "P",
            // startIndex is 4 and both spans cover 4 to 5.
            var startIndex = text.indexOf(privacyLink)
            setSpan(ForegroundColorSpan(color), startIndex, startIndex + privacyLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(privacySpan, startIndex, startIndex + privacyLink.length, 0)
            startIndex = text.indexOf(termsLink)
            setSpan(ForegroundColorSpan(color), startIndex, startIndex + termsLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(termsSpan, startIndex, startIndex + termsLink.length, 0)
        }
    } ?: SpannableString("")

    /**
     * The two spans are property initializers, so they exist from construction and are ready when
     * buildPrivacyText runs in onActivityCreated.
     */
    private val termsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            viewModel.privacyPolicy?.url?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The underline is removed after the default drawing state is applied, so the link is
            // marked only by the color span.
            ds.isUnderlineText = false
        }
    }

    private val privacySpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Nothing opens when privacyPolicy or its url is null; otherwise the url is handed to
            // any activity that handles ACTION_VIEW.
            viewModel.privacyPolicy?.url?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * The lead time is whole days from now to the parsed starting date, as counted by Joda's
     * Days.daysBetween. For example, a start 3 days and 5 hours ahead gives "3", and a past date
     * gives a negative number. It is tracked only when startingDate is present.
     */
    private fun trackLeadTime(appointment: AppointmentModel) {
        val appointmentDate = appointment.startingDate
        if (appointmentDate != null) {
            val days: String = Days.daysBetween(DateTime(), parseDateTime(appointmentDate)).days.toString()
            Analytics.track(analytics, AnalyticsInformation.LEAD_TIME_TO_DATE_APPOINTMENT_SUMMARY_VALET.withValue(days))
        }
        // The estimated cost is tracked whether or not a starting date exists.
        val priceAmount = viewModel.priceAmount
        Analytics.track(analytics, AnalyticsInformation.MIN_ESTIMATED_COST_APPOINTMENT_SUMMARY_VALET.withValue(priceAmount))
    }

    private fun getNextFragment(): Fragment {
        // parchScreens.messageToDealer chooses between MessageToDealerView and a new
        // AdditionalInformationFragment.
        return if (parchScreens.messageToDealer) MessageToDealerView() else AdditionalInformationFragment.newInstance()
    }

    companion object {

        fun newInstance() = AppointmentSummaryValetFragment().apply { arguments = BaseFragment.newArguments(screenName = ScreenNames.APPOINTMENT_SUMMARY_VALET.value) }
    }
}
