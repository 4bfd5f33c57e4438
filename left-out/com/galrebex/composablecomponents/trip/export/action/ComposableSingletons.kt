/*
 * Defines a composable lambda that takes a Koin scope, resolves the export-actions orchestrator
 * from it and renders the export-actions view.
 */
package com.galrebex.composablecomponents.trip.export.action

import androidx.compose.runtime.Composable
import com.galrebex.composablecomponents.trip.export.action.view.ExportActionsComposeView
import com.galrebex.composablecomponents.trip.export.action.orchestrator.ExportActionsOrchestrator
import org.koin.core.scope.Scope

internal object ComposableSingletons {

    object ExportActionsComponentKt {

        /**
         * Resolution happens on every call, so the scope must already hold an orchestrator
         * binding; the bare get() takes its type from the view's second parameter.
         */
        val exportActionsLambda: @Composable (Scope) -> Unit = { scope ->
            val orchestrator = scope.get<ExportActionsOrchestrator>()
            ExportActionsComposeView(orchestrator = orchestrator, scope.get())
        }
    }
}
