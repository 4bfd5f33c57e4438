/*
 * Registers a function that builds a toolbar manager for a given activity, plus a Scope extension
 * that fetches that function.
 */
package se.evtanor.vcc.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.ToolbarManager as PresentationToolbarManager
import org.koin.core.scope.Scope
import org.koin.dsl.module

val toolbarManagerModule = module {
    factory<(AppCompatActivity) -> PresentationToolbarManager> { ::ToolbarManager }
}

val Scope.toolbarManagerFactory: (AppCompatActivity) -> PresentationToolbarManager
    get() = get()
