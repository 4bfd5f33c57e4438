/*
 * Collects a user's contact details in a form and reports both the typed text and keyboard
 * activity to the orchestrator view model. When the binding is inflated, each of the seven inputs
 * gets two hooks. One is a KeyboardHelper that turns keyboard show and hide into the
 * orchestrator's matching track calls. The other is a text watcher that passes every edit to the
 * matching update call. Scrolling the form hides the keyboard. The phone input also carries a
 * country-specific formatter, held in phoneNumberWatcher, which is swapped each time the selected
 * country emits.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userdata

import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.ViewDataBinding

import com.galrebex.presentation.volvo.BaseDatabindingViewFragment

import fj.InputLayout
import fj.PhoneNumberInputLayout

import iw.UserDataBinding

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.KeyboardHelper
import se.evtanor.vcc.servicebooking.utils.bindTextWatcher
import se.evtanor.vcc.servicebooking.utils.hideKeyboard
import se.evtanor.vcc.servicebooking.view.fragments.userdata.UserDataContract.UserDataState
import se.evtanor.vcc.servicebooking.view.observe

internal class UserDataView :
    BaseDatabindingViewFragment<UserDataViewModel, UserDataState>() {

    /**
     * Holds the formatter currently attached to the phone field so it can be removed before a
     * replacement is added. It stays null until the first country emission.
     */
    private var phoneNumberWatcher: PhoneNumberFormattingTextWatcher? = null

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: UserDataViewModel,
        viewData: UserDataState,
    ): ViewDataBinding =
        UserDataBinding.inflate(layoutInflater, container, false).apply {
            // Any scroll of the form hides the keyboard. The four ignored parameters are the new
            // and old scroll coordinates.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener {
                    view, _
                    , _
                    , _
                    , _
                ->
                view?.hideKeyboard()
            })

            // Each field is wired for keyboard tracking first and then for text collection. The
            // two hooks are independent of each other.
            setKeyboardAnalyticsForUserName(this)
            collectInputValueForUserName(this)

            setKeyboardAnalyticsForUserSurname(this)
            collectInputValueForUserSurname(this)

            // The phone field is not reached through findEditText. Both phone helpers search the
            // whole binding root for the phone widget's id and do nothing if that view is absent.
            setKeyboardAnalyticsForPhoneNumber(this)
            collectInputValueForPhoneNumber(this)

            setKeyboardAnalyticsForEmailAddress(this)
            collectInputValueForEmail(this)

            setKeyboardAnalyticsForStreet(this)
            collectInputValueForStreet(this)

            setKeyboardAnalyticsForCity(this)
            collectInputValueForCity(this)

            setKeyboardAnalyticsForZip(this)
            collectInputValueForZip(this)

            // The emitted country is ignored here. attachPhoneNumberFormatter reads
            // selectedCountry() again itself, so each emission rebuilds the formatter from the
            // current value.
            viewData.selectedCountry().observe(viewLifecycleOwner) {
                attachPhoneNumberFormatter(serviceBookingInputLayoutPhoneNumber)
            }
        }

    private fun setKeyboardAnalyticsForUserName(binding: UserDataBinding) =
        binding.serviceBookingInputLayoutUserName.observeKeyboardStatus(
            onKeyboardDisplayed = { orchestrator.trackUserNameKeyboardOpened() },
            onKeyboardDismissed = { orchestrator.trackUserNameKeyboardClosed() },
        )

    private fun setKeyboardAnalyticsForUserSurname(binding: UserDataBinding) =
        binding.serviceBookingInputLayoutUserSurname.observeKeyboardStatus(
            onKeyboardDisplayed = { orchestrator.trackUserSurnameKeyboardOpened() },
            onKeyboardDismissed = { orchestrator.trackUserSurnameKeyboardClosed() },
        )

    private fun setKeyboardAnalyticsForPhoneNumber(binding: UserDataBinding) {
        // Searching the whole form by id binds to the first matching view in the tree. If none is
        // found, phone tracking is skipped.
        binding.root.findViewById<EditText>(R.id.servicebooking_widget_edit_text_content)?.let {
            KeyboardHelper(
                editText = it,
                lifecycle = lifecycle,
            ) {
                    // A value of true means the keyboard became visible and false means it was
                    // dismissed.
                    keyboardIsDisplayed ->
                if (keyboardIsDisplayed) {
                    orchestrator.trackPhoneKeyboardOpened()
                } else {
                    orchestrator.trackPhoneKeyboardClosed()
                }
            }
        }
    }

    private fun setKeyboardAnalyticsForEmailAddress(binding: UserDataBinding) =
        binding.serviceBookingInputLayoutEmailAddress.observeKeyboardStatus(
            onKeyboardDisplayed = { orchestrator.trackEmailKeyboardOpened() },
            onKeyboardDismissed = { orchestrator.trackEmailKeyboardClosed() },
        )

    private fun setKeyboardAnalyticsForStreet(binding: UserDataBinding) =
        binding.serviceBookingInputLayoutStreet.observeKeyboardStatus(
            onKeyboardDisplayed = { orchestrator.trackStreetKeyboardOpened() },
            onKeyboardDismissed = { orchestrator.trackStreetKeyboardClosed() },
        )

    private fun setKeyboardAnalyticsForCity(binding: UserDataBinding) =
        binding.serviceBookingInputLayoutCity.observeKeyboardStatus(
            onKeyboardDisplayed = { orchestrator.trackCityKeyboardOpened() },
            onKeyboardDismissed = { orchestrator.trackCityKeyboardClosed() },
        )

    private fun setKeyboardAnalyticsForZip(binding: UserDataBinding) =
        binding.serviceBookingInputLayoutZip.observeKeyboardStatus(
            onKeyboardDisplayed = { orchestrator.trackZipKeyboardOpened() },
            onKeyboardDismissed = { orchestrator.trackZipKeyboardClosed() },
        )

    /**
     * Shared by the six InputLayout fields. The helper is tied to the fragment's own lifecycle,
     * not the view lifecycle used by the country observer, and its boolean is dispatched to one of
     * the two callbacks.
     */
    private fun InputLayout.observeKeyboardStatus(
        onKeyboardDisplayed: () -> Unit,
        onKeyboardDismissed: () -> Unit,
    ) {
        KeyboardHelper(
            editText = findEditText(),
            lifecycle = lifecycle,
        ) { keyboardIsDisplayed ->
            if (keyboardIsDisplayed) {
                onKeyboardDisplayed()
            } else {
                onKeyboardDismissed()
            }
        }
    }

    /**
     * Searches only inside this layout's root, so each field finds its own child. Unlike the phone
     * lookups, this cast throws if the view is missing or is not an EditText.
     */
    private fun InputLayout.findEditText() =
        root.findViewById<View>(R.id.voc_text_input_layout_edit_text_content) as EditText

    private fun collectInputValueForUserName(binding: UserDataBinding) {
        // Every text change is forwarded as-is to the orchestrator, with the fragment passed to
        // bindTextWatcher along with the callback.
        binding.serviceBookingInputLayoutUserName.findEditText().bindTextWatcher(this) { text ->
            orchestrator.updateUserName(text)
        }
    }

    private fun collectInputValueForUserSurname(binding: UserDataBinding) {
        binding.serviceBookingInputLayoutUserSurname.findEditText().bindTextWatcher(this) { text ->
            orchestrator.updateUserSurname(text)
        }
    }

    private fun collectInputValueForPhoneNumber(binding: UserDataBinding) {
        // Uses the same root-wide lookup as the phone analytics, so both hooks attach to the same
        // EditText.
        binding.root.findViewById<EditText>(R.id.servicebooking_widget_edit_text_content)
            ?.also {
                it.bindTextWatcher(this) { text ->
                    orchestrator.updatePhoneNumber(text)
                }
            }
    }

    private fun collectInputValueForEmail(binding: UserDataBinding) {
        binding.serviceBookingInputLayoutEmailAddress.findEditText().bindTextWatcher(this) { text ->
            orchestrator.updateEmail(text)
        }
    }

    private fun collectInputValueForStreet(binding: UserDataBinding) {
        binding.serviceBookingInputLayoutStreet.findEditText().bindTextWatcher(this) { text ->
            orchestrator.updateStreet(text)
        }
    }

    private fun collectInputValueForCity(binding: UserDataBinding) {
        binding.serviceBookingInputLayoutCity.findEditText().bindTextWatcher(this) { text ->
            orchestrator.updateCity(text)
        }
    }

    private fun collectInputValueForZip(binding: UserDataBinding) {
        binding.serviceBookingInputLayoutZip.findEditText().bindTextWatcher(this) { text ->
            orchestrator.updateZip(text)
        }
    }

    // Swaps the previous formatter for one that formats for the currently selected country.
    private fun attachPhoneNumberFormatter(inputLayout: PhoneNumberInputLayout) {
        // Searches within the phone layout's own root, unlike the two earlier phone helpers, which
        // search the whole binding.
        inputLayout.root.findViewById<EditText>(R.id.servicebooking_widget_edit_text_content)
            ?.also { editText ->
                phoneNumberWatcher?.also { watcher ->
                    editText.removeTextChangedListener(watcher)
                }
                // The platform watcher formats digits using the given country code. The !! throws
                // if selectedCountry holds no value when this runs.
                PhoneNumberFormattingTextWatcher(viewData.selectedCountry().value!!.code)
                    .also { watcher ->
                        phoneNumberWatcher = watcher
                        // The watcher is stored before it is attached, so the next country change
                        // can find and remove it.
                        editText.addTextChangedListener(watcher)
                    }
            }
    }
}
