/*
 * Declares a no-argument action, which the module binds to clearing the pending deeplink.
 */
package deeplink

fun interface ConsumePendingDeeplink {
    operator fun invoke()
}
