package se.evtanor.vcc.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.ToolbarController
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val toolbarManagerModule: Module =
    module {
        configureModule(this)
    }

/**
 * Throws if toolbarManagerModule is not loaded in Koin.
 */
fun Scope.getToolbarManagerFactory(): (AppCompatActivity) -> ToolbarController {
    return get<(AppCompatActivity) -> ToolbarController>()
}

private fun configureModule(diModule: Module) {
    // Registers a function rather than a ToolbarController, because only the caller knows the
    // activity. Each call creates a new ToolbarManager.
    diModule.factory<(AppCompatActivity) -> ToolbarController>(
        definition = {
            createToolbarManagerFactory()
        }
    )
}

private fun Scope.createToolbarManagerFactory(): (AppCompatActivity) -> ToolbarController {
    return { activity ->
        createToolbarManager(
            activity = activity
        )
    }
}

private fun createToolbarManager(
    activity: AppCompatActivity
): ToolbarController {
    return ToolbarManager(
        activity = activity
    )
}
