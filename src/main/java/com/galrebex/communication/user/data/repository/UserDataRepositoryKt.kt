/*
 * Factory on Trigger.Companion that returns the internal UserDataRepositoryImpl typed as Trigger,
 * wired with the given API, request builder, subscription session and hour-cycle provider.
 */
package com.galrebex.communication.user.data.repository

import app.api.user.UserApi
import com.galrebex.carebyvolvosubscription.ui.CbvSubsriptionsSession
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.api.common.request.HourCycleProvider
import trigger.Trigger

internal fun Trigger.Companion.createUserDataRepository(
    userDataApi: UserApi,
    requestBuilder: AppCommunicationRequestBuilder,
    cbvSession: CbvSubsriptionsSession,
    hourCycle: HourCycleProvider
): Trigger {
    // Each call builds a new instance.
    return UserDataRepositoryImpl(
        userDataApi = userDataApi,
        requestBuilder = requestBuilder,
        cbvSession = cbvSession,
        hourCycle = hourCycle
    )
}
