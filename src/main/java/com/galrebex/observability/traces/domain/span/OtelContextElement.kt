package com.galrebex.observability.traces.domain.span

import io.opentelemetry.context.Context
import io.opentelemetry.context.Scope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

@Suppress("unused") // Class methods are called via coroutine interop
class OtelContextElement(
    val otelContext: Context,
) : CopyableThreadContextElement<Scope> {
    companion object Key : CoroutineContext.Key<OtelContextElement>

    override val key: CoroutineContext.Key<*> = Key
    /**
     * On every resume, the stored context becomes current on that thread. The returned Scope is
     * closed in restoreThreadContext to bring back the previous context.
     */
    override fun updateThreadContext(context: CoroutineContext): Scope = otelContext.makeCurrent()
    override fun restoreThreadContext(context: CoroutineContext, oldState: Scope) {
        oldState.close()
    }
    /**
     * Child contexts get a new element holding the same context, so child coroutines keep the
     * parent's span. Merged contexts take the overwriting element, so a nested span becomes current.
     */
    override fun copyForChild(): CopyableThreadContextElement<Scope> = OtelContextElement(otelContext)
    override fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext =
        overwritingElement
}
