/*
 * Handles navigation for the documents screen. Closing is delegated to the given ScreenCloser.
 * openPdf starts PdfViewerActivity from the held activity, using an intent built from the download
 * descriptor.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity.PdfViewerActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.presentation.ScreenCloser

class DocumentsNavigation(private val backNavigation: ScreenCloser, private val activity: AppCompatActivity) :
    ScreenCloser by backNavigation {

    fun openPdf(downloadDescriptor: DownloadDescriptor) {
        activity.startActivity(
            PdfViewerActivity.createIntent(
                activity,
                downloadDescriptor
            )
        )
    }
}
