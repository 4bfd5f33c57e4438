/*
 * Registers a callback that is later given a Boolean verification result.
 */
package dealer

fun interface DealerVerifier {

    fun setOnDealerVerified(onDealerVerified: (Boolean) -> Unit)

    companion object
}
