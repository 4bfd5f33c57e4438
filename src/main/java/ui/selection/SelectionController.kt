/*
 * Defines a selection contract: callers observe the composable content to show, then confirm a
 * selection among content providers or dismiss it.
 */
package ui.selection

import app.snackbar.ui.ComposableContent
import app.snackbar.ui.FlowContentProvider
import kotlinx.coroutines.flow.Flow
import vehicle.command.DelayedResult

interface SelectionController {
    fun observeState(): Flow<ComposableContent?>

    suspend fun <T : DelayedResult> confirmSelection(
        vararg ids: FlowContentProvider<out T>,
    )

    fun dismiss()

    /**
     * This empty companion lets extension functions attach to SelectionController itself.
     */
    companion object
}
