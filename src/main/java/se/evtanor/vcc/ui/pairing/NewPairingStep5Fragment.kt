/*
 * Collects an optional nickname for the vehicle being paired, then opens a connect-vehicle loading
 * dialog and routes onward based on what PairingViewModel reports. The next button saves a
 * non-empty nickname through the view model before showing the dialog, or goes straight to the
 * dialog when the field is empty. A failed save pushes an error screen whose result comes back
 * through onActivityResult: 111 re-runs the next-button logic and 112 opens the dialog. The dialog
 * calls onDialogCreated, which starts the connection with a DialogDismissResponse that completes
 * the dialog. That leads to onDialogCompleted, which picks step 6, the new-car error, or a fresh
 * BottomTabsActivity.
 */
package se.evtanor.vcc.ui.pairing

import se.evtanor.vcc.R

import app.tracking.ScreenEventTracker as AnalyticsTracker
import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat as ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.volvo.ScreenAnalytics
import icons.IconLoader
import kotlinx.coroutines.launch
import loading.ChargeLimitSettingsViewOrchestrator
import loading.LoadingDialogListener
import org.koin.android.ext.android.get
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.postlogin.manageCars.LoadingDialogFragmentType
import resources.StringResources as StringResolver

class NewPairingStep5Fragment : BaseFragment(), View.OnClickListener, TextWatcher, View.OnTouchListener, LoadingDialogListener {

    private lateinit var model: PairingViewModel
    private lateinit var titleTextView: TextView
    private lateinit var inputLayout: TextInputLayout
    private lateinit var editText: EditText
    private lateinit var nextButton: VOCButton
    private lateinit var rootView: View

    /**
     * May be null, in which case the model is fetched with the default provider.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = BaseApplication.viewModelFactory()

    /**
     * Resolved on first use and null if fragmentScope() gives nothing, in which case every push,
     * dialog and launch through it is silently skipped.
     */
    private val screenHelper by lazy {
        fragmentScope()?.get<AndroidScreenHelper>(AndroidScreenHelper::class)
    }
    /**
     * Internal so DialogDismissResponse can complete it, and replaced each time showConnectDialog
     * runs.
     */
    internal var dialog: ChargeLimitSettingsViewOrchestrator? = null

    private var analytics: ScreenAnalytics? = null
    private val viewName = "enter_nickname_view"

    override fun onClick(v: View?) {
        // A null view maps to -1, which matches no branch, so the tap is ignored.
        when (v?.id ?: -1) {
            R.id.next_button -> {
                val nickname = editText.text.toString()

                // Marks the button busy for the save call; the callback clears it on both success
                // and error.
                nextButton.isBusy = true

                if (nickname.isNotEmpty()) {
                    trackDoneTapped()

                    model.setNickname(nickname, object: SimpleResponse() {
                        override fun onCompleted(error: VOCError?) {
                            if (error != null) {
                                val errorFragment = NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.CouldNotSetNickname)
                                // Request code 3029 is the one onActivityResult checks to handle
                                // this error screen's outcome.
                                errorFragment.setTargetFragment(this@NewPairingStep5Fragment, 3029)

                                screenHelper?.pushFragment(errorFragment)
                            } else {
                                showConnectDialog()
                            }

                            nextButton.isBusy = false
                        }
                    })

                } else {
                    // An empty field counts as skipping the nickname, so no save call is made.
                    trackSkipTapped()
                    showConnectDialog()
                }
            }
        }
    }

    companion object {
        fun newInstance(): NewPairingStep5Fragment {
            return NewPairingStep5Fragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the view.
        val custRoot = inflater.inflate(R.layout.new_pairing_step5_fragment, container, false)
        rootView = custRoot

        return rootView
    }

    private fun clearEditText() {
        editText.setText("")
    }

    /**
     * Loads a fresh icon on every call, so the tint from an earlier call never carries over.
     */
    private fun updateClearIcon(context: Context, editText: EditText, imageVisible: Boolean) {

        var clearIcon = IconLoader(context).load(R.drawable.pictogram_general_cancel_filled)

        if(!imageVisible) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            clearIcon = clearIcon?.mutate()
            clearIcon?.setTint(ColorUtils.getColor(context, R.color.light))
        }

        // Bounds must be set by hand because setCompoundDrawables uses the drawable's existing
        // bounds rather than its intrinsic size.
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        editText.setCompoundDrawables(null, null, clearIcon, null)
    }

    private fun showConnectDialog() {
        dialog = ChargeLimitSettingsViewOrchestrator.newInstance(LoadingDialogFragmentType.CONNECT_VEHICLE)
        dialog?.setListener(this)

        // The dialog is shown only while the host activity exists and is not finishing; otherwise
        // it is created and given a listener but never displayed.
        if(activity != null && !activity!!.isFinishing) {
            dialog?.let { orchestrator ->
                screenHelper?.showDialog(orchestrator, "Dialog")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Analytics exists only from here on, so any track call made earlier is a no-op through
        // the safe call.
        analytics = ScreenAnalytics(
            "classic nickname",
            get<AnalyticsTracker>()
        )
        trackNicknameScreen()

        // The casts below throw if the host activity is not an AppCompatActivity.
        activity?.title = ""
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
        context?.let {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(IconLoader(it).load(R.drawable.pictogram_general_back))
        }

        titleTextView = rootView.findViewById(R.id.new_pairing_textview)
        inputLayout = rootView.findViewById(R.id.new_pairing_input_layout)
        editText = rootView.findViewById(R.id.new_pairing_edittext)
        editText.addTextChangedListener(this)
        editText.setOnTouchListener(this)
        nextButton = rootView.findViewById(R.id.next_button)
        nextButton.setOnClickListener(this)

        // The second call wins, so the field starts with the light-tinted icon that matches its
        // empty state.
        context?.let {
            updateClearIcon(it, editText, true)
            updateClearIcon(it, editText, false)
        }

        // Copied into a local val so the null check can smart-cast it.
        val factory = viewModelFactory
        // Scoped to the activity, so every fragment in the same activity gets the same
        // PairingViewModel instance.
        model = if (factory != null) {
            ViewModelProvider(requireActivity(), factory).get(PairingViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(PairingViewModel::class.java)
        }

        // Falls back to the default car name when there is no current vehicle or it has no model
        // name; an empty name is caught on the next line.
        var modelName: CharSequence? = PairingHelper.currentVehicle()?.modelName() ?: StringResolver.getString(R.string.SID_CAR_COMMON_CAR_NAME)

        if (modelName.isNullOrEmpty()) modelName = StringResolver.getString(R.string.SID_CAR_COMMON_CAR_NAME)

        // The same name fills both the header text and the field hint.
        val formatedHeader = StringResolver.getFormattedString(R.string.NICKNAME_INFO, modelName)
        titleTextView.text = formatedHeader
        editText.hint = modelName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the nickname error screen are handled, and any result code other than
        // 111 or 112 is ignored.
        if(requestCode == 3029) {
            when(resultCode) {
                111 -> onClick(nextButton)
                112 -> showConnectDialog()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Any text leaves the icon untinted, and an empty field tints it light; for example, typing
     * "A" gives length 1 and an untinted icon.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val context = context ?: return

        updateClearIcon(context, editText, editText.length() > 0)
    }

    // A tap on the trailing clear icon empties the field.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Touches past the width minus compoundPaddingRight land on the trailing icon; for
        // example, with width 600 and padding 80, any x above 520 qualifies.
        if(v?.id == R.id.new_pairing_edittext && event != null) {
            val touchPositionX: Int = event.x.toInt()

            if (touchPositionX > editText.width - editText.compoundPaddingRight) {
                if(event.action == MotionEvent.ACTION_UP) {
                    clearEditText()
                }
                // Every event in the icon area is consumed so it does not reach the field, but the
                // text is cleared only on ACTION_UP.
                return true
            }
        }
        return false
    }

    override fun onDialogCompleted() {
        // The checks run in order, so the new-car check is reached only when the
        // connected-and-can-continue check fails.
        if(model.isConnected() && model.canContinuePairing()) {
            dialog?.dismiss()
            navigateTo(NewPairingStep6Fragment.newInstance())
        }
        else if(model.isNewCar()) {
            dialog?.dismiss()
            navigateTo(NewPairingErrorFragment.newInstance(NewPairingErrorFragment.ErrorView.NewCar))
        } else {
            // In this branch the dialog is not dismissed here; the flags clear the whole task and
            // start the tabs screen fresh.
            val intent = Intent(activity, BottomTabsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            screenHelper?.launchActivity(intent)
        }
    }

    override fun onDialogCreated() {
        // The launch belongs to the fragment's lifecycle and is cancelled if that lifecycle is
        // destroyed first.
        lifecycleScope.launch {
            model.connectVehicle(DialogDismissResponse(this@NewPairingStep5Fragment))
        }
    }

    /**
     * A timeout leaves the dialog and the screen unchanged.
     */
    override fun onDialogTimeOut() {
    }

    private fun trackNicknameScreen() {
        analytics?.trackScreenView("classic pairing", "classic nickname")
    }

    private fun trackDoneTapped() {
        analytics?.trackEvent("classic pairing", "tap done")
    }

    private fun trackSkipTapped() {
        analytics?.trackEvent("classic pairing", "tap skip")
    }
}
