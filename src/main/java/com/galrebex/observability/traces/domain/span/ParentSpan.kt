package com.galrebex.observability.traces.domain.span

import tracing.TracingSpan

/**
 * A started span that later spans are created under: withSpan sets it as their parent, and
 * endSpan closes it.
 */
class ParentSpan(val span: TracingSpan)
