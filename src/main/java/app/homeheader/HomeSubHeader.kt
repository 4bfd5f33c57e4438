/*
 * Carries a sub-header label and its value, plus a content description that defaults to an empty
 * string.
 */
package app.homeheader

data class HomeSubHeader(val subHeader: String, val value: String, val contentDescription: String = "")
