/*
 * Shows a screen where the user writes a free-text message to the dealership, then moves on to the
 * next booking step. The comment is kept in the shared prefs from getSharedPrefs. It is restored
 * when the view is created, and saved again on pause and when the footer button is pressed. The
 * next screen comes from the view model's navigation target. Keyboard show and hide events are
 * sent to the tracker through a KeyboardHelper tied to this fragment's lifecycle.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.galrebex.uiviews.VOCButton

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.UserMessageBinding
import se.evtanor.vcc.servicebooking.domain.KeyboardHelper
import se.evtanor.vcc.servicebooking.extensions.hideKeyboard
import se.evtanor.vcc.servicebooking.extensions.onImeAction
import se.evtanor.vcc.servicebooking.extensions.setupCharacterCounter
import se.evtanor.vcc.servicebooking.trackAction
import se.evtanor.vcc.servicebooking.view.runWithDelay
import se.evtanor.vcc.servicebooking.viewmodel.NavigationTarget
import se.evtanor.vcc.servicebooking.viewmodel.UserMessageViewModel

class UserMessageFragment : BaseFragment() {

    private val viewModel: UserMessageViewModel by viewModel()
    /**
     * Set in onCreateView and read only through safe calls, so code that runs without an inflated
     * layout does nothing.
     */
    private var binding: UserMessageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil
            .inflate<UserMessageBinding>(
                inflater,
                R.layout.service_booking_fragment_user_message,
                container,
                false
            )
            ?.apply {
                // The qualified this is needed because, inside apply, plain this is the binding.
                uiState = this@UserMessageFragment.viewModel.uiState()
            }

        // Restores a saved draft only when one exists; otherwise the layout keeps whatever it
        // binds by default.
        getSharedPrefs().userComment?.let { binding?.userComment = it }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        val serviceBookingSharedPrefs = getSharedPrefs()
        // Reads the field's current text so that the draft survives leaving the screen and comes
        // back in the next onCreateView.
        serviceBookingSharedPrefs.userComment = requireView().findViewById<EditText>(R.id.service_booking_user_comment_edt_info).text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRootView(isRootView = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = this.resources.getString(R.string.serviceBooking_message_to_dealership)
        this.setToolbarTitle(title)

        // Saves the comment before navigating, so the stored value matches the field even before
        // onPause runs.
        this.requireView().findViewById<VOCButton>(R.id.service_booking_widget_footer_button).setOnClickListener {
            it.hideKeyboard()
            val comment = this.requireView().findViewById<EditText>(R.id.service_booking_user_comment_edt_info).text.toString()
            this.getSharedPrefs().userComment = comment
            this.openNextScreen()
        }
        binding?.root?.let {
            // The callback's boolean is true when the keyboard appears and false when it goes
            // away, and each case tracks a different action.
            KeyboardHelper(it, this.lifecycle) {
                if (it) {
                    this.getTracker().trackAction(Tracker.UserMessageAction.KEYBOARD_SHOWN)
                } else {
                    this.getTracker().trackAction(Tracker.UserMessageAction.KEYBOARD_DISMISSED)
                }
            }
        }

        // Tapping the area around the field hides the keyboard. One shared listener is enough
        // because it holds no state.
        this.requireView().findViewById<ConstraintLayout>(R.id.service_booking_user_comment_edit_text_constraint_layout).setOnClickListener(KeyboardHideClickListener.instance)

        val edtInput = this.requireView().findViewById<EditText>(R.id.service_booking_user_comment_edt_info)
        val userMessageCounterTxt = this.requireView().findViewById<VOCTextView>(R.id.service_booking_user_comment_txt_counter)

        // Focus changes reach the view model through onCommentStateChanged; the counter's second
        // callback value is ignored.
        edtInput.setupCharacterCounter(userMessageCounterTxt) { hasFocus, _ ->
            this.viewModel.onCommentStateChanged(hasFocus)
        }
        edtInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Changes only the keyboard's input type, not how the field displays its text, so the IME
        // can show the Next action key.
        this.requireView().findViewById<EditText>(R.id.service_booking_user_comment_edt_info).setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The "next" key on the keyboard hides it and then continues to the next screen
        this.requireView().findViewById<EditText>(R.id.service_booking_user_comment_edt_info).onImeAction(EditorInfo.IME_ACTION_NEXT) {
            it.hideKeyboard()
            // Navigation goes through runWithDelay after the keyboard is asked to hide, instead of
            // running at once.
            runWithDelay { this.openNextScreen() }
        }
    }

    private class KeyboardHideClickListener : View.OnClickListener {
        override fun onClick(mainView: View) {
            mainView.hideKeyboard()
        }

        companion object {
            @JvmField
            val instance = KeyboardHideClickListener()
        }
    }

    /**
     * The when covers each NavigationTarget subtype, and this screen's name is passed along with
     * the target fragment.
     */
    fun openNextScreen() {

        navigateTo(
            when (viewModel.navigationTarget()) {
                is NavigationTarget.AdditionalServices -> AdditionalServicesFragment.newInstance()
                is NavigationTarget.TimeSlotSelection -> TimeSlotSelectionFragment.newInstance()
                is NavigationTarget.TransportSelection -> TransportSelectionFragment.newInstance()
            },
            ScreenNames.USER_MESSAGE.value
        )
    }
    companion object {
        /**
         * Arguments carry this screen's name, built by BaseFragment.createArguments.
         */
        fun newInstance(): UserMessageFragment {
            return UserMessageFragment().apply {
                arguments = BaseFragment.createArguments(ScreenNames.USER_MESSAGE.value)
            }
        }
    }
}
