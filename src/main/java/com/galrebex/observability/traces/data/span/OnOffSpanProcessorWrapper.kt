package com.galrebex.observability.traces.data.span

import io.opentelemetry.sdk.trace.s_2

/**
 * Built through the companion's create extension; the companion exists to carry it.
 */
interface OnOffSpanProcessorWrapper : s_2 {
    companion object
}
