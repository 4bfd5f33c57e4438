@file:JvmName("FenriTixLogEventNameKt")

package com.galrebex.fenritix.domain.log

import attributes.AttributeValue
import observability.LogEventType
import observability.Observability

/**
 * Extension function to prefix event names in a consistent way.
 */
fun Observability.logFenriTixEvent(
    name: String,
    eventType: LogEventType,
    attributes: Map<String, AttributeValue> = emptyMap(),
) = logEvent("FenriTixAndroid: $name", eventType, attributes)
