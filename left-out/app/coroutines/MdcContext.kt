/*
 * Carries a snapshot of the diagnostic context map into coroutines. The default snapshot is taken
 * on the constructing thread. On each resume, updateThreadContext installs the snapshot and hands
 * back the thread's previous map, and restoreThreadContext reinstates that map when the coroutine
 * leaves the thread.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import logging.DiagnosticContext

/**
 * Class for coroutine [ThreadContextElement] that holds Mapped Diagnostic Context (MDC).
 */
class MdcContext(
    val contextMap: Map<String, String>? = DiagnosticContext.getContextMap()
) : AbstractCoroutineContextElement(MdcContext), ThreadContextElement<Map<String, String>?> {

    /**
     * Key of [MdcContext] in [CoroutineContext].
     */
    companion object Key : CoroutineContext.Key<MdcContext>

    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
        val oldState = DiagnosticContext.getContextMap()
        applyContextMap(contextMap)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) {
        applyContextMap(oldState)
    }

    /**
     * A null map clears the diagnostic context instead of setting it, so a null snapshot runs with
     * an empty context.
     */
    fun applyContextMap(contextMap: Map<String, String>?) {
        if (contextMap == null) DiagnosticContext.clear()
        else DiagnosticContext.setContextMap(contextMap)
    }
}
