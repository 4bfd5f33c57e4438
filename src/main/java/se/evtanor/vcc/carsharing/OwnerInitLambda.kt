package se.evtanor.vcc.carsharing

/**
 * Completion callback of owner initialization; forwards the result to the optional caller completion.
 */
internal class OwnerInitLambda(
    private val completion: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // When no completion was supplied, the result is dropped without notice.
        completion?.invoke(success)
    }
}
