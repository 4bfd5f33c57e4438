/*
 * Shows a car's door, window and tailgate state as layered images and offers lock and unlock
 * buttons, while a DoorsAndLocksPresenter holds the state and carries out requests. Views are
 * bound in onCreateView, and the presenter is built in onActivityCreated, which then draws once.
 * onStart and onStop start and stop the presenter's listening. refreshViews, showError and
 * confirmDeviceCredentials are the DoorsAndLocksView callbacks; the presenter receives this
 * fragment when it is built. Unlocking passes a lock-screen gate and then either the presenter's
 * secure path or a yes/no dialog. Dialog and credential outcomes come back through
 * onActivityResult, keyed by request code.
 */
package se.evtanor.vcc.ui.fragments.postlogin.doorsandlocks

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import logging.Logger as Logger2

import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.RetryCancelDialogFragment

import ly.DoorsAndLocksPresenter
import ly.DoorsAndLocksView

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.config.AppConfig2
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.RetryCancelDialogIntentData
import se.evtanor.vcc.utils.KeyboardHelper

import yt.FragmentUtils
import resources.StringResources as ResourceStrings

import xt.BooleanStateHolder

class DoorsAndLocksFragment : BaseFragment(), DoorsAndLocksView, OnClickListener {

    /**
     * Log tag passed to Logger2 for the lifecycle and user-action lines below.
     */
    private val TAG = DoorsAndLocksFragment::class.java.simpleName

    private lateinit var topImageView: ImageView
    private lateinit var unlockButton: View
    private lateinit var lockButton: View
    private lateinit var leftButtonImageView: ImageView
    private lateinit var rightButtonImageView: ImageView

    private lateinit var statusTextView: TextView
    private lateinit var bottomLayout: View
    private lateinit var lockContainer: View
    private lateinit var unlockContainer: View

    /**
     * Stays null until onActivityCreated runs with an attached activity. Every use is null-safe,
     * so a click or refresh before then does nothing, and the image setters fall back to their
     * default drawables.
     */
    private var presenter: DoorsAndLocksPresenter? = null

    private lateinit var carBodyImageView: ImageView
    private lateinit var frontLeftDoorOpenImageView: ImageView
    private lateinit var frontRightDoorOpenImageView: ImageView
    private lateinit var rearLeftDoorOpenImageView: ImageView
    private lateinit var rearRightDoorOpenImageView: ImageView
    private lateinit var frontLeftWindowOpenImageView: ImageView
    private lateinit var frontRightWindowOpenImageView: ImageView
    private lateinit var rearLeftWindowOpenImageView: ImageView
    private lateinit var rearRightWindowOpenImageView: ImageView

    private lateinit var frontLeftWindowImageView: ImageView
    private lateinit var frontRightWindowImageView: ImageView
    private lateinit var rearLeftWindowImageView: ImageView
    private lateinit var rearRightWindowImageView: ImageView

    private lateinit var trunkOpenImageView: ImageView

    private lateinit var tailgateTextView: TextView
    private lateinit var frontLeftWindowTextView: TextView
    private lateinit var frontRightWindowTextView: TextView
    private lateinit var rearLeftWindowTextView: TextView
    private lateinit var rearRightWindowTextView: TextView

    /**
     * Set only in onActivityCreated. Until then both trackEvent calls in onClick are skipped.
     */
    private var analyticsTracker: AnalyticsTracker? = null

    /**
     * Koin's inject is lazy, so config and settings are resolved the first time they are read,
     * which is when the presenter is built.
     */
    private val config by inject<AppConfig2>()
    private val settings by inject<Settings>()

    private lateinit var rootView: View

    override val screenName: String
        get() = "doors_and_locks_view"

    override val fragment: Fragment
        get() = this

    /**
     * setHasOptionsMenu(true) makes Android call this method. Clearing the menu here means this
     * screen shows no option items from the host or from other fragments.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_doors_and_locks, container,
                false)

        setHasOptionsMenu(true)

        // top
        topImageView = rootView.findViewById(R.id.layout_top_view_imageview)
        val titleTextView = rootView.findViewById<TextView>(R.id.layout_top_view_textview_title)
        titleTextView.setText(R.string.wearapp_doors_and_locks)
        statusTextView = rootView.findViewById(R.id.layout_top_view_textview_subtitle_status)
        // Placeholder shown until refreshViews writes the presenter's status text.
        statusTextView.text = "-"

        // Each door and window has two overlay images, a plain window image and a
        // window-over-open-door image. updateDoorVisibility decides which of them shows.
        carBodyImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_car_body)
        frontLeftDoorOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_door_front_left_open)
        frontRightDoorOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_door_front_right_open)
        rearLeftDoorOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_door_rear_left_open)
        rearRightDoorOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_door_rear_right_open)
        frontLeftWindowOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_front_left_open)
        frontRightWindowOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_front_right_open)
        rearLeftWindowOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_rear_left_open)
        rearRightWindowOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_rear_right_open)

        frontLeftWindowImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_front_left)
        frontRightWindowImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_front_right)
        rearLeftWindowImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_rear_left)
        rearRightWindowImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_window_rear_right)
        trunkOpenImageView = rootView.findViewById(R.id.fragment_doors_and_locks_imageview_trunk_open)

        // Text labels for the tailgate and each window, shown whenever that part reads as open.
        tailgateTextView = rootView.findViewById(R.id.fragment_doors_and_locks_textview_tailgate)
        frontLeftWindowTextView = rootView.findViewById(R.id.fragment_doors_and_locks_textview_window_front_left)
        frontRightWindowTextView = rootView.findViewById(R.id.fragment_doors_and_locks_textview_window_front_right)
        rearLeftWindowTextView = rootView.findViewById(R.id.fragment_doors_and_locks_textview_window_rear_left)
        rearRightWindowTextView = rootView.findViewById(R.id.fragment_doors_and_locks_textview_window_rear_right)


        // bottom buttons
        lockContainer = rootView.findViewById(R.id.layout_action_buttons_linearlayout_left_container)
        unlockContainer = rootView.findViewById(R.id.layout_action_buttons_linearlayout_right_container)
        bottomLayout = rootView.findViewById(R.id.fragment_doors_and_locks_include_layout_action_buttons)
        leftButtonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview_left)
        rightButtonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview_right)

        val leftButtonTextView = bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview_left) as TextView
        leftButtonTextView.setText(R.string.locks_lockButtonLabel)
        val rightButtonTextView = bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview_right) as TextView
        rightButtonTextView.setText(R.string.locks_unlockButtonLabel)

        // The left button is lock and the right button is unlock. onClick dispatches on these two
        // IDs, so the IDs and the roles must stay matched.
        lockButton = bottomLayout.findViewById(R.id.layout_action_buttons_view_left_button)
        lockButton.setOnClickListener(this)
        unlockButton = bottomLayout.findViewById(R.id.layout_action_buttons_view_right_button)
        unlockButton.setOnClickListener(this)

        return rootView
    }

    /**
     * The themed drawables and the presenter both need the host activity, so the work waits until
     * the activity exists. The refreshViews call at the end draws the presenter's state right
     * away. If the activity is null, nothing is set and the presenter stays null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger2.log(TAG, "UserAction onActivityCreated for DoorsAndLocksFragment")
        val activity = this.activity
        if (activity != null) {
            topImageView.setImageDrawable(ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_app_doorslocks))
            leftButtonImageView.setImageDrawable(ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_action_door_lock))
            rightButtonImageView.setImageDrawable(ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_action_door_unlock))
            activity.title = ""
            analyticsTracker = AnalyticsFactory.getTracker()

            // The presenter gets the session singleton, this fragment as its view, and the
            // tracker, which may still be null.
            presenter = DoorsAndLocksPresenter(activity, SessionImpl.getInstance(), this, analyticsTracker, config, settings)

            refreshViews()
        }
    }

    private fun disableActionButtons() {
        lockButton.isEnabled = false
        unlockButton.isEnabled = false
    }

    private fun enableActionButtons() {
        lockButton.isEnabled = true
        unlockButton.isEnabled = true
    }

    /**
     * Runs the unlock gate; it is called from the unlock click and again from the retry dialog. It
     * returns at once while the host activity is finishing, so no dialog is committed on it. For
     * example, a secure lock screen with requiresSecureUnlock true goes to handleRequest(3045). A
     * secure lock screen with it false opens the yes/no dialog. No secure lock screen opens the
     * screen-lock notice. With a null context nothing happens.
     */
    fun onUnlockRequested() {
        val hostActivity = activity
        if (hostActivity != null && hostActivity.isFinishing) {
            return
        }
        val c = context
        if (c != null) {
            // Unlocking is only offered when the device has a secure lock screen
            if (KeyboardHelper().isKeyguardSecure(c)) {
                if (presenter?.requiresSecureUnlock() == true) {
                    // onActivityResult maps 3045 with RESULT_OK to confirmDeviceCredentials.
                    presenter?.handleRequest(3045)
                } else {
                    showUnlockConfirmDialog()
                }
            } else {
                showScreenLockDialog()
            }
        }
    }

    /**
     * Asks the system lock screen to confirm the user, titled with the unlock confirmation string
     * and with no description. The outcome returns as request 2038. If starting the activity
     * throws, the screen-lock notice is shown instead.
     */
    override fun confirmDeviceCredentials() {
        val c = context
        if (c != null) {
            val km = c.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val intent = km.createConfirmDeviceCredentialIntent(ResourceStrings.get(R.string.doors_unlock_confirm_title), null)
            try {
                startActivityForResult(intent, 2038)
            } catch (e: Exception) {
                showScreenLockDialog()
            }

        }
    }

    /**
     * Shows a one-button notice with target request 3040. onActivityResult has no branch for 3040,
     * so its result falls into the empty else.
     */
    private fun showScreenLockDialog() {
        val data = ConfirmOnlyIntentData(
                getString(R.string.doors_screenlock_title),
                getString(R.string.doors_screenlock_text))
        val dialog = ConfirmOnlyDialogFragment.newInstance(data)
        dialog.setTargetFragment(this, 3040)
        // If FragmentUtils finds no manager, the transaction is null and no dialog is added.
        val transaction = FragmentUtils.findManager(this)?.beginTransaction()

        transaction?.add(dialog, "dialog")?.commit()
    }

    /**
     * Shows a yes/no dialog with target request 3042. Only RESULT_OK leads to
     * presenter.onUnlockResult.
     */
    private fun showUnlockConfirmDialog() {
        val data = ConfirmCancelIntentData(
                getString(R.string.doors_unlock_confirm_title),
                getString(R.string.doors_unlock_confirm_text),
                getString(R.string.hmiCore_yes),
                getString(R.string.hmiCore_no))

        val dialog = ConfirmCancelDialogFragment.newInstance(data)
        dialog.setTargetFragment(this, 3042)
        val transaction = FragmentUtils.findManager(this)?.beginTransaction()

        transaction?.add(dialog, "dialog")?.commit()
    }

    /**
     * Single router for every dialog and activity result on this screen. Codes not listed, such as
     * 3040, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // 2004 is the same code the lock click passes to handleRequest. Like 2005, it is
            // forwarded with no resultCode check.
            2004 -> presenter?.onLockResult()

            2005 -> presenter?.onUnlockResult()

            // result of the device credential confirmation
            2038 -> if (resultCode == Activity.RESULT_OK) {
                presenter?.onUnlockResult()
            } else if (resultCode == 102 && activity != null) {
                val messageDialog = RetryCancelDialogFragment.newInstance(RetryCancelDialogIntentData(
                        getString(R.string.global_generic_error_title),
                        getString(R.string.login_error_message_password_invalid)))
                messageDialog.setTargetFragment(this, 2040)
                val t = FragmentUtils.findManager(this)
                // The dialog is shown only when a fragment manager is found.
                t?.let { messageDialog.show(t, "dialog") }
            }

            // retry after failed credential confirmation
            2040 -> if (resultCode == Activity.RESULT_OK && activity != null) {
                // Runs the whole gate again, so the lock-screen check and the presenter's
                // requiresSecureUnlock decision are re-evaluated.
                onUnlockRequested()
            }

            3042 -> if (resultCode == Activity.RESULT_OK) {
                presenter?.onUnlockResult()
            }

            // Second step of the secure path. handleRequest(3045) is followed by RESULT_OK here,
            // which starts credential confirmation as request 2038. RESULT_OK on 2038 then calls
            // onUnlockResult.
            3045 -> if (resultCode == Activity.RESULT_OK) {
                confirmDeviceCredentials()
            }
            else -> {
            }
        }
    }

    /**
     * onActivityCreated runs before onStart, so the presenter normally exists here and starts
     * listening each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        presenter?.startListening()
    }

    override fun onStop() {
        // Listening stops before super.onStop, paired with the start in onStart.
        presenter?.stopListening()
        super.onStop()
    }

    /**
     * The lock click sends 2004 straight to the presenter. The unlock click records its analytics
     * event first and then enters the gate, so the event is tracked even when the unlock is then
     * refused or cancelled.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_action_buttons_view_left_button -> {
                Logger2.log(TAG, "UserAction lock")
                presenter?.handleRequest(2004)
                analyticsTracker?.trackEvent("ux|interaction", "doors_and_locks_view|lock")
            }

            R.id.layout_action_buttons_view_right_button -> {
                Logger2.log(TAG, "UserAction unlock")
                analyticsTracker?.trackEvent("ux|interaction", "doors_and_locks_view|unlock")
                onUnlockRequested()
            }
        }
    }

    /**
     * Redraws from presenter state and returns early when detached. The comparisons with true and
     * != true treat a null presenter as disabled off and as neither action available.
     */
    override fun refreshViews() {
        if (activity == null) {
            return
        }
        updateStatusText()
        if (presenter?.isActionButtonsDisabled == true) {
            disableActionButtons()
        } else {
            enableActionButtons()
        }

        val bs = BooleanStateHolder()
        bs.update()
        // With neither action available, the button bar becomes INVISIBLE and still keeps its
        // space. The car images are redrawn before returning.
        if (presenter?.isLockAvailable != true && presenter?.isUnlockAvailable != true) {
            bottomLayout.visibility = View.INVISIBLE
            updateCarImages()
            updateDoorVisibility()
            return
        }

        bottomLayout.visibility = View.VISIBLE
        // Each container toggles between VISIBLE and GONE on its own. For example, lock available
        // and unlock not gives a visible bar with only the lock container, because the unlock
        // container is GONE.
        if (presenter?.isLockAvailable == true) {
            lockContainer.visibility = View.VISIBLE
        } else {
            lockContainer.visibility = View.GONE
        }

        if (presenter?.isUnlockAvailable == true) {
            unlockContainer.visibility = View.VISIBLE
        } else {
            unlockContainer.visibility = View.GONE
        }

        updateCarImages()
        updateDoorVisibility()
    }

    /**
     * The presenter picks the drawables for this car. Each fallback applies when the presenter or
     * its value is null. The rear door and rear window views are not assigned here, so they keep
     * the images set by the layout.
     */
    private fun updateCarImages() {
        carBodyImageView.setImageResource(presenter?.carBodyImage ?: R.drawable.doors_background_c30)
        trunkOpenImageView.setImageResource(presenter?.trunkImage ?: R.drawable.trunk_c30)
        frontLeftDoorOpenImageView.setImageResource(presenter?.frontLeftDoorImage ?: R.drawable.doors_front_left)
        frontRightDoorOpenImageView.setImageResource(presenter?.frontRightDoorImage ?: R.drawable.doors_front_right)
        frontLeftWindowOpenImageView.setImageResource(presenter?.frontLeftWindowOpenImage ?: R.drawable.window_door_front_left)
        frontRightWindowOpenImageView.setImageResource(presenter?.frontRightWindowOpenImage ?: R.drawable.window_door_front_right)
        frontLeftWindowImageView.setImageResource(presenter?.frontLeftWindowImage ?: R.drawable.window_front_left)
        frontRightWindowImageView.setImageResource(presenter?.frontRightWindowImage ?: R.drawable.window_front_right)
    }

    /**
     * A null presenter or model reads as all closed. A window-over-door image shows only when both
     * the door and its window are open. A plain window image shows only when the window is open
     * and its door is closed. For example, front left door open with window open shows the door,
     * the window-over-door image and the label, and hides the plain window image.
     */
    private fun updateDoorVisibility() {
        val isFrontLeftOpen = presenter?.model?.isFrontLeftDoorOpen ?: false
        val isFrontRightOpen = presenter?.model?.isFrontRightDoorOpen ?: false
        val isRearLeftOpen = presenter?.model?.isRearLeftDoorOpen ?: false
        val isRearRightOpen = presenter?.model?.isRearRightDoorOpen ?: false
        val isFrontLeftWindowOpen = presenter?.model?.isFrontLeftWindow ?: false
        val isFrontRightWindowOpen = presenter?.model?.isFrontRightWindow ?: false
        val isRearLeftWindowOpen = presenter?.model?.isRearLeftWindow ?: false
        val isRearRightWindowOpen = presenter?.model?.isRearRightWindow ?: false
        val isTrunkOpen = presenter?.model?.isTailgateOpen ?: false

        // The car body is always visible, and the overlays sit on top of it.
        carBodyImageView.visibility = View.VISIBLE
        frontLeftDoorOpenImageView.visibility = if (isFrontLeftOpen) View.VISIBLE else View.INVISIBLE
        frontRightDoorOpenImageView.visibility = if (isFrontRightOpen) View.VISIBLE else View.INVISIBLE
        rearLeftDoorOpenImageView.visibility = if (isRearLeftOpen) View.VISIBLE else View.INVISIBLE
        rearRightDoorOpenImageView.visibility = if (isRearRightOpen) View.VISIBLE else View.INVISIBLE
        tailgateTextView.visibility = if (isTrunkOpen) View.VISIBLE else View.INVISIBLE
        frontLeftWindowTextView.visibility = if (isFrontLeftWindowOpen) View.VISIBLE else View.INVISIBLE
        frontRightWindowTextView.visibility = if (isFrontRightWindowOpen) View.VISIBLE else View.INVISIBLE
        rearLeftWindowTextView.visibility = if (isRearLeftWindowOpen) View.VISIBLE else View.INVISIBLE
        rearRightWindowTextView.visibility = if (isRearRightWindowOpen) View.VISIBLE else View.INVISIBLE

        frontLeftWindowOpenImageView.visibility = if (isFrontLeftOpen && isFrontLeftWindowOpen) View.VISIBLE else View.INVISIBLE
        frontRightWindowOpenImageView.visibility = if (isFrontRightOpen && isFrontRightWindowOpen) View.VISIBLE else View.INVISIBLE
        rearLeftWindowOpenImageView.visibility = if (isRearLeftOpen && isRearLeftWindowOpen) View.VISIBLE else View.INVISIBLE
        rearRightWindowOpenImageView.visibility = if (isRearRightOpen && isRearRightWindowOpen) View.VISIBLE else View.INVISIBLE

        frontLeftWindowImageView.visibility = if (!isFrontLeftOpen && isFrontLeftWindowOpen) View.VISIBLE else View.INVISIBLE
        frontRightWindowImageView.visibility = if (!isFrontRightOpen && isFrontRightWindowOpen) View.VISIBLE else View.INVISIBLE
        rearLeftWindowImageView.visibility = if (!isRearLeftOpen && isRearLeftWindowOpen) View.VISIBLE else View.INVISIBLE
        rearRightWindowImageView.visibility = if (!isRearRightOpen && isRearRightWindowOpen) View.VISIBLE else View.INVISIBLE

        // The trunk image uses INVISIBLE rather than GONE, like the other overlays.
        trunkOpenImageView.visibility = if (!isTrunkOpen) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A null presenter sets null text, which a TextView shows as empty and which replaces the "-"
     * placeholder.
     */
    private fun updateStatusText() {
        val text = presenter?.statusText
        statusTextView.text = text
    }

    /**
     * Shows the error's own title and message through the base fragment's dialog.
     */
    override fun showError(error: VOCError) {
        showErrorDialog(error.errorTitle, error.errorMessage)
    }

    companion object {

        /**
         * Plain factory with no arguments. All state comes from injection and the presenter once
         * the fragment is attached.
         */
        fun create(): DoorsAndLocksFragment {
            return DoorsAndLocksFragment()
        }
    }

}
