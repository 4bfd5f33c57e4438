/*
 * One library entry: its title, its licenses, and an optional URL and notice.
 */
package app.licenses2

data class OpenSourceLibrary(
    val title: String,
    val licenses: List<OpenSourceLicense>,
    val url: String?,
    val notice: String?,
)
