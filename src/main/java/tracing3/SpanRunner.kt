package tracing3

import com.galrebex.observability.traces.domain.span.AttributeValue
import com.galrebex.observability.traces.domain.span.Span

/**
 * A class for running span-supervised tasks.
 */
public interface SpanRunner {
    /**
     * Create a span and run a block, e.g. within coroutine scope, that is wrapped inside a block
     * with span start and end calls. The span is provided as parameter to [block].
     */
    public suspend operator fun <T> invoke(
        spanName: String,
        spanAttributes: Map<String, AttributeValue> = mapOf(),
        spanCluster: String? = null,
        isSampled: Boolean = true,
        isOpenEnded: Boolean = false,
        block: suspend (Span) -> T,
    ): T

    /**
     * This companion is empty and only acts as a receiver, so helpers can be declared as extension
     * functions on SpanRunner.SpanRunnerCompanion.
     */
    public companion object SpanRunnerCompanion
}
