/*
 * Finishes a parent span by marking it OK or ERROR and then ending it.
 */
package com.galrebex.observability.traces.domain.span

import io.opentelemetry.api.trace.StatusCode

fun ParentSpan.endSpan(success: Boolean) {
    with(span) {
        setStatus(if (success) StatusCode.OK else StatusCode.ERROR)
        end()
    }
}
