/*
 * Names a partner; the legal name is optional and may be null.
 */
package app.insurance

data class Partner(
    val name: String,
    val legalName: String?,
)
