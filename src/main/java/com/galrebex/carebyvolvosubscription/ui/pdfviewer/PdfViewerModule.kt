/*
 * Koin wiring for the PDF viewer screen, with every definition scoped to a PdfViewerView so each
 * screen instance gets its own objects. The presenter pulls in the other scoped pieces: the shared
 * view data, the analytics, the screen closer, the download helper and an error handler. It reads
 * the document to show from the hosting fragment's arguments. Because the presenter is also bound
 * as Orchestrator, it can be resolved by that interface.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadHelper
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.PresentationViewModel
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ScreenConfig
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.resolvePresentable
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.module

val pdfViewerModule: Module =
    module {
        scope<PdfViewerView> {
            declareDefinitions()
        }
    }

private fun ScopeDSL.declareDefinitions() {
    screenName { "" }

    // One analytics instance per scope; the bind lets consumers that ask for EventTracker receive
    // this same object.
    scoped {
        PdfViewerAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    } bind EventTracker::class

    // The same view data instance acts as both the observable and the presentable side.
    scoped {
        // One PdfViewerData is created per scope and assigned to both sides. Whatever the
        // presenter writes is therefore what the view observes.
        val data = PdfViewerData()
        PresentationViewModel<PdfViewerData, PdfViewerData>().apply {
            observable = data
            presentable = data
        }
    }

    scoped {
        // Resolving this requires a Fragment and an AppCompatActivity in the scope, and
        // requireArguments throws if the fragment was created without arguments. The network check
        // is a lambda, so connectivity is read when an error is handled, not when the presenter is
        // built.
        PdfViewerPresenter(
            viewData = resolvePresentable(),
            navigation = get<ScreenCloser>(),
            analytics = get<PdfViewerAnalytics>(),
            pdfDescriptor = PdfViewerView.getDescriptor(get<Fragment>().requireArguments()),
            downloadHelper = get<DownloadHelper>(),
            errorHandler =
                ErrorHandler(
                    presentation =
                        ErrorDialogs(
                            context = get<AppCompatActivity>(),
                            signInOutNavigation = get(),
                            analytics = ScreenConfig(getAnalyticsScreenName(), get()),
                        ),
                    analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
                ),
        )
    } bind Orchestrator::class
}
