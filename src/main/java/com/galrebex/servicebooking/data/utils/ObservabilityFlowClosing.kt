/*
 * Supplies a suspend function on a Span that does nothing when invoked.
 */
package com.galrebex.servicebooking.data.utils

import com.galrebex.observability.traces.domain.span.Span

internal class ObservabilityFlowClosing : suspend (Span) -> Unit {
    override suspend fun invoke(span: Span) {
        // Empty span block
    }
}
