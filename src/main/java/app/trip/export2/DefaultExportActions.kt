/*
 * Supplies a fixed list of CSV, Excel and text export actions through a state flow.
 */
package app.trip.export2

import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Default implementation of ExportOptions.ExportOptionsProvider.
 * Provides the default set of export actions.
 */
class DefaultExportActions : ExportOptions.ExportOptionsProvider {
    private val availableActions = MutableStateFlow(
        listOf(
            ActionType.CSV,
            ActionType.EXCEL,
            ActionType.TEXT
        )
    )
    
    /**
     * Returns the same mutable flow on each call, so any caller can change the list that all
     * holders observe.
     */
    override fun getAvailableActions(): MutableStateFlow<List<ActionType>> = availableActions
}
