/*
 * One license entry with a required URL and an optional title.
 */
package app.licenses2

data class OpenSourceLicense(
    val title: String?,
    val url: String,
)
