/*
 * Defines how a URL is opened, with the outcome returned as a Result.
 */
package app.url.opener

internal interface UrlOpener {
    fun openUrl(url: String, intentFlags: List<Int> = listOf()): Result<Unit>

    companion object
}
