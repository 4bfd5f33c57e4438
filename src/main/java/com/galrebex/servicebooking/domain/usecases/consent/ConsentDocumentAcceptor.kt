/*
 * A suspending contract that takes a document URI string and returns success or failure as a
 * Result.
 */
package com.galrebex.servicebooking.domain.usecases.consent

fun interface ConsentDocumentAcceptor {

    suspend operator fun invoke(documentUri: String): Result<Unit>
}
