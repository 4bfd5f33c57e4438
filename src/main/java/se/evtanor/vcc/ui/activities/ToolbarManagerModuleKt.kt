/*
 * Registers as a Koin factory a function that builds a ToolbarManager for a given activity, which
 * activity scopes fetch through getToolbarManagerFactory.
 */
package se.evtanor.vcc.ui.activities

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val toolbarManagerModule: Module =
    module {
        configureModule(this)
    }

fun Scope.getToolbarManagerFactory(): (AppCompatActivity) -> ToolbarManager {
    // Resolution throws if toolbarManagerModule is not loaded.
    return get<(AppCompatActivity) -> ToolbarManager>()
}

private fun configureModule(diModule: Module) {
    // A factory, so each lookup yields a new lambda and each call of it a new ToolbarManager.
    diModule.factory<(AppCompatActivity) -> ToolbarManager>(
        definition = {
            createToolbarManagerFactory()
        }
    )
}

private fun Scope.createToolbarManagerFactory(): (AppCompatActivity) -> ToolbarManager {
    return { activity ->
        createToolbarManager(
            activity = activity
        )
    }
}

private fun createToolbarManager(
    activity: AppCompatActivity
): ToolbarManager {
    return ToolbarManager(
        activity = activity
    )
}
