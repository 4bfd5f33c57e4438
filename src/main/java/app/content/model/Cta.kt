/*
 * Three text fields, title, value and action, each defaulting to an empty string.
 */
package app.content.model

data class Cta(
    val title: String = "",
    val value: String = "",
    val action: String = "",
)
