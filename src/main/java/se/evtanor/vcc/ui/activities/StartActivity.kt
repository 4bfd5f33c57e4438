/*
 * Hosts the entry screen shown before and during sign-in. onCreate sets the standard theme and
 * toolbar, passes any appointment selection carried by the launching intent to the push handler,
 * and then runs startSignInFlow in a coroutine. That flow shows StartFragment and may load a
 * vehicle named in the intent. It then switches to PostSignInView when a current user exists;
 * otherwise it shows a rooted-device warning if the device check is positive. onResume consumes
 * one-shot intent extras, removing each after use, and looks for a pending co-driver invite while
 * nobody is signed in.
 */
package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import booking.model.AppointmentSelection
import broadcast.LocalBroadcastSender
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.car.garage.domain.invitation.hasPendingCoDriverInviteUseCase
import com.galrebex.koin.KoinActivity
import com.galrebex.navigation.destinations.car.garage.InviteWelcomeDestination
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import com.galrebex.navigation.destinations.signin.AuthCodeExchangeDestination
import com.galrebex.navigation.destinations.signin.AuthErrorViewDestination
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.dialogs.ConfirmOnlyDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import extensions.getLocalizedString
import app.logging.debug
import navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import push.listener.PushHandler
import Uo.NavigationController
import se.evtanor.vcc.R
import se.evtanor.vcc.events.WidgetMessageType
import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.ui.fragments.preLogin.start.legacy.StartFragment
import se.evtanor.vcc.ui.fragments.signin.postsignin.PostSignInView
import app.session.VehicleRemover
import app.resources.ThemeAttrResolver
import app.resources.ThemeManager
import app.url.opener.openUrlUseCase

class StartActivity : KoinActivity() {

    companion object {}

    private val TAG = StartActivity::class.java.simpleName

    private val appointmentEvents: PushHandler by inject()
    private val userUseCase: GetCurrentUserUseCase by inject()
    private val navigator: Navigator by inject()
    /**
     * Resolved lazily from the Koin scope, so the use case is first built when checkInviteCookie
     * runs it.
     */
    private val inviteCheck by lazy { scope.hasPendingCoDriverInviteUseCase() }
    private val router: NavigationController by inject()
    private val deepLinkHandler by lazy { scope.openUrlUseCase }
    private val vehicleLoader: VehicleRemover by inject()
    private val rootedDeviceCheck: IsDeviceRootedUseCase by inject()

    /**
     * Set only after the invite screen has been opened, so later resumes do not show it again. The
     * job reference stops a second check from starting while one is still running.
     */
    private var inviteShown = false
    private var inviteCheckJob: Job? = null

    private lateinit var presenter: ScreenAnalytics

    /**
     * Runs after suspending work in startSignInFlow, when the state may already be saved; the
     * transaction is skipped in that case, and loss is tolerated otherwise.
     */
    private fun showStartFragment() {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, PostSignInView.newInstance(true))
                .commitAllowingStateLoss()
        }
    }

    /**
     * The invite check only matters for a visitor who is not signed in.
     */
    private fun checkInviteCookie() {
        if (userUseCase.getCurrentUser().getOrNull() != null) {
            return
        }

        // `isActive != true` also covers a null job, so the first call always launches.
        if (!this.inviteShown && inviteCheckJob?.isActive != true) {
            inviteCheckJob = lifecycleScope.launch {
                if (inviteCheck()) {
                    router.navigateTo(InviteWelcomeDestination)
                    this@StartActivity.inviteShown = true
                }
            }
        }
    }

    /**
     * Removes the last fragment in the manager's list, if any; an empty list does nothing.
     */
    private fun popTopFragment() {
        supportFragmentManager.fragments.lastOrNull()?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun showInitialFragment() {
        // A fragment type opens through the navigator, but StartFragment still replaces the
        // content frame below.
        val fragmentType = intent.getSerializableExtra("INTENT_FRAGMENT_TYPE") as FragmentType?
        if (fragmentType != null) {
            navigator.openFragment(fragmentType)
        }

        // A missing logout reason, or one that is not a SignOutType, falls back to NORMAL.
        val mainFragment = StartFragment.newInstance(
            intent?.getSerializableExtra(StartFragment.logoutReasonKey) as? SignOutType ?: SignOutType.NORMAL
        )
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, mainFragment)
            .commit()

        // A widget launch flagged NOT_LOGGED_IN also shows a sign-in prompt dialog.
        if ((intent?.getSerializableExtra("INTENT_WIDGET_MESSAGE") as WidgetMessageType?) == WidgetMessageType.NOT_LOGGED_IN) {
            ConfirmOnlyDialogFragment.newInstance(
                ConfirmOnlyIntentData(
                    getLocalizedString(R.string.please_sign_in_title),
                    getLocalizedString(R.string.please_sign_in_message),
                    getLocalizedString(R.string.ok)
                )
            ).show(supportFragmentManager, "ConfirmCancelDialog")
        }
    }

    private suspend fun startSignInFlow() {
        // A fragment already in the frame, as after recreation, means the flow has already run, so
        // nothing is stacked again.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) != null) return

        showInitialFragment()

        // The vehicle is loaded through the injected use case. A successful result broadcasts that
        // a new service started; a failure is ignored.
        intent?.extras?.getString("INTENT_VEHICLE_ID")?.let { vehicleId ->
            val result = vehicleLoader(vehicleId)
            if (result.isSuccess) {
                LocalBroadcastSender().notifyNewServiceStarted()
            }
        }

        // A signed-in user goes straight to PostSignInView, and the rooted-device check is
        // skipped.
        if (userUseCase.getCurrentUser().getOrNull() != null) {
            showStartFragment()
            return
        }

        if (rootedDeviceCheck()) {
            router.navigateTo(RootedDeviceWarningDestination)
            return
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // The fragment gets the first chance to consume back; true means it handled it.
        if (currentFragment is BackPressHandler && currentFragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Create the initial view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the layout inflates with AppTheme attributes.
        setTheme(R.style.AppTheme)
        ThemeManager.instance.theme = Theme.STANDARD
        setContentView(R.layout.activity_start)

        debug(TAG, "StartActivity created")
        presenter = ScreenAnalytics("", get())

        val myToolbar = findViewById<Toolbar>(R.id.tool_bar)
        // The colour comes from the theme's backgroundColor attribute, so the toolbar follows the
        // active theme.
        myToolbar.setBackgroundColor(
            ContextCompat.getColor(this, ThemeAttrResolver.resolveAttributeId(this, R.attr.backgroundColor))
        )
        title = ""
        setSupportActionBar(myToolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back_chevron)

        val initialFragment = intent.getSerializableExtra("INTENT_FRAGMENT_TYPE")
        // Only the three appointment types send a push selection. A missing appointment id becomes
        // an empty string rather than null.
        if (initialFragment is FragmentType) {
            when (initialFragment) {
                FragmentType.DSB_VIEW_APPOINTMENT_DETAILS -> {
                    val appointmentId = intent.getStringExtra("INTENT_DSB_APPOINTMENT_ID").orEmpty()
                    appointmentEvents.onPush(AppointmentSelection.SpecificAppointment(appointmentId))
                }
                FragmentType.DSB_VIEW_APPOINTMENT_CANCELLED ->
                    appointmentEvents.onPush(AppointmentSelection.NoAppointment)
                FragmentType.DSB_VIEW_CREATE_APPOINTMENT ->
                    appointmentEvents.onPush(AppointmentSelection.NextAvailableAppointment)
                else -> {}
            }
        }

        // Runs in lifecycleScope, so the flow is cancelled if the activity is destroyed.
        lifecycleScope.launch { startSignInFlow() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so the next onResume reads the new extras instead of the old ones.
        setIntent(intent)
    }

    /**
     * Handles the toolbar home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button reuses the back path, including fragment delegation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // The extra is removed after opening, so a later resume does not reopen the URL.
        intent.getStringExtra("redirectURL")?.let {
            deepLinkHandler.openUrl(it, emptyList())
            intent.removeExtra("redirectURL")
            setIntent(intent)
        }

        // The flag is removed before relaunching, so the new instance does not restart again.
        if (intent.getBooleanExtra("restart", false)) {
            finish()
            intent.removeExtra("restart")
            startActivity(intent)
        }

        // Runs on every resume; the guards inside keep it to one invite screen.
        checkInviteCookie()

        // The top fragment is removed before the code-exchange screen opens. The extra is dropped
        // so the exchange runs once.
        intent.getStringExtra("authCodeExtra")?.let { authFlag ->
            this.popTopFragment()
            intent.removeExtra("authCodeExtra")
            router.navigateTo(AuthCodeExchangeDestination(authFlag))
        }

        // The error extra is consumed the same way, so the error screen opens only once per
        // intent.
        intent.getStringExtra("authErrorExtra")?.let { authErrorMsg ->
            intent.removeExtra("authErrorExtra")
            router.navigateTo(AuthErrorViewDestination(authErrorMsg))
        }
    }
}
