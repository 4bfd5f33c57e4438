/*
 * Plain holder for one document's id, title and download link.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

class DocumentListItem(val documentId: String, val title: String, val link: String)
