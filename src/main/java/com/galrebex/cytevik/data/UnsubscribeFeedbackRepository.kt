/*
 * Adds a companion factory that returns UnsubscribeFeedbackRepositoryImpl as an
 * UnsubscribeActionRegistry and passes it the given scope and calendar unchanged.
 */
package com.galrebex.cytevik.data

import app.feedback.consent2.UnsubscribeActionRegistry
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

fun UnsubscribeActionRegistry.Companion.createUnsubscribeFeedbackRepository(
    applicationCoroutineScope: CoroutineScope,
    calendar: Calendar
): UnsubscribeActionRegistry = UnsubscribeFeedbackRepositoryImpl(
    applicationCoroutineScope = applicationCoroutineScope,
    calendar = calendar
)
