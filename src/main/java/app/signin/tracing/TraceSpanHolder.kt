/*
 * Holds a mutable, nullable parent trace span that callers set and later read.
 */
package app.signin.tracing

import com.galrebex.observability.traces.domain.span.ParentSpan

interface TraceSpanHolder {
    var span: ParentSpan?

    companion object
}
