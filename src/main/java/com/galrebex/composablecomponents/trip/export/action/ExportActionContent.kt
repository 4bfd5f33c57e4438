/*
 * Renders the export actions view by resolving its orchestrator and its export actions source from
 * the given Koin scope.
 */
package com.galrebex.composablecomponents.trip.export.action

import androidx.compose.runtime.Composable
import com.galrebex.composablecomponents.trip.export.action.orchestrator.ExportActionsViewOrchestrator
import app.trip.export2.ExportOptions
import org.koin.core.scope.Scope
import trip.export.ExportActionsComposeView

object ExportActionContent {
    @Composable
    fun render(scope: Scope) {
        // Both values must be resolvable from this scope or a scope linked to it, or the get calls
        // throw.
        ExportActionsComposeView(
            orchestrator = scope.get<ExportActionsViewOrchestrator>(),
            viewData = scope.get<ExportOptions.ExportActionsSource>(),
        )
    }
}
