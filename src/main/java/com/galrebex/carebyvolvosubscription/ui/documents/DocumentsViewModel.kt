/*
 * Holds the documents screen state: a loading flag and a list of DocumentListItem entries, with
 * documentItems wrapping each entry in a DocumentItem again whenever documents changes.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galrebex.utils.StableMutableLiveData
import documents.presenter.DocumentItem
import view.BindableViewModel

class DocumentsViewModel : BindableViewModel() {

	private val loadingState = observe(false)
	var loading: Boolean by loadingState

	val documents = StableMutableLiveData(emptyList<DocumentListItem>())
	val documentItems: LiveData<List<DocumentItem>> = documents.map { items -> items.map { DocumentItem(it) } }
}
