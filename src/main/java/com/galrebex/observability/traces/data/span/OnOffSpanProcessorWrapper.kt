/*
 * A span processor contract whose empty companion object lets factory functions attach as
 * extensions.
 */
package com.galrebex.observability.traces.data.span

import io.opentelemetry.sdk.trace.SpanProcessor

interface OnOffSpanProcessorWrapper : SpanProcessor {
    companion object
}
