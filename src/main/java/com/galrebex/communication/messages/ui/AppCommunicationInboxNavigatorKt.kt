/*
 * Internal factory on MessageHandler.Companion that builds an AppCommunicationInboxNavigator from
 * its four dependencies. It returns the navigator typed only as a campaign-message handler, so
 * callers see just onMessage and never name the class.
 */
package com.galrebex.communication.messages.ui

import app.analytics7.AnalyticsTracker
import com.galrebex.cytevik.domain.usecase.CustomKeySetter
import com.galrebex.cytevik.domain.usecase.FormSubmitter
import inbox.InboxMessage
import messaging.MessageHandler
import Uo.NavigationController

internal fun MessageHandler.Companion.createAppCommunicationInboxNavigator(
    navigation: NavigationController,
    showFormUseCase: FormSubmitter,
    setCustomParameterUseCase: CustomKeySetter,
    inAppMessagesAnalytics: AnalyticsTracker,
): MessageHandler<InboxMessage.CampaignMessage> =
    AppCommunicationInboxNavigator(
        navigation = navigation,
        showFormUseCase = showFormUseCase,
        setCustomParameterUseCase = setCustomParameterUseCase,
        inAppMessagesAnalytics = inAppMessagesAnalytics,
    )
