/*
 * Callbacks keyed by transaction id that report a transaction's start, its flow changes and its
 * final outcome.
 */
package app.util2

interface TransactionListener {
    fun onCancelled(transactionId: String)

    fun onCompleted(transactionId: String)

    fun onFailed(transactionId: String)

    fun onFlowChanged(transactionId: String, flow: String)

    fun onStarted(transactionId: String)

    fun onTimeout(transactionId: String)
}
