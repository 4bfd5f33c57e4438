/*
 * Shows one onboarding screen that asks the user to grant a single permission type, chosen by the
 * argument set in newInstance and read back once the activity exists. For most types, Accept asks
 * Android for the runtime permission and leaves at once. For ValleVel it opens a confirm dialog,
 * whose answer comes back through onActivityResult under request code 3019. A confirmed ValleVel
 * request shows a progress state, enables the feature off the main thread, and closes on success
 * or failure. The views, tracker and theme resolver are set in onCreateView and must exist before
 * onActivityCreated binds the content.
 */
package se.evtanor.vcc.ui.fragments.onBoarding

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.galrebex.legacy.ui.views.VOCButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.utils.ValleVelUtil
import se.evtanor.vcc.utils.OnBoardingUtil

class PermissionRequestFragment : Fragment() {
    /**
     * Stays null until onActivityCreated reads the arguments, and also when the argument is
     * missing or of another type; every branch on it must handle null.
     */
    private var permissionType: OnBoardingUtil.PermissionType? = null
    private val logTag = PermissionRequestFragment::class.java.simpleName

    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var acceptTextView: VOCButton
    private lateinit var delayTextView: VOCButton
    private lateinit var permissionProgressView: ProgressBar
    private lateinit var permissionSuccessImageView: ImageView
    private lateinit var permissionStatusText: TextView
    private lateinit var themeHelper: ThemedDrawableResolver
    private lateinit var tracker: AnalyticsTracker
    /**
     * Holds the running enable coroutine so onDestroyView can cancel it; it is null when nothing
     * is running.
     */
    private var valleVelJob: Job? = null

    companion object {
        @JvmStatic
        fun newInstance(permission: OnBoardingUtil.PermissionType): Fragment {
            val fragment = PermissionRequestFragment()

            // supply arguments bundle.
            val args = Bundle()
            // The key must match the one read in onActivityCreated; the enum is stored through
            // Serializable.
            args.putSerializable("ON_BOARDING_PERMISSION", permission)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Runs after onCreateView, so the lateinit views, tracker and themeHelper used by
     * bindPermissionContent are already set. When there are no arguments, nothing is bound and the
     * layout keeps its default texts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let() {
            // The safe cast yields null rather than throwing when the stored value has another
            // type.
            permissionType = it.getSerializable("ON_BOARDING_PERMISSION") as? OnBoardingUtil.PermissionType
            Logger.log(logTag, "Create Permission Fragment for ${permissionType}")
            bindPermissionContent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3019 is the request code given to the dialog in showValleVelDialog; both places
        // must use the same value.
        if(requestCode == 3019) {
            // Any result other than RESULT_OK counts as a refusal, including a dialog dismissed
            // without a choice.
            if(resultCode == Activity.RESULT_OK) {
                tracker.trackEvent("ux|interaction",
                    "car_tab_view|driving_journal_allow_button_selected") // Tracking
                turnOnValleVel()
            } else {
                //user canceled permission
                tracker.trackEvent("ux|interaction",
                    "car_tab_view|driving_journal_deny_button_selected")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All lookups below assume these ids exist in this layout; a missing id makes the later
        // lateinit use fail.
        val contentView = inflater.inflate(R.layout.fragment_permission_request, container, false) as ViewGroup
        iconImageView = contentView.findViewById(R.id.fragment_permission_request_imageview)
        titleTextView = contentView.findViewById(R.id.fragment_permission_request_textview_title)
        contentTextView = contentView.findViewById(R.id.fragment_permission_request_textview_content)
        acceptTextView = contentView.findViewById(R.id.fragment_permission_request_textview_give_access)
        delayTextView = contentView.findViewById(R.id.fragment_permission_request_textview_delay)
        permissionProgressView = contentView.findViewById(R.id.fragment_status_progressbar_status_progress_wheel)
        permissionSuccessImageView = contentView.findViewById(R.id.fragment_permission_success_imageview)
        permissionStatusText = contentView.findViewById(R.id.fragment_permission_status_text)
        themeHelper = ThemedDrawableResolver(requireContext())
        tracker = AnalyticsFactory.getTracker()

        acceptTextView.setOnClickListener {
            when (permissionType) {
                OnBoardingUtil.PermissionType.ValleVel -> {
                    tracker.trackEvent("ux|interaction",
                        "car_tab_view|driving_journal_onboarding") // Tracking
                    showValleVelDialog()
                }
                else -> {
                    requestPermission(permissionType)
                    closeFragment()
                }
            }
        }

        // Dismissing only sends a tracking event for ValleVel; every type then leaves the screen.
        delayTextView.setOnClickListener {
            when (permissionType) {
                OnBoardingUtil.PermissionType.ValleVel -> tracker.trackEvent("ux|interaction",
                    "car_tab_view|driving_journal_onboarding_dismiss") // Tracking
                else ->{}
            }
            closeFragment()
        }
        return contentView
    }

    private fun requestPermission(permissionType: OnBoardingUtil.PermissionType?) {
        try {
            //Check if permission not granted
            if(ContextCompat.checkSelfPermission(requireActivity(), permissionType.toString()) != PackageManager.PERMISSION_GRANTED) {
                //request permission
                Logger.log(logTag, "request permission for $permissionType")
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(permissionType.toString()), permissionType!!.code)
            } else Logger.log(logTag, "Permission for $permissionType GRANTED")
        } catch (exception: Exception) {
            // requireActivity throws when the fragment is detached, and any such exception ends
            // here; no request is made.
            Logger.log(logTag, "Permission Fragment is not attached to an activity")
        }
    }

    private fun closeFragment() {
        try {
            // Leaves the onboarding step by simulating Back on the host activity. Without an
            // attached activity, IllegalStateException is logged and ignored.
            requireActivity().onBackPressed()
        } catch(exception: IllegalStateException) {
            Logger.log(logTag, "Permission Fragment is not attached to an activity")
        }
    }

    private fun bindPermissionContent() {
        // Each branch records a screen view and fills title, text and icon. The icon is resolved
        // through the current theme.
        when (permissionType) {
            OnBoardingUtil.PermissionType.Location -> {
                tracker.trackScreen("old_location_permission")  // Tracking
                titleTextView.setText(R.string.onboarding_permission_location_title)
                contentTextView.setText(R.string.onboarding_permission_location)
                val icon = themeHelper.loadThemedDrawable(R.drawable.ic_destinations)
                iconImageView.setImageDrawable(icon)

            }
            OnBoardingUtil.PermissionType.Contacts -> {
                tracker.trackScreen("old_contacts_permission")  // Tracking
                titleTextView.setText(R.string.onboarding_permission_contacts_title)
                contentTextView.setText(R.string.onboarding_permission_contacts)
                val icon = themeHelper.loadThemedDrawable(R.drawable.ic_contacts)
                iconImageView.setImageDrawable(icon)
            }
            OnBoardingUtil.PermissionType.Calendar -> {
                tracker.trackScreen("old_calendar_permission")  // Tracking
                titleTextView.setText(R.string.onboarding_permission_calendar_title)
                contentTextView.setText(R.string.onboarding_permission_calendar)
                val icon = themeHelper.loadThemedDrawable(R.drawable.ic_calendar)
                iconImageView.setImageDrawable(icon)
            }
            OnBoardingUtil.PermissionType.ValleVel -> {  // Tracking
                tracker.trackScreen("old_driving_journal_permission")

                titleTextView.setText(R.string.settings_setting_journal)
                contentTextView.setText(R.string.journal_permission)
                val icon = themeHelper.loadThemedDrawable(R.drawable.ic_vallevel)
                iconImageView.setImageDrawable(icon)
                // Only ValleVel relabels the accept button, since its action turns a feature on
                // instead of granting an OS permission.
                acceptTextView.text = requireContext().getString(R.string.onboarding_permission_turn_on)
            }
            // A null type leaves the views untouched.
            null -> {}
        }
    }

    private fun showValleVelDialog() {
        val context = requireContext()
        val data = ConfirmCancelIntentData(context.getString(R.string.journal_share_driving_activity),
            context.getString(R.string.journal_permission),
            context.getString(R.string.global_button_share),
            context.getString(R.string.assistance_confirmRequest_cancel))
        val dialog = ConfirmCancelDialogFragment.newInstance(data)
        // the dialog reports the user's choice back through onActivityResult
        dialog.setTargetFragment(this, 3019)
        // requireFragmentManager throws if the fragment is not attached; the tag only names the
        // dialog in the manager.
        dialog.show(requireFragmentManager(), "drinving_journal_dialog")
    }

    private fun turnOnValleVel() {
        // Both buttons are hidden so the user cannot start a second enable call while one runs.
        acceptTextView.isVisible = false
        delayTextView.isVisible = false
        permissionStatusText.apply {
            setText(R.string.onboarding_permission_turning_on)
            visibility = View.VISIBLE
        }
        permissionProgressView.isVisible = true

        val util = ValleVelUtil(SessionImpl.getInstance())
        // The enable call runs on the IO dispatcher, and the result comes back on Main so the
        // views can be updated. The call finishes even if the view is destroyed meanwhile; only
        // the view update is then dropped.
        valleVelJob = GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO + NonCancellable) {
                util.enableValleVel()
            }
            // Each outcome ends by closing the fragment; a run that neither succeeded nor carried
            // an exception leaves the progress state showing.
            if (res.isSuccess) {
                showPermissionTurnedOn()
            }
            if (res.exceptionOrNull() != null) {
                handleActivationFailure()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling stops the coroutine before it reaches the views of a destroyed layout; the
        // enable call itself still finishes because it runs as NonCancellable.
        valleVelJob?.cancel()
        valleVelJob = null
        super.onDestroyView()
    }

    /**
     * The success icon and text are set just before closeFragment, so they appear only for as long
     * as the back navigation takes.
     */
    fun showPermissionTurnedOn() {
        permissionProgressView.isVisible = false
        permissionSuccessImageView.isVisible = true
        permissionStatusText.setText(R.string.onboarding_permission_turned_on)
        closeFragment()
    }

    /**
     * Failure shows no message to the user. It only reports an analytics error and leaves the
     * screen.
     */
    fun handleActivationFailure() {
        //send Analytics
        tracker.trackEvent("error", "car_tab_view|driving_journal_activation_failed")
        closeFragment()
    }
}
