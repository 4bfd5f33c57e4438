/*
 * Registers, per PdfViewerActivity scope, one toolbar controller, sign-in handler, download helper
 * and screen closer; the last two reuse the scope's AppCompatActivity cast to PdfViewerActivity.
 */
package koin.pdfviewer

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity.PdfViewerActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadApi
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignInHandler
import com.galrebex.presentation.ToolbarController
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module for the PDF viewer screen.
 */
val pdfViewerModule: Module = module {
    scope<PdfViewerActivity> {
        // Looks up a factory function from the scope and applies it to the scope's
        // AppCompatActivity.
        scoped<ToolbarController> { toolbarManagerFactory(get()) }
        scoped<SignInHandler> { SignInPrompt() }
        scoped { DownloadHelper(get<AppCompatActivity>() as PdfViewerActivity, get<DownloadApi>()) }
        // The cast fails unless the scope's AppCompatActivity is a PdfViewerActivity; bind also
        // exposes this same instance as ScreenCloser.
        scoped { get<AppCompatActivity>() as PdfViewerActivity } bind ScreenCloser::class
    }
}

/**
 * Factory that creates the toolbar controller for an activity.
 */
val Scope.toolbarManagerFactory: (AppCompatActivity) -> ToolbarController
    get() = get()
