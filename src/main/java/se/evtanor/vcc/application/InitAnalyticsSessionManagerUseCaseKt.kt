/*
 * Factory on the SuspendAction companion that builds the analytics session initializer from a
 * tracker and a lifecycle.
 */
package se.evtanor.vcc.application

import analytics2.SessionTracker
import analytics2.SuspendAction
import androidx.lifecycle.Lifecycle

fun SuspendAction.Companion.createInitAnalyticsSessionManagerUseCase(
    analyticsSessionManager: SessionTracker,
    processLifecycle: Lifecycle
): SuspendAction = InitAnalyticsSessionManagerUseCaseImpl(
    analyticsSessionManager = analyticsSessionManager,
    processLifecycle = processLifecycle
)
