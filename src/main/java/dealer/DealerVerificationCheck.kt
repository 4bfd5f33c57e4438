/*
 * Suspending check invoked like a function, yielding a Boolean verification outcome.
 */
package dealer

fun interface DealerVerificationCheck {
    suspend operator fun invoke(): Boolean

    companion object
}
