/*
 * Runs the screen where the user types a vehicle identification number and starts pairing. Each
 * edit passes through the TextWatcher callbacks, which uppercase the text, refresh the clear icon
 * and enable Next from six characters on. Next locks the input and either asks the screen's view
 * model to check the number or, in debug mode with the mock box ticked, posts ReadyToStart
 * directly. handlePairingState turns each resulting state into navigation or an error. The number
 * lives in selectedVin and in an activity-scoped PairingViewModel, which keeps it across pause and
 * resume.
 */
package se.evtanor.vcc.ui.vocmopairing.selectmodel

import java.util.Locale
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.galrebex.presentation.ScreenNamed
import com.galrebex.uiviews.VOCButton
import com.galrebex.uiviews.VOCTextView
import databinding.VocmoPairingSelectModelFragmentBinding
import errordialog.ErrorDialogInfo
import kotlinx.android.synthetic.main.fragment_vocmo_pairing_select_model.useTcamMockCheckbox
import se.evtanor.vcc.ui.fragments.FragmentFactory as ViewRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pairingstate.PairingSelectState
import resources.StringResources as ResourceStrings
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.config.AppConfig2
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.pairing.NewPairingActivity
import se.evtanor.vcc.ui.pairing.NewPairingErrorFragment
import se.evtanor.vcc.ui.pairing.NewPairingStep2Fragment
import se.evtanor.vcc.ui.pairing.PairingState
import se.evtanor.vcc.ui.pairing.PairingViewModel
import se.evtanor.vcc.utils.KeyboardHelper
import se.evtanor.vcc.utils.Resource

/**
 * One instance serves as text watcher, touch listener and click listener, so every input, button
 * and help-text event ends up in the methods below.
 */
class VocmoPairingSelectModelFragment :
        BaseFragment(),
        TextWatcher,
        View.OnTouchListener,
        View.OnClickListener,
        ScreenNamed {

    /**
     * Assigned in onCreateView and used by onActivityCreated, so those two must run in that order.
     */
    lateinit var vinInputEditText: EditText
    lateinit var vinInputTextInputLayout: TextInputLayout
    lateinit var nextButton: VOCButton
    lateinit var helpTextView: VOCTextView
    /**
     * Scoped to the activity, so other fragments that get PairingViewModel from the same activity
     * share its VIN and pairing state.
     */
    lateinit var oldPairingViewModel: PairingViewModel

    /**
     * If this is null, onActivityCreated falls back to the default ViewModelProvider factory.
     */
    var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.instance.viewModelFactory()

    private val analyticsTracker: AnalyticsTracker = AnalyticsFactory.getTracker()

    private val viewModel: VocmoPairingSelectModelViewModel by viewModel()

    private val config: AppConfig2 by inject()

    /**
     * Rewritten on every text change. It is the value sent to checkVin and handed to the step-2
     * and pairing-start screens.
     */
    private var selectedVin: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners are attached only after onCreateView has found the views. onClick removes them
        // and showVinError attaches them again.
        vinInputEditText.addTextChangedListener(this)
        vinInputEditText.setOnTouchListener(this)
        nextButton.setOnClickListener(this)
        helpTextView.setOnClickListener(this)

        activity?.setTitle("")
        oldPairingViewModel = viewModelFactory?.let {
            ViewModelProvider(requireActivity(), it).get(PairingViewModel::class.java)
        } ?: ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)

        // Seeds the VIN from the activity only when the shared model is still empty, so a number
        // typed earlier is kept.
        if (oldPairingViewModel.getVin() == "") {
            oldPairingViewModel.setVin(NewPairingActivity.getVin(requireActivity()) ?: "")
        }

        // The observer is bound to viewLifecycleOwner, so states are delivered only while this
        // fragment's view exists.
        observePairingState()
    }

    override fun onBackPressed(): Boolean {
        // Back always goes to the intro screen with reverse slide animations. It does not pop the
        // stack.
        navigateToFragment(ViewRouter.createFragment(ViewURI.VOCMO_PAIRING_INTRO),
                R.anim.pull_in_left,
                R.anim.push_out_right,
                R.anim.pull_in_right,
                R.anim.push_out_left,
                "",
                false)
        return true
    }

    override fun onClick(view: View?) {
        // Runs for every click, including the help text, before the view id is checked.
        showNextButtonBusy()

        when (view?.id) {
            R.id.fragment_vocmo_pairing_select_model_button_next -> {
                analyticsTracker.trackEvent("ux|interaction",
                        "pairing_enter_vin|tap_next_button")
                // Input is disabled and detached from its listeners so the text cannot change
                // while the check is pending. showVinError undoes all three steps.
                oldPairingViewModel.setPairingState(PairingState.NOT_STARTED)
                vinInputEditText.isEnabled = false
                vinInputEditText.removeTextChangedListener(this)
                vinInputEditText.setOnTouchListener(null)

                // The mock path skips checkVin. handlePairingState routes ReadyToStart straight to
                // the pairing start screen.
                if (config.isDebugMode() && useTcamMockCheckbox.isChecked) {
                    viewModel.state.postEvent(PairingSelectState.ReadyToStart)
                } else {
                    viewModel.checkVin(vin = selectedVin)
                }
            }
            R.id.fragment_vocmo_pairing_select_model_textview_help -> {
                analyticsTracker.trackEvent("ux|interaction",
                        "enter_vin_view|find_vin")
                val newPairingErrorFragment =
                        NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.FindVinHelp)
                pushFragment(newPairingErrorFragment,
                        R.anim.pull_in_down,
                        R.anim.view_no_fade,
                        R.anim.view_no_fade,
                        R.anim.push_out_down)
            }
        }
    }

    override fun onCreateView(
           inflater: LayoutInflater,
           container: ViewGroup?,
           savedInstanceState: Bundle?,
    ): View {
        val binding: VocmoPairingSelectModelFragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_vocmo_pairing_select_model,
                container,
                false)

        binding.setLifecycleOwner(this)
        binding.setFragment(this)

        vinInputEditText = binding.root
                .findViewById(R.id.fragment_vocmo_pairing_select_model_edittext_input)
        vinInputTextInputLayout = binding.root
                .findViewById(R.id.fragment_vocmo_pairing_select_model_textinputlayout)
        nextButton = binding.root
                .findViewById(R.id.fragment_vocmo_pairing_select_model_button_next)
        helpTextView = binding.root
                .findViewById(R.id.fragment_vocmo_pairing_select_model_textview_help)

        // Next starts disabled. onTextChanged enables it once the text reaches six characters.
        nextButton.setStateEnable(false)
        nextButton.setEnabled(false)

        return binding.root
    }

    override fun onPause() {
        // Stores the text before the fragment pauses so onResume can restore it.
        oldPairingViewModel.setVin(vinInputEditText.text.toString())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // setText fires the TextWatcher callbacks, which rebuild the clear icon, button state and
        // selectedVin from the restored text.
        vinInputEditText.setText(oldPairingViewModel.getVin())
    }

    override fun onStart() {
        super.onStart()
        analyticsTracker.trackEvent("ux|display", "pairing_enter_vin|display")
    }

    override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
    ) {
    }

    override fun onTextChanged(
            sequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
    ) {
        if (vinInputEditText.length() > 0) {
            vinInputEditText.context?.let { context ->
                updateClearIcon(context = context, text = vinInputEditText, hasText = true)
            }
        } else {
            vinInputEditText.context?.let { context ->
                updateClearIcon(context = context, text = vinInputEditText, hasText = false)
            }
        }

        // Any edit clears an error set by showVinError.
        vinInputTextInputLayout.error = ""
        // The character counter shows only from the tenth character on.
        vinInputTextInputLayout.isCounterEnabled = vinInputEditText.length() >= 10

        // For example, "ABC12" (5 characters) leaves Next disabled, while "ABC123" (6) enables it.
        // Both the enabled flag and the custom visual state follow the same value.
        val enabled = vinInputEditText.length() >= 6
        nextButton.isEnabled = enabled
        nextButton.setStateEnable(enable = enabled)

        selectedVin = vinInputEditText.text.toString()

        // The keyboard is hidden only at exactly 17 characters. Text longer than that does not
        // hide it again.
        if (vinInputEditText.length() == 17) {
            KeyboardHelper().hideKeyboard(activity)
        }
    }

    override fun onTouch(
           view: View?,
           event: MotionEvent?,
    ): Boolean {
        var result = false
        when (view?.id) {
            R.id.fragment_vocmo_pairing_select_model_edittext_input -> {
                // A touch inside the right compound drawable (the clear icon) is consumed here
                if (event != null && event.x.toInt() > (vinInputEditText.width - vinInputEditText.compoundPaddingRight)) {
                    result = true

                    if (event.action == MotionEvent.ACTION_UP) {
                        clearVinInput()
                    }
                }
            }
        }

        return result
    }

    override fun afterTextChanged(editable: Editable?) {
        // Calling setText here re-enters the watcher. On the second pass the text already equals
        // its uppercase form, so there is no loop. For example, "abc" becomes "ABC" and the next
        // call changes nothing.
        editable.toString().let { string ->
            if (string != string.uppercase(Locale.getDefault())) {
                vinInputEditText.setText(string.uppercase(Locale.getDefault()))
            }
        }
        // setText moves the caret, so it is put back at the end of the text after each edit.
        vinInputEditText.text?.length?.let { length ->
            vinInputEditText.setSelection(length)
        }
    }

    /**
     * Always returns an empty screen name.
     */
    override fun getScreenName(): String {
        return ""
    }

    private fun clearVinInput() {
        vinInputEditText.setText("")
    }

    private fun updateClearIcon(
               context: Context,
               text: EditText,
               hasText: Boolean,
    ) {
        // With no text, the icon is tinted transparent rather than removed. mutate() keeps that
        // tint off other users of the same drawable. The invisible zone still receives touches in
        // onTouch, and clearing empty text has no visible effect.
        var drawable = ThemedDrawableResolver(context).loadThemedDrawable(R.drawable.ic_list_action_cancel_dark)
        if (!hasText) {
            drawable = drawable?.mutate()
            drawable?.setTint(ContextCompat.getColor(context, R.color.transparent))
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
        // applied first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        text.setCompoundDrawables(null, null, drawable, null)
    }

    private fun observePairingState() {
        viewModel.state.observe(viewLifecycleOwner) { resource ->
            handlePairingState(resource = resource)
        }
    }

    private fun handlePairingState(resource: Resource<*>) {
        // A null content matches none of the branches and is ignored. Content of any other type
        // makes this cast throw ClassCastException.
        val data = resource.getContent() as PairingSelectState?

        if (data is PairingSelectState.ReadyToStart || data == PairingSelectState.NoAction) {

            // Navigation happens without re-enabling the input or clearing the busy button.
            navigateToPairingStart()

        } else if (data is PairingSelectState.SoftwareUpdateUnavailable) {
            // Each blocking or validation state is logged as a labeled "error" event before the
            // user sees it.
            analyticsTracker.trackLabeledEvent("error", "pairing_blocked_needs_car_update_unavailable",
                    "presented:true")

            showPairingNotPossible()

        } else if (data is PairingSelectState.ActionRequired) {
            analyticsTracker.trackLabeledEvent("error", "pairing_blocked_needs_car_update_available",
                    "presented:true")

            // Uses the same dialog title and icon as showPairingNotPossible, with different body
            // text.
            showSoftwareUpdateRequired()

        } else if (data is PairingSelectState.VinAccepted) {

            // An accepted VIN goes to step 2 rather than to the start screen used for
            // ReadyToStart.
            navigateToStep2()

        } else if (data is PairingSelectState.InvalidVin) {
            analyticsTracker.trackLabeledEvent("error", "pairing_validation_invalid_vin", "presented:true")

            // InvalidVin and InvalidVinFormat show the same message and log the same label.
            showVinError(error = ResourceStrings.getString(R.string.addCar_invalid_vin))
        } else if (data is PairingSelectState.AlreadyPaired) {
            analyticsTracker.trackLabeledEvent("error", "pairing_validation_already_paired", "presented:true")

            // These error branches call showVinError, which unlocks the input so the user can edit
            // and retry.
            showVinError(error = ResourceStrings.getString(R.string.addCar_vin_already_added))
        } else if (data is PairingSelectState.InvalidVinFormat) {
            analyticsTracker.trackLabeledEvent("error", "pairing_validation_invalid_vin", "presented:true")

            showVinError(error = ResourceStrings.getString(R.string.addCar_invalid_vin))
        } else if (data is PairingSelectState.InvalidRegistration) {
            analyticsTracker.trackLabeledEvent("error", "pairing_validation_invalid_reg", "presented:true")

            showVinError(error = ResourceStrings.getString(R.string.addCar_invalid_license_plate))
        } else if (data is PairingSelectState.VocOnCallUnsupported) {
            analyticsTracker.trackLabeledEvent("error", "pairing_validation_voc_unsupported", "presented:true")

            // Pushed with the tag "step1", the same tag navigateToStep2 uses.
            pushTaggedFragment(
                    NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.VolvoOnCallNotSupported),
                    R.anim.pull_in_down,
                    R.anim.view_no_fade,
                    R.anim.view_no_fade,
                    R.anim.push_out_down,
                    "step1")
        }
    }

    private fun navigateToStep2() {
        // The VIN is written to the shared model before step 2 opens, so that screen can read it.
        oldPairingViewModel.setVin(selectedVin)
        val fragment = NewPairingStep2Fragment.newInstance()
        pushTaggedFragment(fragment,
                R.anim.pull_in_right,
                R.anim.push_out_left,
                R.anim.pull_in_left,
                R.anim.push_out_right,
                "step1")
    }

    private fun navigateToPairingStart() {
        // The VIN is passed to the start screen in a custom-data holder under its selected-VIN
        // key, not through the shared view model.
        ComponentCustomDataHolder().apply {
            putCustomData(ComponentCustomDataKey.VOCMO_PAIRING_SELECTED_VIN, selectedVin)
            pushFragment(ViewRouter.createFragment(ViewURI.VOCMO_PAIRING_START, this),
                    R.anim.pull_in_right,
                    R.anim.push_out_left,
                    R.anim.pull_in_left,
                    R.anim.push_out_right)
        }
    }

    private fun showPairingNotPossible() {
        // Both dialogs use 0 for the middle animations, so the pop-enter and exit transitions have
        // no animation.
        pushFragment(ErrorDialogInfo.newInstance(R.string.addCar_pairing_not_possible_title,
                R.string.addCar_pairing_not_possible_text,
                R.drawable.ic_vector_bluetooth_pairing),
                R.anim.pull_in_down, 0, 0,
                R.anim.push_out_down)
    }

    private fun showSoftwareUpdateRequired() {
        pushFragment(ErrorDialogInfo.newInstance(R.string.addCar_pairing_not_possible_title,
                R.string.addCar_software_update_required,
                R.drawable.ic_vector_bluetooth_pairing),
                R.anim.pull_in_down, 0, 0,
                R.anim.push_out_down)
    }

    /**
     * Reverses the lock applied in onClick: the error text shows, the counter hides, the button
     * leaves its busy state, and the input is enabled and listened to again.
     */
    private fun showVinError(error: String) {
        vinInputTextInputLayout.error = error
        vinInputTextInputLayout.isCounterEnabled = false
        nextButton.setBusy(busy = false)
        vinInputEditText.isEnabled = true

        vinInputEditText.addTextChangedListener(this)
        vinInputEditText.setOnTouchListener(this)
    }

    private fun showNextButtonBusy() {
        // Only showVinError clears this busy state. The navigation paths leave it set.
        nextButton.setBusy(busy = true)
    }

    companion object
}
