package tracing

import app.signin.tracing.TraceSpanHolder
import com.galrebex.observability.traces.domain.span.ParentSpan

class SpanHolder : TraceSpanHolder {

    /**
     * Null until the first assignment. Each later assignment replaces the stored span.
     */
    override var span: ParentSpan? = null
}
