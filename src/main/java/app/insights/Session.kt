/*
 * Holds one session's cursor, kWh charged, start time text and nullable savings.
 */
package app.insights

data class Session(
    val cursor: String,

    val amountChargedInkWh: Double,

    val startTime: String,

    val savings: Savings?,
)
