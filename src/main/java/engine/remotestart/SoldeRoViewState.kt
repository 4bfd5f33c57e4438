/*
 * Immutable UI state that pairs a display text with running and transitioning flags.
 */
package engine.remotestart

import com.galrebex.torravan.utils.TextResource

data class SoldeRoViewState(
    val text: TextResource,
    val isRunning: Boolean,
    val isTransitioning: Boolean,
)
