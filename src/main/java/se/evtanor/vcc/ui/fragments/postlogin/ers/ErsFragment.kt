/*
 * Shows a remote engine start screen where a seek bar picks a run time of 1 to 15 minutes and two
 * buttons start or stop the engine, with the engine work delegated to ErsPresenter. onCreateView
 * binds the views, and onActivityCreated must run after it to build the presenter and sync the
 * slider and status text. A start tap goes through a device-security check, an optional unlock and
 * a confirm dialog or credential prompt. Each step reports back through onActivityResult under its
 * own request code, which finally calls startEngine or stopEngine. The overridden updateStatus,
 * requestDeviceCredentials and showError are the hooks the fragment offers the presenter it is
 * given.
 */
package se.evtanor.vcc.ui.fragments.postlogin.ers

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import logging.Logger as Logger2

import app.dialogs.ConfirmOnlyDialogFragment

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.utils.KeyboardHelper

import xt.BooleanStateHolder

import yt.FragmentUtils
import resources.StringResources as ResourceStrings

/**
 * Fragment for controlling remote start of the car.
 */
class ErsFragment : BaseFragment(), FeedbackAnalytics, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Every lateinit view is assigned in onCreateView, so reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    private lateinit var buttonStart: View

    private lateinit var buttonStop: View

    private lateinit var statusTextView: TextView

    private lateinit var seekBar: SeekBar

    private lateinit var seekBarTextView: TextView

    private lateinit var bottomLayout: View

    private lateinit var innerLayout: LinearLayout

    private lateinit var topImageView: ImageView

    private lateinit var leftButtonImageView: ImageView

    private lateinit var rightButtonImageView: ImageView

    /**
     * Stays null unless onActivityCreated ran with an attached activity; every use goes through ?.
     * so calls made before then do nothing.
     */
    private var presenter: ErsPresenter? = null

    private val TAG: String = ErsFragment::class.java.simpleName

    private var analyticsTracker: AnalyticsTracker? = null

    /**
     * Injected lazily by Koin and passed both to the presenter and to the ERSModel it receives.
     */
    private val settings: Settings by inject()

    /**
     * Exposes this fragment through the property required by the implemented interfaces.
     */
    override val fragment: Fragment get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_ers, container, false)
        // Paired with onCreateOptionsMenu below, which empties the shared menu while this screen
        // is shown.
        setHasOptionsMenu(true)

        analyticsTracker = AnalyticsFactory.getTracker()

        topImageView = rootView.findViewById(R.id.layout_top_view_imageview)

        rootView.findViewById<TextView>(R.id.layout_top_view_textview_title).setText(R.string.ers_title)
        statusTextView = rootView.findViewById(R.id.layout_top_view_textview_subtitle_status)
        // Placeholder that is replaced once updateStatus runs at the end of onActivityCreated.
        statusTextView.text = "-"

        seekBar = rootView.findViewById(R.id.fragment_ers_seekbar_slider)
        seekBar.setOnSeekBarChangeListener(this)

        seekBarTextView = rootView.findViewById(R.id.fragment_ers_textview_seekbar_text)

        innerLayout = rootView.findViewById(R.id.fragment_ers_linearlayout_innerlayout)

        bottomLayout = rootView.findViewById(R.id.fragment_ers_include_layout_action_buttons)

        leftButtonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview_left)
        rightButtonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview_right)
        (bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview_left) as TextView).setText(R.string.ers_buttonStart) // Button text
        (bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview_right) as TextView).setText(R.string.ers_buttonStop) // Button text
        buttonStart = bottomLayout.findViewById(R.id.layout_action_buttons_view_left_button)
        buttonStart.setOnClickListener(this)
        buttonStop = bottomLayout.findViewById(R.id.layout_action_buttons_view_right_button)
        buttonStop.setOnClickListener(this)

        return rootView
    }

    /**
     * clear removes every item in the menu, including items added by the hosting activity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger2.debug(TAG, "UserAction onActivityCreated for ErsFragment")
        val activity = activity

        if (activity != null) {
            // The drawables, the presenter and the title are set only when an activity is
            // attached; without one the presenter stays null.
            topImageView.setImageDrawable(ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_app_remotestart))
            leftButtonImageView.setImageDrawable(ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_action_engine_start))
            rightButtonImageView.setImageDrawable(ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_action_engine_stop))
            presenter = ErsPresenter(activity, SessionImpl.getInstance(), this, settings, ERSModel(settings) { SessionImpl.getInstance() })
            activity.title = ""
        }

        // Progress runs 0..14 and every reader adds 1, so the slider covers 1..15 minutes:
        // progress 0 means 1 minute, progress 14 means 15.
        seekBar.max = 14 // Min is 1...
        // A presenter duration of 10 gives progress 9; with no presenter the fallback 1 gives
        // progress 0. Setting progress in code reports fromUser as false, so this value is not
        // written back to the presenter.
        seekBar.progress = (presenter?.duration() ?: 1) - 1
        updateSeekBarText()
        updateStatus()

    }

    private fun disableControls() {
        buttonStart.isEnabled = false
        buttonStop.isEnabled = false
        seekBar.isEnabled = false
    }

    private fun enableControls() {
        buttonStart.isEnabled = true
        buttonStop.isEnabled = true
        seekBar.isEnabled = true
    }

    /**
     * Returns quietly when the activity is finishing or the fragment has no context. A secure
     * device gets either an unlock request or the confirm dialog, and an insecure one gets the
     * screen-lock notice.
     */
    private fun startEngineIfAllowed() {
        if (activity?.isFinishing == true) return
        if (context == null) return

        val keyboardHelper = KeyboardHelper()
        if(keyboardHelper.isDeviceSecure(context!!)) {
            if (presenter?.needsUnlock() == true) {
                presenter?.requestUnlock(REQUEST_CODE_UNLOCK)
            } else {
                showStartConfirmDialog()
            }
        } else {
            showScreenLockDialog()
        }
    }

    /**
     * Returns the commit identifier, or null when FragmentUtils yields no fragment manager.
     * onActivityResult has no branch for REQUEST_CODE_DEVICE_NOT_SECURE, so this dialog's result
     * changes nothing.
     */
    private fun showScreenLockDialog(): Int? {
        val dialog = ConfirmOnlyDialogFragment.newInstance(ConfirmOnlyIntentData(getString(R.string.ers_screenlock_title), getString(R.string.ers_screenlock_text)))
        dialog.setTargetFragment(this, REQUEST_CODE_DEVICE_NOT_SECURE)
        return FragmentUtils.safeFragmentManager(this)?.beginTransaction()?.add(dialog, "dialog")?.commit()
    }

    private fun showStartConfirmDialog() {
        val confirmCancelIntentData = ConfirmCancelIntentData(
                getString(R.string.ers_start_confirm_title),
                getString(R.string.ers_start_confirm_text),
                getString(R.string.hmiCore_yes),
                getString(R.string.hmiCore_no))
        val dialog = ConfirmCancelDialogFragment.newInstance(confirmCancelIntentData)
        // REQUEST_CODE_START_ENGINE is the code whose RESULT_OK branch in onActivityResult calls
        // presenter.startEngine.
        dialog.setTargetFragment(this, REQUEST_CODE_START_ENGINE)
        FragmentUtils.safeFragmentManager(this)?.beginTransaction()?.add(dialog, "dialog")?.commit()
    }

    private fun updateSeekBarText() {
        /*
        if minutes == 1, display "1 minute", otherwise, "2 minutes"
         */
        if (seekBar.progress + 1 == 1) {
            // Both strings get the minute count as the format argument, so progress 4 renders
            // ers_minutes with 5.
            seekBarTextView.text = String.format(getString(R.string.ers_minute), seekBar.progress + 1)
        } else {
            seekBarTextView.text = String.format(getString(R.string.ers_minutes), seekBar.progress + 1)
        }
    }

    /**
     * The analytics event is sent after the action is started, whatever that action's outcome.
     * Stop skips the security check and asks the presenter for an unlock under
     * REQUEST_CODE_STOP_ENGINE.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.layout_action_buttons_view_left_button -> {
                startEngineIfAllowed()
                analyticsTracker?.trackEvent("ux|interaction", "engine_remote_start_view|start")
            }
            R.id.layout_action_buttons_view_right_button -> {
                presenter?.requestUnlock(REQUEST_CODE_STOP_ENGINE)
                analyticsTracker?.trackEvent("ux|interaction", "engine_remote_start_view|stop")
            }
            else -> {
                // Only buttonStart and buttonStop register this listener, so any other id means
                // the listener was attached somewhere unexpected.
                throw UnsupportedOperationException("Invalid id: ${v.id}")
            }
        }
    }

    /**
     * The label refreshes on every change, but only drags by the user push a new duration, so
     * programmatic updates are not echoed to the presenter.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        updateSeekBarText()
        if (fromUser) {
            presenter?.setDuration(seekBar.progress + 1)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // We're not interested.
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // We're not interested.
    }

    override fun updateStatus() {
        // Skipped entirely while detached, so status changes that arrive then leave the views as
        // they were.
        if (activity != null) {
            statusTextView.text = presenter?.statusText()

            // While the engine is reported as running, only the stop button stays usable.
            if(presenter?.isEngineRunning() == true) {
                disableControls()
                buttonStop.isEnabled = true
            }
            else {
                enableControls()
            }

            val stateHolder = BooleanStateHolder()
            stateHolder.update(presenter?.isEngineRunning() ?: false)
        }
    }

    /**
     * Opens the system credential screen with the start-confirm title; its result returns under
     * REQUEST_CODE_SHOW_UNLOCK. Any exception while launching falls back to the screen-lock
     * dialog, and nothing happens without a context.
     */
    override fun requestDeviceCredentials() {
        context?.let {
            val keyguardManager: KeyguardManager =  it.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val intent = keyguardManager.createConfirmDeviceCredentialIntent(ResourceStrings.get(R.string.ers_start_confirm_title), null)
            try {
                startActivityForResult(intent, REQUEST_CODE_SHOW_UNLOCK)
            } catch (e: java.lang.Exception) {
                showScreenLockDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards the start of the fragment lifecycle to the presenter, which does nothing when
        // the presenter was never created.
        presenter?.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own onStop runs.
        presenter?.onStop()
        super.onStop()
    }

    override fun showError(error: VOCError) {
        this.showErrorDialog(error.errorTitle, error.errorMessage)
    }

    /**
     * Unlock with RESULT_OK leads to requestDeviceCredentials, and that screen's RESULT_OK starts
     * the engine, so the unlock path bypasses the confirm dialog. REQUEST_CODE_UNLOCK_START_ENGINE
     * starts the engine whatever the result code. Request codes that are not listed are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_UNLOCK ->
                if (resultCode == Activity.RESULT_OK) {
                    requestDeviceCredentials()
                }
            REQUEST_CODE_START_ENGINE ->
                if (resultCode == Activity.RESULT_OK) {
                    presenter?.startEngine()
                }
            REQUEST_CODE_STOP_ENGINE ->
                if (resultCode == Activity.RESULT_OK) {
                    presenter?.stopEngine()
                }
            REQUEST_CODE_UNLOCK_START_ENGINE ->
                presenter?.startEngine()
            REQUEST_CODE_SHOW_UNLOCK ->
                when (resultCode) {
                    Activity.RESULT_OK -> presenter?.startEngine()
                    // Any other result from the credential screen, such as a cancel, leaves the
                    // engine untouched and shows nothing.
                    RESULT_AUTHENTICATION_FAILED -> {
                        this@ErsFragment.showErrorDialog(
                                BaseApplication.appContext.getString(R.string.global_generic_error_title),
                                BaseApplication.appContext.getString(R.string.login_error_message_password_invalid))
                    }
                }
        }
    }

    /**
     * The request codes must stay distinct from one another, because onActivityResult tells the
     * flows apart by them alone.
     */
    companion object {

        fun newInstance(): ErsFragment {
            return ErsFragment()
        }

        /**
         * Compared only against the result of the credential screen started with
         * REQUEST_CODE_SHOW_UNLOCK.
         */
        private const val RESULT_AUTHENTICATION_FAILED = 102

        private const val REQUEST_CODE_UNLOCK_START_ENGINE = 2002
        private const val REQUEST_CODE_STOP_ENGINE = 2003
        private const val REQUEST_CODE_SHOW_UNLOCK = 2039
        private const val REQUEST_CODE_START_ENGINE = 3041
        private const val REQUEST_CODE_UNLOCK = 3044
        private const val REQUEST_CODE_DEVICE_NOT_SECURE = 3040
    }

    /**
     * Matches the prefix used in the trackEvent labels sent from onClick.
     */
    override fun screenName(): String {
        return "engine_remote_start_view"
    }

}
