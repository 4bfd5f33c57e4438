/*
 * Holds a payment's client secret, status and invoice identifiers; invoice number optional.
 */
package app.payment3

data class Payment(
    val clientSecret: String,
    val status: String,
    val invoiceId: String,
    val invoiceNumber: String?
)
