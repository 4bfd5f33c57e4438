/*
 * Routes an incoming deep link. onCreate waits on an injected startup action, records in
 * BaseApplication which activity should receive the link, may redeem an invite in the background,
 * then builds and starts a launch intent and finishes. createDeepLinkIntent reads that shared
 * activityClass and the application's current-activity state, so onCreate must set activityClass
 * before calling it. Feedback links also close a feedback engagement.
 */
package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galrebex.cytevik.domain.usecase.CloseEngagementUseCase
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.navigation.deeplink.DeepLinkUtil.UriPaths.URI_INVITE_ACCOUNT_LINKING
import com.galrebex.navigation.deeplink.DeepLinkUtil.UriPaths.URI_INVITE_ACCOUNT_LINKING_LEGACY
import com.galrebex.navigation.deeplink.DeepLinkUtil.UriPaths.URI_IN_APP_FEEDBACK
import com.galrebex.navigation.deeplink.DeepLinkUtil.UriPaths.URI_IN_APP_FEEDBACK_PRIVACY_POLICY
import com.galrebex.navigation.deeplink.DeepLinkUtil.UriPaths.URI_OWNER_ACCOUNT_LINKING
import com.galrebex.navigation.deeplink.DeepLinkUtil.UriPaths.URI_WEB_SIGN_IN
import com.galrebex.observability.traces.domain.span.endSpan
import information.invite.InviteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logging.logException
import org.koin.android.ext.android.inject
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.FragmentType
import app.di22.SuspendAction
import app.signin.tracing.TraceSpanHolder

class IntentActivity : AppCompatActivity() {
    private val TAG: String = javaClass.simpleName
    private val feedbackUseCase: CloseEngagementUseCase by inject()
    private val deepLinkHandler: InviteRepository by inject()
    private val traceSession: TraceSpanHolder by inject()
    private val startupGate: SuspendAction by inject()

    private fun closeFeedbackFormEngagement() {
        // This runs in lifecycleScope on Dispatchers.Default, so it is cancelled if the activity
        // is destroyed before it completes.
        lifecycleScope.launch(Dispatchers.Default) { feedbackUseCase.invoke() }
    }

    /**
     * Targets the activityClass chosen in onCreate only when a live current activity exists.
     * Otherwise it stores IntentActivity as activityClass and opens StartActivity with no data or
     * extras.
     */
    private fun createDeepLinkIntent(deepLinkUri: Uri?): Intent =
        BaseApplication.instance.activityClass?.takeIf { isActivityAlive() }?.let { activityClass ->
            Intent(this, activityClass).apply {
                // Only a relaunch of this activity itself gets the link as its data URI; other
                // targets get no data here.
                if (activityClass == IntentActivity::class.java) {
                    data = deepLinkUri
                }

                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                val path = deepLinkUri?.path
                // Example: a web sign-in link carrying ?code=abc ends the trace span as successful
                // and adds authCodeExtra "abc". An error parameter instead ends it as failed and
                // adds authErrorExtra.
                if (path?.contains(URI_INVITE_ACCOUNT_LINKING.str) == true ||
                    path?.contains(URI_INVITE_ACCOUNT_LINKING_LEGACY.str) == true ||
                    path?.contains(URI_OWNER_ACCOUNT_LINKING.str) == true
                ) {
                    putExtra("restart", true)
                } else if (path?.contains(URI_WEB_SIGN_IN.str) == true) {
                    deepLinkUri?.getQueryParameter("code")?.let { authCode ->
                        traceSession.span?.endSpan(true)
                        putExtra("authCodeExtra", authCode)
                    }
                    deepLinkUri?.getQueryParameter("error")?.let { authError ->
                        traceSession.span?.endSpan(false)
                        putExtra("authErrorExtra", authError)
                    }
                }
            }
        } ?: run {
            BaseApplication.instance.activityClass = IntentActivity::class.java
            Intent(this, StartActivity::class.java)
        }

    private suspend fun handleUri(uri: Uri) {
        deepLinkHandler.redeemInviteCode(uri.toString())
    }

    // A current activity exists and is either not destroyed, or destroyed while isTaskRoot is false
    private fun isActivityAlive(): Boolean =
        BaseApplication.instance.currentActivity != null &&
            (BaseApplication.instance.currentActivity?.isDestroyed != true ||
                BaseApplication.instance.currentActivity?.isDestroyed == true && !BaseApplication.instance.taskRoot)

    public override fun onCreate(savedInstanceState: Bundle?) {
        val path = intent.data?.path
        // Unlike the contains checks below, this uses exact path equality. It runs before
        // super.onCreate and does not wait for the startup gate.
        if (path == URI_IN_APP_FEEDBACK.str || path == URI_IN_APP_FEEDBACK_PRIVACY_POLICY.str) {
            closeFeedbackFormEngagement()
        }

        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // No routing happens until this injected action completes.
            startupGate.invoke()

            // Account-linking and web sign-in links route to StartActivity and anything else to
            // SplashActivity. createDeepLinkIntent later reads this choice.
            if (path?.contains(URI_INVITE_ACCOUNT_LINKING.str) == true ||
                path?.contains(URI_INVITE_ACCOUNT_LINKING_LEGACY.str) == true ||
                path?.contains(URI_OWNER_ACCOUNT_LINKING.str) == true
            ) {
                BaseApplication.instance.activityClass = StartActivity::class.java
                // Redemption runs in a process-wide coroutine alongside the routing below, so
                // finishing this activity does not cancel it.
                GlobalScope.launch {
                    // requireNotNull holds here, because a matching path means intent.data was
                    // non-null.
                    handleUri(requireNotNull(intent.data))
                }
            } else if (path?.contains(URI_WEB_SIGN_IN.str) == true) {
                BaseApplication.instance.activityClass = StartActivity::class.java
            } else {
                BaseApplication.instance.activityClass = SplashActivity::class.java
            }

            var deepLinkUri: Uri? = null
            try {
                // Intents that carry an INTENT_FRAGMENT_TYPE extra skip deep-link handling and are
                // relaunched with a null URI.
                if (intent.getSerializableExtra("INTENT_FRAGMENT_TYPE") as FragmentType? == null) {
                    deepLinkUri = intent.data
                    if (deepLinkUri != null) {
                        val uri = deepLinkUri
                        // When DeepLinkUtil reports the link as handled, the coroutine returns
                        // before startActivity and finish(), so this activity stays open.
                        if (DeepLinkUtil.handleDeepLink(uri!!)) {
                            return@launch
                        }
                        // Links DeepLinkUtil did not handle are stored on the application as
                        // linkUri before the launch intent is built.
                        BaseApplication.instance.linkUri = uri
                    }
                }
                startActivity(createDeepLinkIntent(deepLinkUri))
            } catch (ex: Exception) {
                // Any exception is only logged, and finish() below still runs.
                logException(TAG, ex)
            }

            finish()
        }
    }
}
