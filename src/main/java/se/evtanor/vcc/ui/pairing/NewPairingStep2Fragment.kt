/*
 * Drives the second pairing step, in which the user enters a four-character PIN for the vehicle
 * chosen earlier and the shared PairingViewModel verifies it. The fragment is itself the text
 * watcher, the touch listener and the click listener for its views. Each edit re-checks the
 * length, stores the PIN in the model and toggles a clear icon. Pressing next locks the input
 * until verifyPin reports back, then shows any error. Step 3 replaces this fragment once the
 * pairing state reaches RELATION_CREATED, whether that is learned from the verify callback or from
 * a pairing event.
 */
package se.evtanor.vcc.ui.pairing

import app.android.extensions.hideKeyboard
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.galrebex.legacy.ui.views.VOCButton
import androidx.core.content.ContextCompat as ColorUtils
import se.evtanor.vcc.ui.fragments.dialogs.StyledDialogBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment
import resources.StringResources as StringResolver

class NewPairingStep2Fragment : BaseFragment(), PairingStateListener, View.OnClickListener, TextWatcher, View.OnTouchListener {
    /**************************************
     * Members
     */

    private lateinit var rootView: View
    private lateinit var editText: EditText
    private lateinit var textInputLayout: TextInputLayout
    private lateinit var nextButton: VOCButton
    private lateinit var model: PairingViewModel

    /**
     * Called through the model's pairing events. It re-enables the next button in every state,
     * whatever the current PIN length.
     */
    override fun onPairingStateChanged(pairingState: PairingState) {
        if (pairingState == PairingState.RELATION_CREATED) {
            replaceFragment(NewPairingStep3Fragment.newInstance(), R.anim.pull_in_right, R.anim.push_out_left,
                    R.anim.pull_in_left, R.anim.push_out_right)
        }
        nextButton.setStateEnable(true)
    }

    /**************************************
     * Analytics
     */

    // Analytics
    override val screenName: String = "enter_pin_view"

    private val analytics: AnalyticsTracker = AnalyticsFactory.getTracker()

    /**
     * When this is null, the model falls back to the default ViewModelProvider factory.
     */
    var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.viewModelFactory

    /**************************************
     * Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_tsp_pairing_step_2, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = ""

        with((activity as AppCompatActivity).supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
        }

        with((activity as AppCompatActivity).supportActionBar) {
            this?.setHomeButtonEnabled(true)
        }

        context?.let {
            with((activity as AppCompatActivity).supportActionBar) {
                this?.setHomeAsUpIndicator(ThemedDrawableResolver(it).loadThemedDrawable(2131231842))
            }
        }

        // Get the views
        rootView.findViewById<TextView>(R.id.fragment_new_pairing_step_2_textview_help)
                .setOnClickListener(this@NewPairingStep2Fragment)
        textInputLayout = rootView.findViewById(R.id.fragment_new_pairing_step_2_textinputlayout)
        editText = rootView.findViewById(R.id.fragment_new_pairing_step_2_edittext_input)
        editText.addTextChangedListener(this)
        editText.setOnTouchListener(this)
        nextButton = rootView.findViewById(R.id.fragment_new_pairing_step_2_textview_button)
        nextButton.setOnClickListener(this@NewPairingStep2Fragment)

        // The icon is first set visible and then tinted transparent, so an empty field starts with
        // an invisible clear icon. It still takes up compound padding on the right, which onTouch
        // uses as its hit area.
        context?.let {
            updateEditTextIcon(it, editText, true)
            updateEditTextIcon(it, editText, false)
        }

        // Scoped to the activity rather than the fragment, so the VIN, the PIN and the pairing
        // state are shared with the other pairing steps in the same activity.
        model = viewModelFactory?.let {
            ViewModelProvider(requireActivity(), it).get(PairingViewModel::class.java)
        }
                ?: ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)

        // VIN
        val vinText = rootView.findViewById<TextView>(R.id.fragment_new_pairing_step_2_textview_vin)
        // A 17-character VIN is shown as the label, a space and the VIN. A value of 15 characters
        // or fewer is shown without the label.
        if (model.getVin().length > 15) {
            val s = StringResolver.getString(R.string.addCar_vin_label)
            vinText.text = "$s ${model.getVin()}"
        } else {
            vinText.text = model.getVin()
        }

        // Each emitted event is a function, and it is invoked with this fragment as its argument.
        model.getPairingEvents().observeEvent(viewLifecycleOwner) { it(this) }

        // Update the VOCButton state
        nextButton.setStateEnable(editText.length() == 4)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fragment_new_pairing_step_2_textview_button -> {
                analytics.trackEvent("ux|interaction", "enter_pin_view|next_button")

                // Show busy while waiting for the response
                nextButton.setBusy(true)
                // The field is disabled and its watcher and touch listener are detached, so the
                // PIN cannot change while verification is pending. onCompleted re-attaches all
                // three.
                editText.isEnabled = false
                editText.removeTextChangedListener(this)
                editText.setOnTouchListener(null)

                // Instruct the model to verify the PIN
                model.verifyPin(object : SimpleResponse() {
                    override fun onCompleted(error: VOCError?) {
                        nextButton.setBusy(false)
                        editText.isEnabled = true
                        editText.addTextChangedListener(this@NewPairingStep2Fragment)
                        editText.setOnTouchListener(this@NewPairingStep2Fragment)

                        // A failed check shows the error on the input layout and hides the
                        // counter. onTextChanged restores the counter on the next edit.
                        if (error != null) {
                            when (error.getErrorType()) {
                                VOCErrorType.InvalidCredentials -> {
                                    textInputLayout.error = StringResolver.getString(R.string.addCar_enter_pin_incorrect_pin)
                                    textInputLayout.isCounterEnabled = false
                                }
                                VOCErrorType.MaxNoOfAccountsExceededForCar -> {
                                    textInputLayout.error = StringResolver.getString(R.string.register_error_customeraccounts_MaxNoOfAccountsExceededForCar)
                                    textInputLayout.isCounterEnabled = false
                                }
                                else -> {
                                    textInputLayout.error = error.getErrorMessage()
                                    textInputLayout.isCounterEnabled = false
                                }
                            }
                        }

                        // The state is checked even after an error, and the button's state is then
                        // recomputed from the current PIN length.
                        if (model.getPairingState() == PairingState.RELATION_CREATED) {
                            replaceFragmentWithTag(NewPairingStep3Fragment.newInstance(), R.anim.pull_in_right, R.anim.push_out_left,
                                    R.anim.pull_in_left, R.anim.push_out_right, "step2")
                        }
                        nextButton.setStateEnable(editText.length() == 4)
                    }
                })
            }
            R.id.fragment_new_pairing_step_2_textview_help -> {
                AnalyticsFactory.getTracker().trackEvent("ux|interaction", "enter_pin_view|send_pin")
                showPinHelpDialog()
            }
        }
    }

    /**************************************
     * Pin EditText
     */

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.fragment_new_pairing_step_2_edittext_input -> event?.let {
                // The touch counts as a hit on the right-hand drawable when it falls inside the
                // right compound padding. For example, with a width of 400 and
                // compoundPaddingRight of 60, any x above 340 is a hit.
                if (event.x.toInt() > editText.width - editText.compoundPaddingRight) {
                    // Down and move events in that area are consumed too, so the EditText does not
                    // move its cursor. The text is cleared only when the finger lifts.
                    if (event.action == MotionEvent.ACTION_UP) {
                        clearEditText()
                    }
                    return true
                }
            }
        }
        return false
    }

    private fun clearEditText() {
        // Setting the text fires onTextChanged, which hides the icon, disables next, clears the
        // error and stores an empty PIN in the model.
        editText.setText("")
    }

    private fun updateEditTextIcon(context: Context, editText: EditText, isVisibleClearTextButton: Boolean) {
        val img = ThemedDrawableResolver(context).loadThemedDrawable(2131231675)
        // mutate() gives this drawable its own state, so the transparent tint does not spread to
        // other drawables loaded from the same resource.
        if (!isVisibleClearTextButton) {
            img?.mutate()?.setTint(ColorUtils.getColor(context, R.color.transparent))
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // the intrinsic size first. The left, top and bottom slots stay empty.
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        val x = null as Drawable?
        editText.setCompoundDrawables(x, x, img, x)
    }

    /**************************************
     * TextWatcher
     */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        context?.let {
            // The clear icon is visible only while the field has text.
            if (editText.length() > 0) {
                updateEditTextIcon(it, editText, true)
            } else {
                updateEditTextIcon(it, editText, false)
            }
        }

        // The next button is enabled only at exactly four characters. Three characters, or an
        // empty field, leave it disabled.
        val lengthEqualsPinLength = editText.length() == 4
        nextButton.setStateEnable(lengthEqualsPinLength)
        // Any edit clears the last verification error and brings back the character counter.
        textInputLayout.error = ""
        textInputLayout.isCounterEnabled = true
        // The model receives the text on every change, not only once the PIN is complete.
        model.setPin(editText.text.toString())

        // The keyboard is hidden from the currently focused view as soon as the fourth character
        // is entered.
        activity?.currentFocus?.let {
            if (editText.length() == 4) {
                requireContext().hideKeyboard(it)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * An informational dialog whose single OK button is given no click handler.
     */
    private fun showPinHelpDialog() {
        StyledDialogBuilder(requireContext()).setTitle(StringResolver
                .getString(R.string.addCar_enter_pin_popup_title))
                .setMessageText(StringResolver.getString(R.string.addCar_enter_pin_popup_text))
                .setMessageFont("volvo_sanspro_light.otf")
                .setTitleFont("volvo_sanspro_medium.otf")
                .setPositiveButton(R.string.hmiCore_ok, null)
                .showDialog()
    }

    companion object
}
