/*
 * Runs a linking flow. It reads a URI and LinkParameters from the launching intent and passes them
 * to LinkViewModel, which reports back through a callback. The callback shows progress, opens a
 * web page, or sends the caller's redirect URI back with a code or an error. Callbacks that change
 * the screen or leave the activity are wrapped in pendingAction: they run at once while started
 * and otherwise wait for onStart. Each step is logged to analytics under the client ID when one is
 * present.
 */
package se.evtanor.vcc.hse.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.genericanalytics.VocAnalytics
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.ErrorEvent
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.OAuthEvent
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.OAuthEvent.Step
import shared.app.core.browser.BrowserLauncher
import shared.app.core.browser.ChromeTabLauncher
import shared.app.core.link.data.error.LinkError
import shared.app.core.link.ui.LinkViewModel
import shared.app.core.link.ui.LoadingFragment
import se.evtanor.vcc.managers.ServerSettings
import logging.Logger

class LinkActivity : FragmentActivity() {

    companion object {}

    private lateinit var loadingFragment: LoadingFragment
    private var linkParameters: LinkParameters? = null
    private var uri: Uri? = null
    private var viewModel: LinkViewModel? = null
    private val tag = javaClass.simpleName

    /**
     * Holds at most one deferred action. A newer callback replaces an older one that has not run,
     * and the field is cleared after running so the action runs only once.
     */
    var pendingAction: Runnable? = null
    // Tracks whether the activity is started, so pending actions only run
    // while it is visible.
    private var started = true

    private val settings: Settings by inject()
    private val repository: ServerSettings by inject()

    /**
     * Registered with the view model in onCreate. Every path except onShowMessage ends by
     * finishing the activity.
     */
    private val callback = object : LinkViewModel.LinkCallback {

        override fun onError(error: LinkError) {
            Logger.d(tag, "ErrorMessage: " + error.errorMessage(applicationContext))
            linkParameters?.clientId?.let { VocAnalytics().logEvent(OAuthEvent(Step.ERROR, it)) }
            // The message is computed again here and logged as an ErrorEvent only when it is
            // non-null.
            error.errorMessage(applicationContext)?.let { VocAnalytics().logEvent(ErrorEvent(it)) }
            redirectWithInvalidClient()
        }

        override fun onShowMessage(message: String) {
            pendingAction = Runnable {
                loadingFragment.setMessage(message)
                supportFragmentManager.i().r(R.id.fragment_link_container, loadingFragment).j()
            }

            // While stopped, the action stays queued until onStart runs it.
            if (started) {
                pendingAction?.run()
                pendingAction = null
            }
        }

        override fun onOpenUrl(url: String) {
            pendingAction = Runnable {
                val chromeTabLauncher = ChromeTabLauncher()
                if (chromeTabLauncher.isAvailable(this@LinkActivity)) {
                    val packageName = "com.android.chrome"
                    // A custom tab is used when available. FLAG_ACTIVITY_NO_HISTORY keeps the
                    // launched activity out of the back stack.
                    ChromeTabLauncher().launch(
                        this@LinkActivity,
                        Uri.parse(url),
                        packageName,
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                } else {
                    // Fallback when custom tabs are unavailable; this app's package name is passed
                    // in an array.
                    val browserLauncher = BrowserLauncher()
                    browserLauncher.openUrl(
                        Uri.parse(url),
                        this@LinkActivity,
                        arrayOf(this@LinkActivity.packageName),
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                VocAnalytics().logUrl(url)
                linkParameters?.clientId?.let {
                    VocAnalytics().logEvent(OAuthEvent(Step.WEB, it))
                }

                // Session services are turned back on before this activity finishes and the web
                // page takes over.
                enableSessionServices()
                finish()
            }

            if (started) {
                pendingAction?.run()
                pendingAction = null
            }
        }

        override fun onAuthorizationCode(code: String) {
            val redirectUri = linkParameters?.redirectUri
            val uri = Uri.parse(redirectUri).buildUpon()
                    .appendQueryParameter(
                            "code",
                            code)
                    .build()
            enableSessionServices()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK with CLEAR_TASK starts the receiving activity in a fresh task and clears
            // that task's existing activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            linkParameters?.redirectUri?.let {
                VocAnalytics().logUrl(it)
            }

            linkParameters?.clientId?.let {
                VocAnalytics().logEvent(OAuthEvent(Step.SUCCESS, it))
            }

            // If no app can handle the redirect URI, the activity only finishes.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                //redirecting not possible
                finish()
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // The dismissal is logged before default back handling closes the activity.
        linkParameters?.clientId?.let { VocAnalytics().logEvent(OAuthEvent(Step.DISMISS, it)) }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the layout is inflated.
        setTheme(BaseApplication.currentThemeId())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link)

        viewModel = ViewModelProvider(this).get(LinkViewModel::class.java)
        viewModel?.setCallback(callback)

        loadingFragment = LoadingFragment.newInstance()

        // The URI and the parameters are read from the extras under "URI_PARAM" and the simple
        // class name of LinkParameters.
        uri = intent.extras?.getParcelable("URI_PARAM")
        linkParameters = intent.extras?.getSerializable(LinkParameters::class.java.simpleName) as? LinkParameters

        // Without parameters there is no client ID or redirect URI, so the activity exits before
        // the START event is logged.
        if (linkParameters == null) {
            Logger.d(tag, "LinkParameters are null")
            finish()
            return
        }

        linkParameters?.clientId?.let { VocAnalytics().logEvent(OAuthEvent(Step.START, it)) }

        // Local copies of the nullable fields allow smart casts. If the URI is missing, linking
        // never starts.
        val uri = uri
        val linkParameters = linkParameters
        if (linkParameters != null && uri != null) {
            viewModel?.startLinking(this, uri, linkParameters, settings, repository)
        }
    }

    override fun onStart() {
        super.onStart()
        started = true
        // Runs any action that was deferred while the activity was stopped.
        pendingAction?.run()
        pendingAction = null
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    private fun enableSessionServices() {
        // If getInstance returns null, the safe calls skip enabling both services.
        val session = SessionImpl.getInstance()
        session?.sessionTracker()?.setEnabled(true)
        session?.sessionFeature()?.setEnabled(true)
    }

    private fun redirectWithInvalidClient() {
        val uri = Uri.parse(linkParameters?.redirectUri).buildUpon()
                .appendQueryParameter(
                        "error",
                        "invalid_client")
                .build()

        linkParameters?.redirectUri?.let {
            VocAnalytics().logUrl(it)
        }

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // A missing handler is only logged; finish runs in either case.
            Logger.logError(tag, ex)
        }
        finish()
    }
}
