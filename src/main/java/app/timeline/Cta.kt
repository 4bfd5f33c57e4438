/*
 * Call-to-action data holding a label, a target url, an enabled flag and a tracking label.
 */
package app.timeline

data class Cta(
    val label: String,
    val url: String,
    val enabled: Boolean,
    val trackingLabel: String,
)
