/*
 * Groups export interfaces: a marker type, a StateFlow source of available actions, and a provider
 * combining both.
 */
package app.trip.export2

import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import kotlinx.coroutines.flow.StateFlow

interface ExportOptions {
    // Marker for export options
    interface ExportFormatMarker
    
    // Actions source
    interface ExportActionsSource {
        fun getAvailableActions(): StateFlow<List<ActionType>>
    }
    
    // Combined provider
    interface ExportOptionsProvider : ExportActionsSource, ExportFormatMarker
    
    /**
     * Empty companion that lets provideExportOptions be called on ExportOptions.
     */
    companion object
}
