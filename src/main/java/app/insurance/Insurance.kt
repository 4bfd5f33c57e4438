/*
 * Identifies an insurance by id, with its status and market kept as plain strings.
 */
package app.insurance

data class Insurance(
    val id: String,
    val status: String,
    val market: String,
)
