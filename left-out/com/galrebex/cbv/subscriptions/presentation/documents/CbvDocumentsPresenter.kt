/*
 * Loads the document list for one vehicle identifier when the presenter starts, and turns a tapped
 * row into a PDF download request. Results from documentsProvider are mapped to DocumentItem
 * values and written into viewData.documentsHolder, from which the view data feeds the list.
 * Failures go to errorHandler, which is given going back and running the same load again as its
 * choices.
 */
package com.galrebex.cbv.subscriptions.presentation.documents

import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadDescriptor
import com.galrebex.cbvs.documents.DocumentsProvider
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import pn.Strings
import sn.DocumentRow
import sn.DocumentsPresenterContract

class CbvDocumentsPresenter(
    viewData: CbvDocumentsViewData,
    private val navigation: DocumentsNavigation,
    private val analytics: DocumentsAnalytics,
    val vin: String,
    private val documentsProvider: DocumentsProvider,
    private val errorHandler: ErrorHandler
) : VocPresenter<CbvDocumentsViewData>(viewData, navigation, analytics, viewData::loading),
    DocumentsPresenterContract {

    override fun start() {
        super.start()
        loadDocuments()
    }

    /**
     * Also passed as the retry callback, so each retry runs the whole fetch again inside
     * launchWithLoading.
     */
    fun loadDocuments() {
        launchWithLoading {
            documentsProvider.getDocuments(vin)
                .onFailure {
                    // Offers going back or retrying the fetch.
                    errorHandler.handleError(
                        "documents_fetch",
                        it,
                        navigation::navigateBack,
                        ::loadDocuments
                    )
                }.onSuccess {
                    // An empty result arrives here as an empty list, not through onFailure, so the
                    // screen shows no rows rather than an error.
                    viewData.documentsHolder.update(it.map { document ->
                        DocumentItem(document.documentId, document.title, document.link)
                    })
                }
        }
    }

    override fun downloadDocument(item: DocumentRow) {
        // Analytics receives the raw title, before spaces are replaced for the file name.
        analytics.trackDownload(item.item.title)
        // Only spaces become underscores, so a title "Lease Plan" is saved as
        // "DraraRen_Lease_Plan.pdf". Documents with equal titles get equal file names.
        navigation.download(
            DownloadDescriptor(
                item.item.link,
                "DraraRen_${item.item.title.replace(" ", "_")}.pdf",
                Strings.cbvSubscription_pdf_notification_title,
                Strings.cbvSubscription_details_documents_pdf_notification_content
            )
        )
    }
}
