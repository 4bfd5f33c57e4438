/*
 * Pairs a transaction id with its PspProvider result; as a plain class, it compares by reference.
 */
package app.payment

class PspTransaction(
    val transactionId: String,
    val psp: PspProvider,
)
