/*
 * Turns each entry of a CartDocumentsDto into a domain Document, in the same order, passing url,
 * name and language positionally.
 */
package payment.cart.mapping

import com.galrebex.payment.data.model.cart.CartDocumentsDto
import app.payment3.Document

internal class CartDocumentMapper {

    fun toCartDocuments(cartDocumentsDto: CartDocumentsDto): List<Document> {
        return cartDocumentsDto.documents.map {
            Document(it.url, it.documentName, it.language)
        }
    }
}
