/*
 * Declares a suspending unregister action whose empty companion gives factory extensions a
 * receiver.
 */
package se.evtanor.vcc.utils.push

interface UnregisterPushUseCase {
    suspend operator fun invoke()

    companion object
}
