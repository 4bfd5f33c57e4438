/*
 * Shows one of eight pairing error screens, chosen by the ErrorView that newInstance stores in the
 * arguments. onCreateView inflates the layout. onActivityCreated then binds the views, gets the
 * activity-scoped PairingViewModel, subscribes to its events and calls the show method for
 * errorState, which fills the image, texts and button handlers. Retry buttons go busy and either
 * call updateErrorState or submit to the model with a response callback that calls
 * updateErrorState later; that method reads the model's PairingState and swaps in another error
 * screen or starts verification. Pairing state changes that arrive in onPairingStateChanged lead
 * on to the Navigator.create() fragment or back to the pairing step.
 */
package se.evtanor.vcc.ui.pairing

import se.evtanor.vcc.R

import icons.IconLoader
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.galrebex.legacy.ui.views.VOCButton
import resources.StringResources as StringResolver
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment

class NewPairingErrorFragment : BaseFragment(), PairingEventListener {
    /**
     * Each value picks exactly one show method in onActivityCreated; StartPairingError,
     * RetryPairingError, TopsOn and PrivacyPolicyOn are the four that isRecoverableError treats as
     * recoverable.
     */
    enum class ErrorView {
        VolvoOnCallNotSupported,
        NewCar,
        CouldNotSetNickname,
        FailToRemoveAccounts,
        StartPairingError,
        RetryPairingError,
        PrivacyPolicyOn,
        TopsOn
    }

    companion object {
        /**
         * Stores errorView under the key error_view, which onActivityCreated reads back with the
         * same key, so an instance not built here has no value and the cast there fails.
         */
        fun newInstance(errorView: ErrorView): NewPairingErrorFragment =
            NewPairingErrorFragment().also { fragment ->
                Bundle().apply {
                    putSerializable("error_view", errorView)
                }.also { args ->
                    fragment.arguments = args
                }
            }
    }

    /**
     * Assigned in onCreateView and read in onActivityCreated, which the fragment lifecycle runs
     * afterwards, to find the child views.
     */
    private lateinit var rootView: View
    private var primaryLaidOut: Boolean = false
    private var secondaryLaidOut: Boolean = false
    /**
     * Fixed for the life of this instance; onPairingStateChanged, updateErrorState and
     * isRecoverableError all branch on it after the initial screen is drawn.
     */
    private lateinit var errorState: ErrorView

    /**
     * Internal so the response callbacks can clear its busy state when a submit completes.
     */
    internal lateinit var primaryButton: VOCButton
    private lateinit var secondaryButton: View
    private lateinit var imageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: TextView
    /**
     * When the application supplies a factory it builds the view model; if this is null,
     * onActivityCreated falls back to the default provider.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.instance.viewModelFactory()
    /**
     * Internal so the response callbacks can read the pairing state.
     */
    internal lateinit var model: PairingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing or null error_view entry makes this cast throw, so arguments must come from
        // newInstance.
        errorState = arguments?.getSerializable("error_view") as ErrorView
        // Clears the title and hides the up button; setupActionBar, called by the retryable
        // screens, turns the button back on with a custom icon.
        activity?.title = ""
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
        imageView = rootView.findViewById(R.id.error_image)
        titleTextView = rootView.findViewById(R.id.error_title)
        subtitleTextView = rootView.findViewById(R.id.error_subtitle)
        primaryButton = rootView.findViewById(R.id.error_primary)
        secondaryButton = rootView.findViewById(R.id.error_secondary)
        // Scoped to requireActivity(), so every fragment of the hosting activity that asks for
        // PairingViewModel gets the same instance and state.
        model = viewModelFactory?.run {
            ViewModelProvider(
                requireActivity(),
                this
            ).get(PairingViewModel::class.java)
        } ?: ViewModelProvider(
            requireActivity()
        ).get(PairingViewModel::class.java)
        // Each event is called with this fragment as its PairingEventListener, using the
        // fragment's view lifecycle.
        model.getEvents().observe(viewLifecycleOwner, { event -> event(this) })
        // Remember that the buttons have been laid out at least once
        primaryButton.viewTreeObserver.addOnGlobalLayoutListener {
            if (!primaryLaidOut) {
                primaryLaidOut = true
            }
        }
        secondaryButton.viewTreeObserver.addOnGlobalLayoutListener {
            if (!secondaryLaidOut) {
                secondaryLaidOut = true
            }
        }
        // Runs after the views and model are bound, because every show method writes to those
        // views and several read or change the model.
        when (errorState) {
            ErrorView.VolvoOnCallNotSupported -> showVolvoOnCallNotSupported()
            ErrorView.NewCar -> showNewCar()
            ErrorView.CouldNotSetNickname -> showCouldNotSetNickname()
            ErrorView.FailToRemoveAccounts -> showFailToRemoveAccounts()
            ErrorView.StartPairingError -> showStartPairingError()
            ErrorView.RetryPairingError -> showRetryPairingError()
            ErrorView.PrivacyPolicyOn -> showPrivacyPolicyOn()
            ErrorView.TopsOn -> showTopsOn()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.volvo_pairing_step_error, container, false)
        return rootView
    }

    private fun showCouldNotSetNickname() {
        imageView.setImageResource(R.drawable.ic_success)
        resetImageSize()
        // The title shows the model's vehicle id, or the you string when getVehicleId returns
        // null.
        val vehicleName = model.getVehicleId() ?: StringResolver.getString(R.string.you)
        titleTextView.text =
            StringResolver.getString(R.string.continue_car_registration_description_title,
                vehicleName)
        subtitleTextView.text =
            StringResolver.getString(R.string.continue_car_registration_description2)
        primaryButton.text = StringResolver.getString(R.string.try_again)
        // Report the chosen option back to the target fragment
        primaryButton.setOnClickListener {
            // The target fragment tells the two choices apart by result code, 111 for the primary
            // button and 112 for the secondary one; no intent data is passed.
            targetFragment?.onActivityResult(targetRequestCode, 111, null)
        }
        secondaryButton.visibility = View.VISIBLE
        (secondaryButton as? VOCButton?)?.text =
            StringResolver.getString(R.string.continue_car_registration_nickname)
        secondaryButton.setOnClickListener {
            targetFragment?.onActivityResult(targetRequestCode, 112, null)
        }
    }

    private fun showPrivacyPolicyOn() {
        // Unlike most other screens, this one leaves the image at its layout size because
        // resetImageSize is not called.
        setupActionBar()
        imageView.setImageResource(R.drawable.ic_pairing_tops_lock_off)
        titleTextView.text = StringResolver.getString(R.string.takeover_starting_problem_privacy_title)
        subtitleTextView.text = StringResolver.getString(R.string.takeover_starting_problem_privacy_description,
            StringResolver.getString(R.string.pairing_tops_menu_settings),
            StringResolver.getString(R.string.takeover_starting_problem_list_item_settings_value),
            StringResolver.getString(R.string.takeover_starting_problem_list_item_buy_now),
            StringResolver.getString(R.string.takeover_starting_problem_list_item_buy_now_value),
            StringResolver.getString(R.string.takeover_starting_problem_list_item_remotely))
        primaryButton.text = StringResolver.getString(R.string.try_again)
        primaryButton.setBusyText(StringResolver.getString(R.string.general_msg_just_a_moment))
        // The button stays busy until SharingResponseCallback or a FAILED state in
        // onPairingStateChanged clears it, or the fragment is replaced.
        primaryButton.setOnClickListener {
            primaryButton.setBusy(true)
            model.submit(SharingResponseCallback(this))
        }
    }

    private fun showVolvoOnCallNotSupported() {
        imageView.setImageResource(R.drawable.ic_warning)
        resetImageSize()
        val vehicleName = model.getVehicleId() ?: StringResolver.getString(R.string.you)
        titleTextView.text =
            StringResolver.getFormattedString(R.string.volvo_on_call_not_supported_title, vehicleName)
        subtitleTextView.text =
            StringResolver.getFormattedString(R.string.volvo_on_call_not_supported_description, vehicleName)
        primaryButton.text = StringResolver.getString(R.string.step_settings_ok_button)
        primaryButton.setOnClickListener {
            // Acts like the system back action, leaving this screen without changing the pairing
            // state.
            activity?.onBackPressed()
        }
    }

    private fun showTopsOn() {
        setupActionBar()
        titleTextView.text = StringResolver.getString(R.string.pairing_tops_enabled_title)
        // A valid PIN gets the lock-off image and PIN-specific instructions; otherwise the generic
        // enabled image and instructions are shown.
        if (model.isPinValid()) {
            imageView.setImageResource(R.drawable.ic_pairing_tops_lock_off)
            subtitleTextView.text =
                StringResolver.getString(R.string.pairing_tops_pin_enabled_description,
                    StringResolver.getString(R.string.pairing_tops_menu_settings),
                    StringResolver.getString(R.string.pairing_tops_menu_settings_item_personalise),
                    StringResolver.getString(R.string.pairing_tops_lock_your_vehicle))
        } else {
            imageView.setImageResource(R.drawable.ic_pairing_tops_on)
            subtitleTextView.text =
                StringResolver.getString(R.string.pairing_tops_enabled_description,
                    StringResolver.getString(R.string.pairing_tops_accept_starting_problem_list_item_settings),
                    StringResolver.getString(R.string.pairing_tops_accept_starting_problem_list_item_settings_value),
                    StringResolver.getString(R.string.pairing_tops_accept_starting_problem_list_item_buy_now),
                    StringResolver.getString(R.string.pairing_tops_accept_starting_problem_list_item_buy_now_value))
        }
        primaryButton.text = StringResolver.getString(R.string.try_again)
        primaryButton.setBusyText(StringResolver.getString(R.string.general_msg_just_a_moment))
        primaryButton.setOnClickListener {
            primaryButton.setBusy(true)
            // Same retry path as showPrivacyPolicyOn but through PairingResponseCallback; both
            // callbacks clear the busy state if the model reports
            // PRECONDITIONS_NOT_FULFILLED_DATA_SHARING and otherwise call updateErrorState.
            model.submit(PairingResponseCallback(this))
        }
    }

    private fun showNewCar() {
        imageView.setImageResource(R.drawable.ic_car_already_registered)
        resetImageSize()
        titleTextView.text =
            StringResolver.getString(R.string.car_already_registered_title)
        subtitleTextView.text =
            StringResolver.getString(R.string.car_already_registered_description)
        primaryButton.text = StringResolver.getString(R.string.got_it)
        primaryButton.setOnClickListener {
            val intent = Intent(activity, BottomTabsActivity::class.java)
            // CLEAR_TASK with NEW_TASK starts BottomTabsActivity as the only activity in its task,
            // so Back cannot return to the pairing flow.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            // Finishes the current activity explicitly as well, in case it is not removed with the
            // cleared task.
            activity?.finish()
        }
    }

    private fun showFailToRemoveAccounts() {
        imageView.setImageResource(R.drawable.volvo_on_request_envelope)
        resetImageSize()
        titleTextView.text = StringResolver.getString(R.string.something_went_wrong)
        subtitleTextView.text = StringResolver.getString(R.string.check_what_works)
        primaryButton.text = StringResolver.getString(R.string.step_settings_ok_button)
        primaryButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showStartPairingError() {
        setupActionBar()
        // With the state reset, a retry that reaches updateErrorState falls through to
        // startVerifyProcess unless the state changes again first.
        model.setState(PairingState.READY_TO_VERIFY)
        imageView.setImageResource(R.drawable.volvo_on_request_envelope)
        resetImageSize()
        titleTextView.text = StringResolver.getString(R.string.something_went_wrong)
        subtitleTextView.text = StringResolver.getString(R.string.generic_try_once_again)
        primaryButton.text = StringResolver.getString(R.string.try_again)
        primaryButton.setBusyText(StringResolver.getString(R.string.general_msg_just_a_moment))
        primaryButton.setOnClickListener {
            primaryButton.setBusy(true)
            updateErrorState()
        }
    }

    private fun showRetryPairingError() {
        setupActionBar()
        model.setState(PairingState.READY_TO_VERIFY)
        imageView.setImageResource(R.drawable.volvo_on_request_envelope)
        resetImageSize()
        titleTextView.text = StringResolver.getString(R.string.something_went_wrong)
        subtitleTextView.text = StringResolver.getString(R.string.generic_try_once_again)
        primaryButton.text = StringResolver.getString(R.string.try_again)
        primaryButton.setBusyText(StringResolver.getString(R.string.general_msg_just_a_moment))
        primaryButton.setOnClickListener {
            primaryButton.setBusy(true)
            updateErrorState()
        }
    }

    private fun setupActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            context?.let {
                setHomeAsUpIndicator(IconLoader(it).getDrawable(R.drawable.step_header_backbutton))
            }
        }
    }

    /**
     * Only FAILED and VERIFYING are handled; every other state is ignored here.
     */
    override fun onPairingStateChanged(pairingState: PairingState) {
        when (pairingState) {
            PairingState.FAILED -> {
                // Example: a FAILED state while TopsOn is shown replaces this screen with a new
                // StartPairingError instance; while StartPairingError is already shown, it stays,
                // stops the spinner and resets the state so the next tap starts verifying again.
                if (errorState != ErrorView.StartPairingError && errorState != ErrorView.RetryPairingError) {
                    replaceFragmentWithTag(
                        newInstance(ErrorView.StartPairingError),
                        R.anim.grow_fade_in,
                        R.anim.alpha_fade_out,
                        R.anim.alpha_fade_out,
                        R.anim.shrink_fade_out,
                        ""
                    )
                } else {
                    primaryButton.setBusy(false)
                    model.setState(PairingState.READY_TO_VERIFY)
                }
            }
            PairingState.VERIFYING -> {
                // From StartPairingError, PrivacyPolicyOn or TopsOn, verification moves forward to
                // the Navigator.create() fragment; from any other error it pops back to the step
                // saved under the PairingStep4 tag.
                if (errorState == ErrorView.StartPairingError ||
                    errorState == ErrorView.PrivacyPolicyOn ||
                    errorState == ErrorView.TopsOn
                ) {
                    replaceFragment(
                        Navigator.create(),
                        R.anim.abc_fade_in,
                        R.anim.abc_fade_out,
                        R.anim.abc_grow_fade_in_from_bottom,
                        R.anim.abc_shrink_fade_out_from_bottom
                    )
                } else {
                    // Return to the pairing step this error was shown from
                    activity?.supportFragmentManager?.popBackStack(
                        "PairingStep4",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Called by the retry buttons and both response callbacks. Each branch that leaves this screen
     * resets the state to READY_TO_VERIFY first, so the next screen's retry does not read the old
     * precondition state.
     */
    internal fun updateErrorState() {
        when (model.getState()) {
            PairingState.PRECONDITIONS_NOT_FULFILLED_TOPS -> {
                model.setState(PairingState.READY_TO_VERIFY)
                // The data-sharing branch below follows the same pattern but opens PrivacyPolicyOn
                // instead of TopsOn.
                replaceFragmentWithTag(
                    newInstance(ErrorView.TopsOn),
                    R.anim.grow_fade_in,
                    R.anim.alpha_fade_out,
                    R.anim.alpha_fade_out,
                    R.anim.shrink_fade_out,
                    ""
                )
            }
            PairingState.PRECONDITIONS_NOT_FULFILLED_DATA_SHARING -> {
                model.setState(PairingState.READY_TO_VERIFY)
                replaceFragmentWithTag(
                    newInstance(ErrorView.PrivacyPolicyOn),
                    R.anim.grow_fade_in,
                    R.anim.alpha_fade_out,
                    R.anim.alpha_fade_out,
                    R.anim.shrink_fade_out,
                    ""
                )
            }
            PairingState.FAILED -> {
                model.setState(PairingState.READY_TO_VERIFY)
                // Example: a FAILED result while TopsOn is shown opens StartPairingError, whereas
                // on StartPairingError or RetryPairingError the screen stays and the spinner
                // stops.
                when (errorState) {
                    ErrorView.StartPairingError, ErrorView.RetryPairingError -> primaryButton.setBusy(
                        false
                    )
                    else -> {
                        replaceFragmentWithTag(
                            newInstance(ErrorView.StartPairingError),
                            R.anim.grow_fade_in,
                            R.anim.alpha_fade_out,
                            R.anim.alpha_fade_out,
                            R.anim.shrink_fade_out,
                            ""
                        )
                    }
                }
            }
            else -> model.startVerifyProcess()
        }
    }

    /**
     * Internal so that code outside this class can ask whether the shown screen offers a retry;
     * true for exactly the four retryable ErrorView values.
     */
    internal fun isRecoverableError() =
        when (errorState) {
            ErrorView.StartPairingError, ErrorView.RetryPairingError, ErrorView.TopsOn, ErrorView.PrivacyPolicyOn -> true
            else -> false
        }

    internal fun isNonRecoverableError() = !isRecoverableError()

    /**
     * WRAP_CONTENT in both dimensions shows the drawable at its own size, and assigning
     * layoutParams back makes the view lay itself out again.
     */
    private fun resetImageSize() {
        val params = imageView.layoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.layoutParams = params
    }

    /**
     * Returns false whatever value enabled has.
     */
    override fun canShowNavigation(enabled: Boolean) = false
}
