/*
 * Supplies one fixed row layout and hands the shared click listener out as each row's presenter.
 */
package documents.presenter

import app.resources3.PresenterListAdapter
import com.galrebex.carebyvolvosubscription.ui.LayoutIds

internal class DocumentListDelegate(
    private val presenter: DocumentClickListener,
) : PresenterListAdapter<DocumentClickListener, DocumentItem>(
) {
    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.cbv_document_item_layout
    }

    /**
     * Returns the same instance on every call, so all rows report to one listener.
     */
    override fun createPresenter(): DocumentClickListener {
        return presenter
    }
}
