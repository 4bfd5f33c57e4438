/*
 * Holds the documents screen state: a loading flag, and a list of DocumentItem values whose
 * changes are mapped to DocumentRow wrappers for the list.
 */
package com.galrebex.cbv.subscriptions.presentation.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue
import sn.DocumentRow

class CbvDocumentsViewData : BaseViewData() {

    var loading: Boolean by observableProperty(false)
    var documentsHolder: ObservableValue<List<DocumentItem>> = ObservableValue(emptyList())
        /**
         * Only this class can replace the holder, so documentItems keeps mapping the same instance
         * it was built from.
         */
        private set
    val documentItems: LiveData<List<DocumentRow>> = documentsHolder.map { it.map { row -> DocumentRow(row) } }
}
