/*
 * Loads the documents for one vin and opens a tapped document in the PDF viewer. Loading starts
 * from start and runs inside whileLoading from the base presenter, which was given
 * viewData::loading. On success, the provider items are mapped to DocumentListItem values and
 * written into the view data's documents. On failure, the error handler presents the error and
 * offers either closing the screen or retrying through loadDocuments.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

import com.galrebex.carebyvolvosubscription.data.documents.DocumentsProvider
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import documents.presenter.DocumentClickListener
import documents.presenter.DocumentItem
import app.resources2.StringResourceIds

class CbvDocumentsPresenter(
    viewData: DocumentsViewModel,
    private val navigation: DocumentsNavigation,
    private val analytics: CbvDocumentsAnalytics,
    private val vin: String,
    private val documentsProvider: DocumentsProvider,
    private val errorHandler: ErrorHandler
) :
    VocPresenter<DocumentsViewModel>(
        viewData,
        navigation,
        viewData::loading
    ),
    DocumentClickListener {

    override fun onItemClick(item: DocumentItem) {
        // The file name is the title with spaces turned into underscores: a title of "Lease terms"
        // gives DraraRen_Lease_terms.pdf. Other characters in the title are kept as they are.
        navigation.openPdf(
            DownloadDescriptor(
                url = item.cbvDocument.link,
                path = "DraraRen_${item.cbvDocument.title.replace(" ", "_")}.pdf",
                notificationTitleResId = StringResourceIds.cbvSubscription_pdf_notification_title,
                notificationBodyResId = StringResourceIds.cbvSubscription_details_documents_pdf_notification_content
            )
        )
    }

    fun loadDocuments() {
        whileLoading {
            documentsProvider.getDocuments(vin)
                .onFailure {
                    // Passing ::loadDocuments as the retry action means a retry re-enters this
                    // method, so each retry starts a fresh whileLoading cycle.
                    errorHandler.handlePresentedError(
                        "documents_fetch",
                        it,
                        navigation::close,
                        ::loadDocuments
                    )
                }
                .onSuccess {
                    // The mapping keeps the provider's order and copies only the id, title and
                    // link of each item.
                    viewModel.documents.setValue(
                        it.map { documentsProviderItem ->
                            DocumentListItem(
                                documentsProviderItem.documentId,
                                documentsProviderItem.title,
                                documentsProviderItem.link
                            )
                        }
                    )
                }
        }
    }

    override fun start() {
        super.start()
        loadDocuments()
    }
}
