/*
 * Each registration replaces the current action and cancels the earlier hide timer; a set
 * visibleUntil then starts a timer on the application scope that clears it after that many
 * milliseconds, while null keeps it until replaced.
 */
package com.galrebex.cytevik.data

import app.feedback.consent.UnsubscribeAction
import app.feedback.consent2.UnsubscribeActionRegistry
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the last unsubscribe action; once its visibleUntil milliseconds have passed the flow goes
 * back to null, which hides the banner.
 */
internal class UnsubscribeFeedbackRepositoryImpl(
    private val applicationCoroutineScope: CoroutineScope,
    private val calendar: Calendar,
) : UnsubscribeActionRegistry {

    private val unsubscribeAction = MutableStateFlow<UnsubscribeAction?>(null)

    private var hideJob: Job? = null

    override fun getUnsubscribeFlow(): Flow<UnsubscribeAction?> = unsubscribeAction

    override fun registerUnsubscribeAction(unsubscribeAction: UnsubscribeAction) {
        // Without this, A with 5000 ms then B after 3000 ms would see B cleared at 5000 ms.
        hideJob?.cancel()
        this.unsubscribeAction.value = unsubscribeAction
        val visibleFor = unsubscribeAction.visibleUntil ?: return
        hideJob = applicationCoroutineScope.launch {
            delay(visibleFor)
            // Qualified because the parameter shadows the field.
            this@UnsubscribeFeedbackRepositoryImpl.unsubscribeAction.value = null
        }
    }
}
