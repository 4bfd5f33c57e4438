/*
 * Registers a Leanplum message that opens a hero media page. registerAction defines it with the
 * arguments from createArgs and the responder from createResponder. When the message fires, the
 * responder waits for an active activity and publishes the action context. On the main dispatcher,
 * it then turns the raw argument map into a HeroMedia with toHeroMedia and hands it to
 * heroMediaViewOpener. The argument names in createArgs and toHeroMedia must stay identical.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.templates.heromedia

import com.leanplum.ActionArgs
import com.leanplum.ActionContext
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.callbacks.ActionCallback
import com.leanplum.callbacks.PostponableAction
import com.leanplum.internal.FileManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.inappengagement.core.heromedia.HeroMedia
import se.evtanor.vcc.plugins.inappengagement.leanplum.actioncontext.ActionContextPublisher
import se.evtanor.vcc.plugins.inappengagement.leanplum.navigation.HeroMediaViewOpener
import template.LeanplumTemplate

internal class HeroMediaTemplate(
    private val actionContextPublisher: ActionContextPublisher,
    private val heroMediaViewOpener: HeroMediaViewOpener,
) : LeanplumTemplate {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * SupervisorJob keeps the scope usable after a failed open, so later messages can still
     * launch.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    override fun registerAction() {
        Leanplum.defineAction(
            "Hero Media Page",
            Leanplum.ACTION_KIND_MESSAGE,
            createArgs(),
            createResponder()
        )
    }

    /**
     * The two flags have string defaults, so toHeroMedia parses them from their text rather than
     * reading them as booleans.
     */
    private fun createArgs() =
        ActionArgs().apply {
            with("Title", "")
            with("Body", "")
            // The asset has no default value. toHeroMedia casts it to String and resolves it
            // through FileManager.fileValue.
            withAsset("Image, Video MP4 or Lottie", null)
            with("Has dismiss button", "")
            with("Prefers full screen", "")
            with("Primary button text", "")
        }

    private fun createResponder() =
        object : ActionCallback() {
            override fun onResponse(context: ActionContext): Boolean {
                LeanplumActivityHelper.queueActionUponActive(object : PostponableAction() {
                    override fun run() {
                        val currentActivity = LeanplumActivityHelper.getCurrentActivity() ?: return
                        // This returns before publishing or opening anything when no activity is
                        // current or the current one is finishing.
                        if (currentActivity.isFinishing) return

                        actionContextPublisher.publish(context)
                        scope.launch {
                            // The conversion runs inside the launched coroutine, so its hard casts
                            // fail there, after the context has already been published.
                            heroMediaViewOpener.open(context.args.toHeroMedia())
                        }
                    }
                })
                // True marks the message handled immediately, before the page is opened.
                return true
            }
        }

    /**
     * The keys must match createArgs. Title and Body become null if they are missing or not
     * strings. The two flags are read from their string form and are false unless "true". The
     * other values use hard casts and throw if they are missing or of another type.
     */
    private fun Map<String, Any?>.toHeroMedia(): HeroMedia {
        val title = get("Title") as? String
        val body = get("Body") as? String
        val image = FileManager.fileValue((get("Image, Video MP4 or Lottie") as String))
        // For example, "true" or a Boolean true gives true, and "TRUE" also gives true because
        // toBoolean ignores case. A missing value becomes "null" and gives false.
        val hasDismissButton = get("Has dismiss button").toString().toBoolean()
        val prefersFullScreen = get("Prefers full screen").toString().toBoolean()
        val primaryButtonText = get("Primary button text") as String

        return HeroMedia(
            title,
            body,
            image,
            hasDismissButton,
            prefersFullScreen,
            primaryButtonText,
        )
    }
}
