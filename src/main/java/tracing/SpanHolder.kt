package tracing

import app.signin.tracing.TraceSpanHolder
import com.galrebex.observability.traces.domain.span.ParentSpan

class SpanHolder : TraceSpanHolder {

    /**
     * Unset until the first assignment; reading it before then throws. Each later assignment
     * replaces the stored span.
     */
    override lateinit var span: ParentSpan
}
