/*
 * Wraps one document list entry as a bindable row model for the list.
 */
package documents.presenter

import com.galrebex.carebyvolvosubscription.ui.documents.DocumentListItem
import view.BindableViewModel

class DocumentItem(
    val cbvDocument: DocumentListItem
) : BindableViewModel()
