/*
 * Collects a customer's name, phone, email and address, validates each field as the user types,
 * and writes accepted values into CustomerDetailsViewModel. Each field feeds
 * validateEditTextResult, which turns TextWatcher callbacks into a flow of (text, valid) pairs.
 * processValidationResult then debounces that flow for 500 ms and applies the result on the main
 * thread within the view lifecycle scope. The phone field's formatter follows the view model's
 * country and is replaced whenever the picker returns a country through onActivityResult.
 * Submitting checks the form, saves the details and picks the next screen from the valet flag and
 * appointment settings, while keyboard open and close events go to the screen tracker.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import com.galrebex.uiviews.VOCButton
import com.galrebex.uiviews.VOCTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.servicebooking.FragmentCustomerDetailsBinding
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.isValidEmail
import se.evtanor.vcc.servicebooking.isValidPhone
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.utils.setImeAction
import se.evtanor.vcc.servicebooking.utils.withEditText
import se.evtanor.vcc.servicebooking.view.runDelayed
import se.evtanor.vcc.servicebooking.viewmodel.CustomerDetailsViewModel
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.EventTracker as AnalyticsTracker
import se.evtanor.vcc.servicebooking.domain.KeyboardHelper

class CustomerDetailsFragment : BaseFragment() {

    private val viewModel: CustomerDetailsViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy reachable between view lifecycles.
     */
    private var binding: FragmentCustomerDetailsBinding? = null
    /**
     * Kept so updatePhoneFormatter can detach the previous formatter before attaching one for a
     * new country. Without it, formatters for two countries would both rewrite the phone text.
     */
    private var phoneWatcher: PhoneNumberFormattingTextWatcher? = null

    companion object Factory {
        /**
         * The arguments carry the customer details screen name, the same value passed as the
         * back-stack name when this screen pushes the next one.
         */
        fun create(): CustomerDetailsFragment {
            return CustomerDetailsFragment().apply {
                arguments = screenArguments(ScreenNames.CUSTOMER_DETAILS.value)
            }
        }
    }

    /**
     * The valet check runs first, so in valet flow the appointment's skip flag is never consulted.
     * Outside valet flow, a set skip flag bypasses the standard summary screen through skipToNext.
     */
    private fun navigateToNextScreen() {
        if (viewModel.isValetFlow()) {
            pushFragment(AppointmentSummaryValetFragment.create(), ScreenNames.CUSTOMER_DETAILS.value)
        } else {
            if (viewModel.appointment.isSkipCustomerDetailsScreen()) {
                skipToNext()
            } else {
                pushFragment(AppointmentSummaryFragment.create(), ScreenNames.CUSTOMER_DETAILS.value)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentCustomerDetailsBinding>(inflater, LayoutIds.service_booking_fragment_customer_details, container, false)
        // Hands the view model to the layout so bound views can use its fields.
        binding?.viewModel = viewModel
        return binding?.root
    }

    /**
     * All listeners are wired here, after the view exists; requireView throws if it does not. Most
     * text rows follow the same pattern: keyboard analytics, trimming the stored value on focus
     * loss, then a debounced validation flow that updates the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any scroll of the form hides the soft keyboard.
        requireView().findViewById<ScrollView>(ViewIds.service_booking_customer_details_scroll_view)
                .setOnScrollChangeListener { v, _, _, _, _ ->
                    v?.let { hideKeyboard(it) }
                }

        requireView().findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button)
                .setOnClickListener {
                    // The keyboard is hidden before submitDetails runs, so it is already closed if
                    // navigation follows.
                    hideKeyboard(it)
                    submitDetails()
                }

        val row = requireView().findViewById<View>(ViewIds.service_booking_input_layout_user_name)
        withEditText(row) { editText ->
            editText.attachAnalytics(this.lifecycle,
                    screenTracker,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_NAME,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_NAME)

            // On focus loss this trims the value held in the view model, not the EditText's own
            // text.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    with(viewModel) {
                        userName = userName.trim()
                    }
                }
            }

            // Whitespace-only input counts as invalid, e.g. "   " gives false. Collection runs in
            // viewLifecycleOwner.lifecycleScope, so it stops with the view, and that removes the
            // TextWatcher through awaitClose.
            editText
                    .validateEditTextResult { getText -> !getText.isNullOrBlank() }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        if (!viewModel.isValetFlow()) {
                            // In valet flow the whole update is skipped, so the name and its valid
                            // flag keep their earlier values. Only valid text is stored. Clearing
                            // the field leaves the last accepted name in userName while
                            // userNameValid becomes false.
                            with(viewModel) {
                                if (validationResult) {
                                    userName = editTextContent
                                }
                                userNameValid = validationResult
                                updateState()
                            }
                        }
                    }
        }

        val row2 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_user_surname)
        withEditText(row2) { editText ->
            editText.attachAnalytics(this.lifecycle,
                    screenTracker,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_SURNAME,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_SURNAME)

            // Same trimming as the name row, applied to the stored surname.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    with(viewModel) {
                        userSurname = userSurname.trim()
                    }
                }
            }

            // Surname validation matches the name row: non-blank text is valid and only applies
            // outside valet flow.
            editText
                    .validateEditTextResult { getText -> !getText.isNullOrBlank() }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        if (!viewModel.isValetFlow()) {
                            with(viewModel) {
                                if (validationResult) {
                                    userSurname = editTextContent
                                }
                                userSurnameValid = validationResult
                                updateState()
                            }
                        }
                    }
        }

        // Installs a formatter for the current country before the user types any digits.
        updatePhoneFormatter()
        requireView().findViewById<LinearLayout>(ViewIds.service_booking_widget_country_code_container)
                .setOnClickListener {
                    val countryCodeFragment = CountryCodePickerFragment.create()
                    countryCodeFragment.apply {
                        // Request code 1000 is the only code onActivityResult handles. Setting
                        // this fragment as target routes the picker's result back here.
                        setTargetFragment(this@CustomerDetailsFragment, 1000)
                        show(parentFragmentManager, "")
                    }
                }

        val row3 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_phone_number)
        // Unlike the other rows, this one looks up the EditText directly. If it is missing, the
        // phone field gets no analytics and no validation, and it has no trim-on-focus-loss step.
        row3.findViewById<EditText>(ViewIds.servicebooking_widget_edit_text_content)?.let { editText ->
            editText.attachAnalytics(this.lifecycle,
                    screenTracker,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_PHONE,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_PHONE)

            // Validity depends on viewModel.country as read at each edit. After a country change,
            // text already entered is not revalidated until the user edits it again, because the
            // flow emits only on text changes.
            editText
                    .validateEditTextResult { getText ->
                        getText?.let {
                            isValidPhone(it, viewModel.country)
                        } ?: false
                    }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        with(viewModel) {
                            // Phone results, like email results, are applied in valet flow too,
                            // unlike the name and address rows.
                            if (validationResult) {
                                phoneNumber = editTextContent
                            }
                            phoneValid = validationResult
                            updateState()
                        }
                    }
        }

        val row4 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_email_address)
        withEditText(row4) { editText ->
            editText.attachAnalytics(
                    lifecycle = this.lifecycle,
                    tracker = screenTracker,
                    keyboardShownAction = Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_EMAIL,
                    keyboardDismissedAction = Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_EMAIL
            )

            // Trims the stored email when the field loses focus.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    with(viewModel) {
                        email = email.trim()
                    }
                }
            }

            // The whole current text is passed to isValidEmail. An invalid entry keeps the last
            // accepted email but sets emailValid to false.
            editText
                    .validateEditTextResult { getText -> getText != null && isValidEmail(getText) }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        with(viewModel) {
                            if (validationResult) {
                                email = editTextContent
                            }
                            emailValid = validationResult
                            updateState()
                        }
                    }
        }

        // Street, city and zip rows repeat the name pattern: non-blank is valid, and updates are
        // ignored in valet flow.
        val row5 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_street)
        withEditText(row5) { editText ->
            editText.attachAnalytics(this.lifecycle,
                    screenTracker,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_STREET,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_STREET)

            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    with(viewModel) {
                        street = street.trim()
                    }
                }
            }

            // A street that is valid only because of surrounding spaces is stored untrimmed until
            // focus loss trims it.
            editText
                    .validateEditTextResult { getText -> !getText.isNullOrBlank() }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        if (!viewModel.isValetFlow()) {
                            with(viewModel) {
                                if (validationResult) {
                                    street = editTextContent
                                }
                                streetValid = validationResult
                                updateState()
                            }
                        }
                    }
        }

        val row6 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_city)
        withEditText(row6) { editText ->
            editText.attachAnalytics(this.lifecycle,
                    screenTracker,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_CITY,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_CITY)

            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    with(viewModel) {
                        city = city.trim()
                    }
                }
            }

            // City validation and storage follow the street row exactly.
            editText
                    .validateEditTextResult { getText -> !getText.isNullOrBlank() }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        if (!viewModel.isValetFlow()) {
                            with(viewModel) {
                                if (validationResult) {
                                    city = editTextContent
                                }
                                cityValid = validationResult
                                updateState()
                            }
                        }
                    }
        }

        val row7 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_zip)
        withEditText(row7) { editText ->
            editText.attachAnalytics(this.lifecycle,
                    screenTracker,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_SHOWN_FOR_ZIP,
                    Tracker.CustomerContactDetailsAction.KEYBOARD_DISMISSED_FOR_ZIP)

            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    with(viewModel) {
                        zip = zip.trim()
                    }
                }
            }

            // Zip is checked only for being non-blank. No format or length rule is applied here.
            editText
                    .validateEditTextResult { getText -> !getText.isNullOrBlank() }
                    .processValidationResult(viewLifecycleOwner.lifecycleScope) { editTextContent, validationResult ->
                        if (!viewModel.isValetFlow()) {
                            with(viewModel) {
                                if (validationResult) {
                                    zip = editTextContent
                                }
                                zipValid = validationResult
                                updateState()
                            }
                        }
                    }
        }

        // Tapping the disclaimer text shows the price disclaimer.
        requireView().findViewById<VOCTextView>(ViewIds.service_booking_price_disclaimer_txt_content)
                .setOnClickListener {
                    showPriceDisclaimer()
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setProgressVisible()
    }

    private fun submitDetails() {
        // The press is tracked on every tap, including taps where the form turns out to be
        // invalid.
        screenTracker.track(Tracker.CustomerContactDetailsAction.NEXT_BUTTON_PRESSED)
        // Details are saved before navigateToNextScreen, so they are already stored when the next
        // screen is pushed. An invalid form does nothing further here.
        if (viewModel.isFormValid()) {
            viewModel.saveDetails()
            navigateToNextScreen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any result carrying the country key is applied.
        if (requestCode == 1000) {
            try {
                val displayedCountry = data?.extras?.getString("COUNTRY_CODE_PICKER_FRAGMENT_BUNDLE_KEY")

                if (displayedCountry != null) {
                    // Country.valueOf throws IllegalArgumentException for a name that is not a
                    // Country constant. The catch below then leaves both the country and the phone
                    // formatter unchanged.
                    viewModel.country = Country.valueOf(displayedCountry)
                    updatePhoneFormatter()
                }
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    /**
     * Swaps the phone formatter for one built from the current country's code. Removing the old
     * watcher first means that after two country changes exactly one formatter remains attached.
     */
    private fun updatePhoneFormatter() {
        val row3 = requireView().findViewById<View>(ViewIds.service_booking_input_layout_phone_number)
        row3.findViewById<EditText>(ViewIds.servicebooking_widget_edit_text_content)?.let { editText ->
            phoneWatcher?.let {
                editText.removeTextChangedListener(it)
            }
            phoneWatcher = PhoneNumberFormattingTextWatcher(viewModel.country.code)
            editText.addTextChangedListener(phoneWatcher)
        }
    }

    /**
     * After a one-second delay, this finds the last visible field among the seven rows. That
     * field's IME action is set to submit the form.
     */
    private fun setupImeActions() {
        // Attach action callback to the last EditText
        val editTextWrapperList = listOf<View>(
                requireView().findViewById(ViewIds.service_booking_input_layout_user_name),
                requireView().findViewById(ViewIds.service_booking_input_layout_user_surname),
                requireView().findViewById(ViewIds.service_booking_input_layout_phone_number),
                requireView().findViewById(ViewIds.service_booking_input_layout_email_address),
                requireView().findViewById(ViewIds.service_booking_input_layout_street),
                requireView().findViewById(ViewIds.service_booking_input_layout_city),
                requireView().findViewById(ViewIds.service_booking_input_layout_zip)
        )

        runDelayed(1000L) {
            // Hidden rows are skipped. For example, if street, city and zip are not VISIBLE, the
            // email field becomes the one that submits.
            editTextWrapperList.filter { it.visibility == View.VISIBLE }.lastOrNull()?.let {
                withEditText(it) { lastEditText ->
                    lastEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
                    // On the IME action, state is refreshed and the keyboard hidden before
                    // submitDetails runs on a later delayed call.
                    lastEditText.setImeAction(EditorInfo.IME_ACTION_NEXT) { editText ->
                        viewModel.updateState()
                        hideKeyboard(editText)
                        runDelayed {
                            submitDetails()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // State is refreshed and the IME action re-attached on every resume, so a change in field
        // visibility since the last resume is picked up.
        viewModel.updateState()
        setupImeActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/**
 * Emits one (text, valid) pair per afterTextChanged; a null Editable is validated as "". Nothing
 * is emitted until the text changes, so text already in the field is never validated on collection
 * start.
 */
fun EditText.validateEditTextResult(condition: (String) -> Boolean): Flow<Pair<String, Boolean>> {
    return callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Validate and offer result to the channel
                val text = editable?.toString() ?: ""
                val result = condition(text)
                // offer does not suspend. If the channel cannot accept the value, the pair is
                // dropped rather than blocking the UI thread.
                offer(text to result)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        // Add TextWatcher to the EditText
        addTextChangedListener(textWatcher)

        // Remove TextWatcher when flow collection is done
        awaitClose {
            // Runs when the collector is cancelled, detaching the watcher so the closed flow no
            // longer receives edits.
            removeTextChangedListener(textWatcher)
        }
    }
}


/**
 * Launches a collector in the given scope that runs until the scope is cancelled. debounce(500)
 * passes on only the last pair after 500 ms without new input. Typing "abc" quickly delivers just
 * ("abc", result).
 */
fun Flow<Pair<String, Boolean>>.processValidationResult(scope: CoroutineScope, action: (String, Boolean) -> Unit) {
    scope.launch {
        debounce(500)
            .collect { (text, result) ->
                // Use withContext to switch back to the main thread
                withContext(Dispatchers.Main) {
                    action(text,result)
                }
            }
    }
}


/**
 * Delegates to configureForAnalytics with the same arguments.
 */
fun EditText.attachAnalytics(lifecycle: Lifecycle, tracker: AnalyticsTracker,
                             keyboardShownAction: Tracker.CustomerContactDetailsAction,
                             keyboardDismissedAction: Tracker.CustomerContactDetailsAction) {
    configureForAnalytics(lifecycle, tracker, keyboardShownAction, keyboardDismissedAction)
}


fun EditText.configureForAnalytics(
    lifecycle: Lifecycle,
    tracker: AnalyticsTracker,
    keyboardShownAction: Tracker.CustomerContactDetailsAction,
    keyboardDismissedAction: Tracker.CustomerContactDetailsAction
) {
    // The callback maps the keyboard state to the tracked action: true sends the shown action and
    // false sends the dismissed one.
    KeyboardHelper(this, lifecycle) { isOpened ->
        if (isOpened) {
            tracker.track(keyboardShownAction)
        } else {
            tracker.track(keyboardDismissedAction)
        }
    }
}
