/*
 * Lambda-compatible handler that is given a deep-link URL string and returns a Boolean result.
 */
package navigation.deeplink

fun interface DeepLinkHandler {

    operator fun invoke(deepLinkingUrl: String): Boolean

    companion object
}
