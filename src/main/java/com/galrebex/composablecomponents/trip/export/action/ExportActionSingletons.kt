/*
 * Holds one shared composable lambda that renders the export content, using its receiver scope as
 * the scope to resolve from.
 */
package com.galrebex.composablecomponents.trip.export.action

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

class ExportActionSingletons {
    /**
     * The instance getter returns the companion's lambda, so every instance hands out that same
     * object.
     */
    val content: @Composable Scope.() -> Unit
        get() = ExportActionSingletons.content

    companion object {
        val instance = ExportActionSingletons()
        val content: @Composable Scope.() -> Unit = { ExportActionContent.render(scope = this) }
    }
}
