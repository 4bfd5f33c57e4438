/*
 * Supplies a TraceSpanHolder backed by a new SpanHolder on each call.
 */
package tracing

import app.signin.tracing.TraceSpanHolder

fun TraceSpanHolder.Companion.createSpanHolder(): TraceSpanHolder = SpanHolder()
