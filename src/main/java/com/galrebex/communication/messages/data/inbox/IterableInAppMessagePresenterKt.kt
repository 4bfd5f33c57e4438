/*
 * Builds the presenter from its navigation, state writer, seen checker and analytics tracker, and
 * exposes it only as a MessageListener through the listener's companion.
 */
package com.galrebex.communication.messages.data.inbox

import app.analytics7.AnalyticsTracker
import app.inbox2.MessageSeenChecker
import app.inbox2.MessageStateWriter
import messaging.MessageListener

fun MessageListener.Companion.createInAppMessagePresenter(
    navigation: InAppMessageNavigation,
    updateInAppMessageUseCase: MessageStateWriter,
    isAppMessageSeenUseCase: MessageSeenChecker,
    inAppMessageAnalytics: AnalyticsTracker,
): MessageListener {
    return IterableInAppMessagePresenter(navigation, updateInAppMessageUseCase, isAppMessageSeenUseCase, inAppMessageAnalytics)
}
