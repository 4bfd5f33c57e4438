/*
 * A single-call check that returns a SecurityState; the empty companion holds factory extensions.
 */
package security

fun interface SecurityStateProvider {
    operator fun invoke(): SecurityState

    companion object
}
