package ui.selection

import app.snackbar.ui.ComposableContent
import app.snackbar.ui.FlowContentProvider
import kotlinx.coroutines.flow.e0_2
import vehicle.command.DelayedResult

interface SelectionController {
    fun observeState(): e0_2<ComposableContent?>

    /**
     * Takes any number of providers, including none, whose results share one DelayedResult subtype
     * T.
     */
    suspend fun <T : DelayedResult> confirmSelection(
        vararg ids: FlowContentProvider<out T>,
    )

    fun dismiss()

    companion object
}
