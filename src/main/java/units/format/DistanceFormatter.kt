/*
 * Formats meter distances as text; minimum fraction digits default to the maximum.
 */
package units.format

interface DistanceFormatter {
    fun format(
        meters: Long,
        maximumFractionDigits: Int = 0,
        minimumFractionDigits: Int = maximumFractionDigits,
        neverZero: Boolean = true,
    ): String

    companion object
}
