/*
 * Registers a Leanplum action that opens a feedback form. registerAction defines the action with
 * the string arguments from createArgs and the callback from createResponder. When the action
 * fires, the callback waits for an active activity and publishes the action context. It then
 * passes the correlation ID and retailer name to setCustomParameterUseCase and launches
 * showFormUseCase with the Android form ID.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.templates.feedback

import com.leanplum.ActionArgs
import com.leanplum.ActionContext
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.callbacks.ActionCallback
import com.leanplum.callbacks.PostponableAction
import com.galrebex.cytevik.domain.usecase.CyteVikCustomParameter
import com.galrebex.cytevik.domain.usecase.SetCustomParameterUseCase
import com.galrebex.cytevik.domain.usecase.ShowFormUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.inappengagement.leanplum.actioncontext.ActionContextPublisher
import template.LeanplumTemplate

internal class CyteVikTemplate(
    private val actionContextPublisher: ActionContextPublisher,
    private val showFormUseCase: ShowFormUseCase,
    private val setCustomParameterUseCase: SetCustomParameterUseCase
) : LeanplumTemplate {

    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later triggers can still
     * start a form.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    override fun registerAction() {
        Leanplum.defineAction(
            "Open InApp Feedback Form",
            Leanplum.ACTION_KIND_ACTION,
            createArgs(),
            createResponder()
        )
    }

    /**
     * Every argument defaults to an empty string, and the names must match the stringNamed lookups
     * in the responder.
     */
    private fun createArgs(): ActionArgs =
        ActionArgs()
            .with("Form ID iOS", "")
            .with("Form ID Android", "")
            .with("Correlation ID", "")
            .with("Retailer name", "")

    private fun createResponder() =
        object : ActionCallback() {
            override fun onResponse(context: ActionContext): Boolean {
                // The work is deferred until an activity is active, not run inside onResponse.
                LeanplumActivityHelper.queueActionUponActive(object : PostponableAction() {
                    override fun run() {
                        // If no activity is current, or the current one is finishing, the action
                        // is dropped and nothing is published or shown.
                        val currentActivity = LeanplumActivityHelper.getCurrentActivity() ?: return
                        if (currentActivity.isFinishing) return

                        actionContextPublisher.publish(context)

                        // Both parameters are set synchronously before the launch below, so they
                        // are already in place when the form display starts.
                        setCustomParameterUseCase.set(
                            CyteVikCustomParameter.CORRELATION_ID.value,
                            context.stringNamed("Correlation ID"),
                        )
                        setCustomParameterUseCase.set(
                            CyteVikCustomParameter.RETAILER_NAME.value,
                            context.stringNamed("Retailer name"),
                        )

                        scope.launch {
                            showFormUseCase.execute(
                                formId = context.stringNamed( "Form ID Android")
                            )
                        }
                    }
                })
                // Returning true reports the action as handled at once, even if the queued work
                // later returns early.
                return true
            }
        }
}
