/*
 * One consent term with a title, a url and a nullable tag.
 */
package consent5

data class TermData(
    val title: String,
    val url: String,
    val tag: String?,
)
