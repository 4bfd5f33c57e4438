package com.galrebex.car.software.domain.ota.discovery

import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

/** Logs the stack trace of an exception caught from the flow. */
internal suspend fun FlowCollector<*>.onCompletedLogCatch(cause: Throwable) {
    // Only logs; the exception is not rethrown, so handling ends here.
    Logger2.error("catch: ${cause.stackTraceToString()}", Categories.Component.Grpc)
}
