package com.galrebex.pushhandling

import com.galrebex.pushhandling.domain.notificationTypeHandlerMapKey
import com.galrebex.pushhandling.utils.remoteMessageDataQualifier
import org.koin.dsl.module

/**
 * Bound under the pushMessageHandler qualifier, so only lookups that name this qualifier get this
 * one shared instance.
 */
internal val pushMessageHandlerModule = module {
    single<AppointmentSummaryNavigation>(qualifier = PushHandlingQualifiers.pushMessageHandler) {
        AppointmentSummaryNavigation(
            pushNotificationHelper = get(),
            notificationTypeHandlerMap = get(notificationTypeHandlerMapKey),
            remoteMessageDataGson = get(remoteMessageDataQualifier),
        )
    }
}
