/*
 * Formats centilitre volumes as text, alone or combined with a meter value.
 */
package units.format

interface VolumeFormatter {
    fun formatCombined(centiLitre: Double, meter: Double, numberOfDecimals: Int): String
    fun formatVolume(centiLitre: Double, numberOfDecimals: Int): String

    companion object
}
