/*
 * Sends all screen-closing calls to backNavigation and adds one route, which starts
 * PdfViewerActivity from the given activity for a download descriptor.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity.PdfViewerActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.presentation.ScreenCloser

internal class PaymentDetailsNavigation(
	private val backNavigation: ScreenCloser,
	private val activity: AppCompatActivity
) : ScreenCloser by backNavigation {

	fun openPdfViewer(downloadDescriptor: DownloadDescriptor) {
		activity.startActivity(PdfViewerActivity.createIntent(activity, downloadDescriptor))
	}
}
