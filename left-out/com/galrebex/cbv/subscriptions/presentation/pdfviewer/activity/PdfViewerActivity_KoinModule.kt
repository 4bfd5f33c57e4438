/*
 * Koin module for the PdfViewerActivity scope, building its toolbar manager, navigation, download
 * helper and Navigator from the scope's AppCompatActivity.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer.activity

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadHelper
import com.galrebex.kotlin.getUnit
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.Navigator
import se.evtanor.vcc.ui.activities.ToolbarManager
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

val pdfViewerActivityModule = module {
    scope<PdfViewerActivity> {
        // Gets a factory function from the container and applies it to the activity.
        scoped<ToolbarManager> { toolbarManagerFactory()(get<AppCompatActivity>()) }
        scoped<ActivityNavigation> {
            object : ActivityNavigation {
                override fun requestSignIn(
                    onCancel: () -> Unit,
                    onError: (Exception) -> Unit,
                    onSignIn: () -> Unit
                ) = getUnit()
            }
        }
        // The cast throws unless the scope's activity is a PdfViewerActivity.
        scoped { DownloadHelper(activity = get<AppCompatActivity>() as PdfViewerActivity, get()) }
        scoped<PdfViewerActivity> { get<AppCompatActivity>() as PdfViewerActivity } bind Navigator::class // bind Navigator
    }
}

/**
 * As an extension on Scope, get() resolves from whichever scope calls it.
 */
fun Scope.toolbarManagerFactory(): (AppCompatActivity) -> ToolbarManager = get()
