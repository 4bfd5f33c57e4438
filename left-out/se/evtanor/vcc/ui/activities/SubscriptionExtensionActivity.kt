package se.evtanor.vcc.ui.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.confirmation.SubscriptionExtensionConfirmation
import se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.enums.SubscriptionExtensionConfirmationTypes
import se.evtanor.vcc.ui.fragments.postlogin.subscriptionextension.form.SubscriptionExtensionForm
import se.evtanor.vcc.utils.DeepLinkUtil
import shared.core.app.graphics.drawables.IronmarkDrawableFactory
import shared.core.app.presentation.callbacks.ActionCallback
import shared.core.app.presentation.screens.subscription.extension.close.CloseListener
import shared.core.app.presentation.screens.subscription.extension.view.SubscriptionExtensionView
import shared.core.app.repositories.ServiceBookingRepository
import shared.core.app.session.Session
import shared.core.app.ui.loading.LoadingFragment

/**
 * Class shows subscription extension flows
 */
class SubscriptionExtensionActivity : AppCompatActivity(), SubscriptionExtensionView, CloseListener {

    private val userStore: Session? by inject()
    private val presenter: ServiceBookingRepository by inject()
    private var toolbar: Toolbar? = null

    private lateinit var clientID: String
    private lateinit var activityExecutedBy: ActivityExecutedBy
    private var formShown = false


    /**
     * Listen for broadcasts: HSE Auth, HSE Grants, and feature changes.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without an action is ignored. The receiver is registered only in
            // onResume, after onCreate has read clientID and activityExecutedBy.
            when (intent.action ?: return) {
                "OPEN_ID_GRANTS_CHANGED",
                "FEATURES_UPDATED" -> presenter.checkCapabilities(
                        activityExecutedBy,
                        clientID,
                        null,
                        ActionCallback(::checkIfContinue),
                        ActionCallback(::checkIfSkip)
                )
                "OPEN_ID_GRANTS_FAILED",
                "FEATURES_FAILED",
                "HSE_SERVICES_FAILED" -> checkIfSkip()
            }
        }
    }

    companion object {
        const val INTENT_CLIENT_ID = "INTENT_CLIENT_ID"
        const val INTENT_SUBSCRIPTION_EXTENSION_EXECUTED_BY = "INTENT_SUBSCRIPTION_EXTENSION_EXECUTED_BY"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView inflate any views, or
        // they keep the default theme.
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_for_fragment_with_toolbar)
        initToolbar()

        readIntentExtras()

        // check what capabilites the user has and show the correct flow
        presenter.checkCapabilities(
                activityExecutedBy,
                clientID,
                ActionCallback(::waitUntilLoads),
                ActionCallback(::initSubscriptionExtensionFormFragment),
                ActionCallback(::checkIfSkip)
        )
    }

    /**
     * Set the toolbar to this activity.
     */
    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // An empty title keeps the action bar from showing the app label.
        title = ""
    }

    /**
     * Show the initial form screen where the
     * user can select rental oder subscription extension.
     */
    private fun initSubscriptionExtensionFormFragment() {
        formShown = true
        toolbar?.visibility = View.VISIBLE
        val form = SubscriptionExtensionForm.newInstance(clientID)
        val transaction = supportFragmentManager.beginTransaction()
        // The slide animation is used only when a fragment, such as the loading screen, already
        // fills the frame. The very first screen appears without sliding in.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) != null) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        transaction.replace(R.id.content_frame, form)
        transaction.commit()
    }

    /**
     * Finish the activity with result OK.
     */
    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Register broadcasts defined in [broadcastReceiver].
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("OPEN_ID_GRANTS_CHANGED")
            addAction("FEATURES_UPDATED")
            addAction("HSE_SERVICES_FAILED")
            addAction("FEATURES_FAILED")
            addAction("OPEN_ID_GRANTS_FAILED")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Shows the loading screen.
     */
    private fun waitUntilLoads() {
        //Hide Toolbar during "wait until loads"
        toolbar?.visibility = View.GONE
        val loadingFragment = LoadingFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_frame, loadingFragment)
        transaction.commit()
    }

    /**
     * Display the error screen.
     * @param subscriptionExtensionConfirmationTypes that should be shown as view.
     * @param errorMessage Reason why the call failed.
     */
    override fun showConfirmationError(subscriptionExtensionConfirmationTypes: SubscriptionExtensionConfirmationTypes, errorMessage: String) {
        // The date is unused on an error screen, so an empty string is passed.
        showFragment(SubscriptionExtensionConfirmation.newInstance(subscriptionExtensionConfirmationTypes, "", errorMessage))
    }

    override fun close() {
        finishWithOk()
    }

    /**
     * Display the success screen.
     * @param subscriptionExtensionConfirmationTypes that should be shown as view.
     * @param date The date that should be displayed in the view.
     */
    override fun showConfirmationDate(subscriptionExtensionConfirmationTypes: SubscriptionExtensionConfirmationTypes, date: String) {
        // The error text is unused on a success screen, so an empty string is passed.
        showFragment(SubscriptionExtensionConfirmation.newInstance(subscriptionExtensionConfirmationTypes, date, ""))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        val menuCloseButton = menu.findItem(R.id.menu_close_button)
        menuCloseButton?.setIcon(IronmarkDrawableFactory(this).create(R.drawable.ironmark_x))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home does nothing when the back stack is empty. It is still reported as handled.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                }
            }
            R.id.menu_close_button -> {
                finishWithOk()
            }
        }
        return true
    }

    override fun onPause() {
        // Unregistering in onPause keeps broadcasts from starting fragment transactions while the
        // activity is not in the foreground.
        unregisterReceiver()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        handleDeepLink()

        registerReceiver()

        // refresh data if necessary
        presenter.checkCapabilities(
                activityExecutedBy,
                clientID,
                null,
                ActionCallback(::checkIfContinue),
                ActionCallback(::checkIfSkip)
        )
    }

    /**
     * Method to switch to the next fragment.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
        transaction.replace(R.id.content_frame, fragment)
        transaction.commit()
        // The toolbar stays hidden on confirmation screens; only the form shows it again.
        toolbar?.visibility = View.GONE
    }

    private fun checkIfContinue() {
        // The capability check runs again from onResume and from every matching broadcast. Once
        // the form is shown, this keeps it from being replaced and its input lost.
        if (formShown) {
            return
        }
        initSubscriptionExtensionFormFragment()
    }

    /**
     * Closes the activity with result code -2 unless the form is already shown.
     */
    private fun checkIfSkip() {
        // Once the form is shown, later failures from repeated capability checks no longer close
        // the screen.
        if (formShown) {
            return
        }
        // -2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller can tell this
        // outcome apart from a close or a back press.
        setResult(-2)
        finish()
    }

    /**
     * Method to handle deeplinks.
     */
    private fun handleDeepLink() {
        // An activity opened by HSEAUTH_LINK ignores any stored deep link.
        if (activityExecutedBy == ActivityExecutedBy.HSEAUTH_LINK) {
            return
        } else {
            when(resolveUriPath()){
                DeepLinkUtil.UriPaths.URI_LINK, DeepLinkUtil.UriPaths.URI_LINK_LEGACY -> {
                    // The plain link paths close this screen with -2 on every resume while such a
                    // link is stored.
                    setResult(-2)
                    finish()
                }
                DeepLinkUtil.UriPaths.URI_REDIRECT_EXTEND_SUBSCRIPTION,
                DeepLinkUtil.UriPaths.URI_REDIRECT_EXTEND_SUBSCRIPTION_LEGACY ->
                    BaseApplication.setDeepLinkUri(null)
                else -> {
                }
            }
        }
    }

    /**
     * Read the given extras from the intent that started the activity.
     */
    private fun readIntentExtras() {
        intent?.let {
            // Missing extras fall back to an empty client ID and UNDEFINED rather than failing.
            clientID = it.getStringExtra(INTENT_CLIENT_ID) ?: ""
            activityExecutedBy = (intent.getSerializableExtra(INTENT_SUBSCRIPTION_EXTENSION_EXECUTED_BY) as ActivityExecutedBy?)
                    ?: ActivityExecutedBy.UNDEFINED
        }
    }

    /**
     * Get the path of the deeplink which is necessary for the current request.
     */
    private fun resolveUriPath(): DeepLinkUtil.UriPaths{
        // Returns UNDEFINED when there is no stored link, no session or user, or the user's
        // credentials are not valid.
        BaseApplication.getDeepLinkUri()?.let { deepLinkUrl ->
            userStore?.getUser()?.let { user ->
                if (user.isCredentialsValid.not()) {
                    return DeepLinkUtil.UriPaths.UNDEFINED
                }
                return DeepLinkUtil.getUriPath(deepLinkUrl)
            }
        }
        return DeepLinkUtil.UriPaths.UNDEFINED
    }

    /**
     * Apply the theme provided by the Base Application. This needs to happen
     * before the [setContentView] method is called.
     */
    private fun applyTheme() {
        BaseApplication.getThemeResId().let { themeRes ->
            setTheme(themeRes)
        }
    }

    /**
     * Different entity states that indicate from where the user got forwarded
     * to the Subscription Extension screen.
     */
    enum class ActivityExecutedBy {
        HSEAUTH_LINK,
        REDIRECT_EXTEND_SUBSCRIPTION,
        SUBSCRIPTION_EXTENSION_CARD,
        UNDEFINED
    }
}
