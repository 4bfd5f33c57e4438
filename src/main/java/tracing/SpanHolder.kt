package tracing

import app.signin.tracing.TraceSpanHolder
import com.galrebex.observability.traces.domain.span.ParentSpan

class SpanHolder : TraceSpanHolder {

    /**
     * Null until setSpan is called. Each later call replaces the stored span.
     */
    private var span: ParentSpan? = null

    override fun getSpan(): ParentSpan? = span

    override fun setSpan(span: ParentSpan) {
        this.span = span
    }
}
