/*
 * Shows the pre-login start screen with sign-in, create-account and try-demo buttons, each of
 * which first checks the view model's version-forbidden flag. When the policy feature is enabled
 * and the policy is not yet accepted, a policy dialog must be accepted before the startup dialogs
 * run, and declining it closes the activity. Confirm dialogs are shown with this fragment as
 * target and a request code, so their button choice comes back through onActivityResult and routes
 * to sign-in or an app-store page. The demo path reloads the session Koin module, makes the demo
 * session current, starts it, and on success replaces the task with the tabbed activity.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.uiviews.VOCButton

import fq.PolicyListener

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.qualifier.named

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.events.SignOutType
import se.evtanor.vcc.events.WidgetMessageType
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.SessionManager
import se.evtanor.vcc.managers.sessionKoinModule
import se.evtanor.vcc.config.ConfigService
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voctheme.ThemeAttributes
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.PolicyDialogFragment
import se.evtanor.vcc.ui.fragments.signin.SignInView
import se.evtanor.vcc.utils.BrowserLauncher
import se.evtanor.vcc.utils.UrlBuilder
import se.evtanor.vcc.utils.UrlType
import se.evtanor.vcc.utils.VersionForbiddenMessage

import zm.FragmentUtils
import zm.ResourceUtils

import logging.Logger

import gn.MapDependencies
import iq.PolicyRepository
import ym.FlowFinisher

class StartFragment : BaseFragment(), View.OnClickListener {
    /**
     * The same name is used as the prefix of every analytics action tracked below.
     */
    override val screenName: String = "splash_view"

    /**
     * Resolved from scope on first access only; if scope is null at that moment this stays null
     * and openSignIn shows nothing.
     */
    private val screenManager: AndroidScreenHelper? by lazy {
        scope?.get<AndroidScreenHelper>()
    }

    private val logTag = StartFragment::class.java.simpleName

    private var rootView: View? = null
    /**
     * Kept as a field so startDemoSession can disable it while the demo session starts and
     * re-enable it on failure.
     */
    private var demoButton: VOCButton? = null
    private val configuration: ConfigService by inject()
    private val viewModel: StartViewModel by inject()
    private val settings: Settings by inject()
    private val regionProvider: MapDependencies by inject()
    private val policyRepository: PolicyRepository by inject()
    /**
     * Assigned in onCreateView; until then every track call is skipped through the safe call.
     */
    private var analytics: AnalyticsTracker? = null

    /***** Private Methods  */

    override fun hideLoading() {
        presentationScreen?.showLoading(false)
    }

    private fun showSignOutReasonAlert() {
        // The reason is read once and then removed from the arguments, so a later call with the
        // same arguments bundle falls back to NORMAL and shows nothing.
        var signOutType: SignOutType? = null

        try {
            val arguments = arguments
            signOutType = arguments?.getSerializable(LOGOUT_REASON_KEY) as SignOutType?
            arguments?.remove(LOGOUT_REASON_KEY)
        } catch (ex: Exception) {
            Logger.debug(logTag, "exception " + ex.localizedMessage)
        }

        if (signOutType == null) {
            signOutType = SignOutType.NORMAL
        }

        // Only NO_VEHICLES_LEFT produces an alert; every other reason, including the NORMAL
        // default, is silent.
        when (signOutType) {
            SignOutType.NO_VEHICLES_LEFT -> showAlert(ResourceUtils.getString(R.string.multiplevehicles_remove_last_vehicle_alert_title),
                    ResourceUtils.getString(R.string.multiplevehicles_remove_last_vehicle_alert_body))
            else -> {
            }
        }
    }

    private fun showNotLoggedInDialog() {

        // A missing extra casts to null, so the dialog appears only when the launching intent
        // carries NOT_LOGGED_IN.
        val widgetMessageType = activity?.intent?.getSerializableExtra("INTENT_WIDGET_MESSAGE") as WidgetMessageType?
        if (widgetMessageType === WidgetMessageType.NOT_LOGGED_IN) {
            val data = ConfirmCancelIntentData(
                    ResourceUtils.getString(R.string.global_widget_not_signed_in_title),
                    ResourceUtils.getString(R.string.global_widget_not_signed_in_body),
                    ResourceUtils.getString(R.string.welcomescreen_sign_in),
                    ResourceUtils.getString(R.string.global_cancel_button))

            val fragment = ConfirmCancelDialogFragment.newInstance(data)
            // The dialog reports its button under REQUEST_CONFIRM_DIALOG, and onActivityResult
            // turns a positive answer into handleSignIn.
            fragment.setTargetFragment(this, REQUEST_CONFIRM_DIALOG)
            val fragmentManager = FragmentUtils.getFragmentManager(this)
            // With no fragment manager the dialog is silently not shown.
            fragmentManager?.let { fragment.show(it, "ConfirmCancelDialog") }
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    fun startDemoSession() {
        val activity = this.activity

        if (activity != null) {
            // Track the demo sign in
            analytics?.track("ux|interaction", "splash_view|try_demo")
            // Disabled so repeated taps cannot start a second session; only the error branch of
            // the callback enables it again.
            demoButton?.isEnabled = false

            Logger.debug(logTag, "UserAction onDemoClick")
            // Reload the session module before injecting the demo session
            unloadKoinModules(sessionKoinModule)
            // Unloading and loading again re-registers the session definitions, so the
            // DEMO_SESSION lookup below resolves against the freshly loaded module.
            loadKoinModules(sessionKoinModule)

            // Lazy injection of test session
            val demoSession by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SessionManager>(named("DEMO_SESSION")) }
            // Reading the delegate here forces the lookup at once, so the demo session is resolved
            // and made current before start is called.
            SessionImpl.setCurrent(demoSession)

            // Start the demo sessions
            demoSession.start(object : SimpleResponse {
                override fun onCompleted(error: VOCError?) {
                    // The callback can arrive after the fragment is detached; it is then ignored,
                    // and the demo button stays disabled.
                    if (!isAdded) return
                    if (null == error) {
                        val intent = Intent(activity, BottomTabsActivity::class.java)
                        // The new task flags make the tabbed activity the only one in a fresh
                        // task, dropping the pre-login screens from the back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        this@StartFragment.startActivity(intent)
                        FlowFinisher().finish()
                        activity.finish()
                    } else {
                        Logger.error(logTag, error.errorMessage)
                        demoButton?.isEnabled = true
                    }
                }
            })
        }
    }

    private fun handleSignIn() {
        Logger.debug(logTag, "UserAction onSignInClick")
        // Sign-in opens only while attached to an activity.
        activity?.run {
            openSignIn()
        }
    }

    private fun openSignIn() {
        analytics?.track("ux|interaction", "splash_view|sign_in")
        screenManager?.showView(SignInView())
    }

    private fun showForbiddenVersionDialog() {
        val activity = this.activity
        if (activity != null) {
            // The message text depends on the settings through VersionForbiddenMessage, while the
            // title and buttons are fixed.
            val resourceId = VersionForbiddenMessage(activity, settings).resourceId()
            val message = activity.getString(resourceId)
            val data = ConfirmCancelIntentData(
                    ResourceUtils.getString(R.string.global_version_forbidden_title), message,
                    ResourceUtils.getString(R.string.global_version_update_button),
                    ResourceUtils.getString(R.string.global_cancel_button))
            val fragment = ConfirmCancelDialogFragment.newInstance(data)
            // The answer returns under REQUEST_VERSION_FORBIDDEN, where a positive button opens
            // the store page for an update.
            fragment.setTargetFragment(this, REQUEST_VERSION_FORBIDDEN)
            val fragmentManager = FragmentUtils.getFragmentManager(this)
            fragmentManager?.let { fragment.show(it, "Forbidden app") }
        }
    }

    /**
     * The sign-out reason alert is requested before the widget not-signed-in dialog.
     */
    private fun showStartupDialogs() {
        showSignOutReasonAlert()
        showNotLoggedInDialog()
    }

    /***************************************************************************************
     * Lifecycle events
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_start, container, false)
        analytics = AnalyticsFactory.create()

        val signInBtn = rootView?.findViewById<VOCButton>(R.id.fragment_start_textview_signin)
        signInBtn?.setOnClickListener(this)

        val createIdButton = rootView?.findViewById<VOCButton>(R.id.fragment_start_textview_create_id)
        createIdButton?.setOnClickListener(this)

        demoButton = rootView?.findViewById(R.id.fragment_start_textview_try_demo)

        // INVISIBLE hides the demo button but keeps its layout space, and its click listener is
        // still attached on the next line.
        if (configuration.isPolicyEnabled) {
            demoButton?.visibility = View.INVISIBLE
        }
        demoButton?.setOnClickListener(this)

        // Set splash background
        activity?.run {
            // The theme attribute is first resolved to a color resource, which ContextCompat then
            // turns into the actual color.
            window.decorView.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(this, ThemeAttributes.resolveColor(this, R.attr.color_primary_background)))
        }

        viewModel.loadFeatures()

        return rootView
    }

    /**
     * Startup dialogs run immediately when the policy feature is off or already accepted;
     * otherwise they wait for the policy dialog's accept callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { activity ->
            if (!configuration.isPolicyEnabled || policyRepository.isAccepted()) {
                showStartupDialogs()
            } else {
                val fragmentManager = activity.supportFragmentManager
                val policyDialogFragment = PolicyDialogFragment.newInstance()
                policyDialogFragment.show(fragmentManager, "PolicyCNView")
                // The listener is attached right after show, and its callbacks fire only from a
                // user choice in the dialog.
                policyDialogFragment.setListener(object : PolicyListener {
                    override fun onAccepted() {
                        showStartupDialogs()
                    }

                    override fun onDeclined() {
                        activity.finish()
                    }
                })
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            // none returns true for an empty array, so an empty grantResults also counts as all
            // granted; for example [GRANTED, DENIED] gives false and no demo starts.
            val allWasGranted = grantResults.none { it == PackageManager.PERMISSION_DENIED }
            if (allWasGranted) {
                startDemoSession()
            }
        }
    }

    /**
     * Results are dispatched entirely here without calling the superclass method.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Each request code acts only on its one expected result code; any other result is
            // ignored.
            REQUEST_VERSION_CHECK -> if (resultCode == RESULT_VERSION_FORBIDDEN) {
                showForbiddenVersionDialog()
            }
            REQUEST_VERSION_FORBIDDEN -> if (resultCode == Dialog.BUTTON_POSITIVE) {
                // The update destination is chosen by the STORE constant.
                if (STORE == "baidu") {
                    val uri = Uri.parse("https://mobile.baidu.com/item?docid=23482901")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } else {
                    // A market link with no app to handle it throws ActivityNotFoundException, and
                    // the web store page is opened instead; that second start is not guarded.
                    try {
                        val playMarketUri = Uri.parse("market://details?id=se.evtanor.vcc")
                        startActivity(Intent(Intent.ACTION_VIEW, playMarketUri))
                    } catch (e: ActivityNotFoundException) {
                        val playWebUri = Uri.parse("https://play.google.com/store/apps/details?id=se.evtanor.vcc")
                        startActivity(Intent(Intent.ACTION_VIEW, playWebUri))
                    }

                }
            }
            REQUEST_CONFIRM_DIALOG -> if (resultCode == Dialog.BUTTON_POSITIVE) {
                handleSignIn()
            }
        }
    }

    /** Click listener Interface  */

    override fun onClick(v: View) {
        // Every button first checks isVersionForbidden and, when it is set, shows the
        // forbidden-version dialog instead of its own action.
        when (v.id) {
            R.id.fragment_start_textview_try_demo -> {
                if (viewModel.isVersionForbidden) {
                    showForbiddenVersionDialog()
                    return
                }

                startDemoSession()
            }

            R.id.fragment_start_textview_signin -> {
                if (viewModel.isVersionForbidden) {
                    showForbiddenVersionDialog()
                } else {
                    handleSignIn()
                }
            }

            R.id.fragment_start_textview_create_id -> {
                // Track the create account click
                analytics?.track("ux|interaction", "splash_view|create_account")

                if (viewModel.isVersionForbidden) {
                    showForbiddenVersionDialog()
                    return
                }
                // Without a context the browser cannot be launched, so the click does nothing.
                val context = this@StartFragment.context ?: return

                val builder = UrlBuilder(regionProvider)
                // The account-creation address comes from UrlBuilder, using the injected region
                // dependencies.
                val url = builder.build(UrlType.CREATE_ACCOUNT)
                val createMyAccount = Uri.parse(url).toString()
                BrowserLauncher().open(createMyAccount, context)
            }
        }
    }

    companion object {
        /**
         * Public so callers can build the arguments bundle that showSignOutReasonAlert reads;
         * getLogoutReasonKey returns the same value.
         */
        const val LOGOUT_REASON_KEY = "se.evtanor.vcc.ui.fragments.preLogin.start.LOGOUT_REASON"
        /**
         * The request and result codes only need to be distinct, because onActivityResult and
         * onRequestPermissionsResult tell flows apart by them.
         */
        private const val REQUEST_VERSION_CHECK = 2032
        private const val RESULT_VERSION_FORBIDDEN = 2033
        private const val REQUEST_VERSION_FORBIDDEN = 2034
        private const val REQUEST_CONFIRM_DIALOG = 2061
        private const val PERMISSION_REQUEST_LOCATION = 3004
        /**
         * Compared in onActivityResult to pick the store destination for the update button.
         */
        private const val STORE = "gcm"

        /**
         * Stores the sign-out reason under LOGOUT_REASON_KEY, so the first run of the startup
         * dialogs can show the matching alert.
         */
        fun newInstance(signOutType: SignOutType): StartFragment {
            val fragment = StartFragment()

            val arguments = Bundle()
            arguments.putSerializable(LOGOUT_REASON_KEY, signOutType)

            fragment.arguments = arguments

            return fragment
        }

        /**
         * Returns the key used to retrieve the logout reason.
         * This key should be used when restoring bundled data to the fragment
         *
         * @return
         * the key used to retrieve the logout reason
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun getLogoutReasonKey(): String {
            return LOGOUT_REASON_KEY
        }
    }
}
