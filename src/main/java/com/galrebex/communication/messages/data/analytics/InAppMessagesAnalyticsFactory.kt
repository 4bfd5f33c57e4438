/*
 * Builds the in-app message analytics tracker by passing each given API, the coroutine scope, the
 * request builder, the user and installation-id providers and the counter to
 * InAppMessagesAnalyticsImpl, which is returned as an AnalyticsTracker. As an extension on
 * AnalyticsTracker.Companion, it is called as AnalyticsTracker.createInAppMessagesAnalytics(...)
 * from within this module only.
 */
package com.galrebex.communication.messages.data.analytics

import app.analytics7.AnalyticsTracker
import app.analytics2.CommerceApi
import app.analytics2.InAppTrackingApi
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.messages.data.analytics.local.AnalyticsCounter
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

internal fun AnalyticsTracker.Companion.createInAppMessagesAnalytics(
    inAppMessagesAnalyticsApi: InAppTrackingApi,
    inAppMessagesAnalyticsV2Api: CommerceApi,
    coroutineScope: CoroutineScope,
    requestBuilder: AppCommunicationRequestBuilder,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    inAppMessagesAnalyticsCounter: AnalyticsCounter,
    getDeviceIdUseCase: InstallationIdProvider
): AnalyticsTracker {
    // Named arguments map each parameter to the constructor one to one; only the counter changes
    // name, from inAppMessagesAnalyticsCounter to counter.
    return InAppMessagesAnalyticsImpl(
        inAppMessagesAnalyticsApi = inAppMessagesAnalyticsApi,
        inAppMessagesAnalyticsV2Api = inAppMessagesAnalyticsV2Api,
        coroutineScope = coroutineScope,
        requestBuilder = requestBuilder,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        counter = inAppMessagesAnalyticsCounter,
        getDeviceIdUseCase = getDeviceIdUseCase
    )
}
