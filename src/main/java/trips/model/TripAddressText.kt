/*
 * Address text for one end of a trip in the UI, with a flag that marks address details as missing.
 */
package trips.model

import com.galrebex.torravan.utils.TextData

data class TripAddressText(
    val addressArea: TextData,
    val isInfoMissing: Boolean
) {
    companion object {
        val EMPTY = TripAddressText(
            addressArea = TextData.fromString(""),
            isInfoMissing = true
        )
    }
}
