/*
 * Registers the PDF viewer screen's dependencies in a Koin scope tied to PdfViewerView, so each
 * instance lives as long as that scope. The presenter receives the scoped view-data holder, a
 * descriptor read from the fragment's arguments, a download helper and an error handler. The
 * presenter and the analytics object are also bound to shared interfaces.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer

import androidx.fragment.app.Fragment

import com.galrebex.analytics.domain.ScreenAnalytics
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadDescriptor
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadHelper
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorTracker
import com.galrebex.presentation.scopeName
import com.galrebex.parch.dependencyinjection.screenName

import network.NetworkUtils

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val pdfViewerKoinModule = module {
  scope<PdfViewerView> {
    screenName { "pdf_viewer_view" }
    // One PdfViewerViewData instance is set as both data and state, so both start out as the same
    // object.
    scoped<ViewDataHolder<PdfViewerViewData, PdfViewerViewData>> {
      val viewData = PdfViewerViewData()
      ViewDataHolder<PdfViewerViewData, PdfViewerViewData>().apply {
        setData(viewData)
        setState(viewData)
      }
    }
    // requireArguments() throws if the fragment has no arguments. The connectivity lambda checks
    // the network each time it runs, not once.
    scoped {
      PdfViewerPresenter(
        viewData = getViewData(),
        mvpRouter = get(),
        analytics = get(),
        descriptor = PdfViewerView.getDescriptorFromArguments(get<Fragment>().requireArguments()),
        downloadHelper = get<DownloadHelper>(),
        errorHandler = ErrorHandler(
          errorPresentation = DialogErrorPresentation(
            activity = get(),
            navigation = get(),
            analytics = ErrorDialogAnalytics(scopeName, get())
          ),
          errorTracker = ErrorTracker(scopeName, get()),
          connectivityCheck = { NetworkUtils.isNetworkAvailable(androidContext()) }
        )
      )
    } bind BackPressHandler::class
    // Also resolvable as ScreenAnalytics, returning this same scoped instance.
    scoped {
      PdfViewerAnalytics(scopeName, get())
    } bind ScreenAnalytics::class
  }
}
