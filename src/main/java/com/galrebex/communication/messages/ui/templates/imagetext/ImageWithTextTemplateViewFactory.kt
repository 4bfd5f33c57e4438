/*
 * Builds an ImageWithTextTemplateView2 by handing every dependency to
 * ImageWithTextTemplateViewOrchestratorImpl, so callers get the interface without naming the
 * implementation.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import kotlinx.coroutines.CoroutineScope

/**
 * Both loaders are suspend lambdas wrapped in Result; getMessageById may succeed with null.
 */
fun ImageWithTextTemplateView2.Companion.create(
    presentable: ImageWithTextContract.ImageWithTextActions,
    navigation: ImageWithTextNavigator,
    analytics: ImageWithTextAnalytics,
    viewCoroutineScope: CoroutineScope,
    templateBundle: ImageWithTextTemplateBundle,
    getMoreRelevantMessages: suspend (Int, String) -> Result<List<AppCommunicationInAppMessage>>,
    getMessageById: suspend (String) -> Result<AppCommunicationInAppMessage?>,
): ImageWithTextTemplateView2 {
    // Arguments are positional, so their order must match the constructor's parameter order.
    return ImageWithTextTemplateViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        templateBundle,
        getMoreRelevantMessages,
        getMessageById,
    )
}
