/*
 * Supplies the coroutine scope that an Orchestrator uses by default when none is passed to it.
 */
package view

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeProvider {

    fun getCoroutineScope(): CoroutineScope
}
