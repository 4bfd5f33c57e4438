/*
 * Callback contract a document list uses to report which item was tapped.
 */
package documents.presenter

internal interface DocumentClickListener {
    fun onItemClick(item: DocumentItem)
}
