/*
 * Declares a no-argument action that applies a configuration when invoked.
 */
package deeplink

fun interface ActivateConfig {
    operator fun invoke()
}
