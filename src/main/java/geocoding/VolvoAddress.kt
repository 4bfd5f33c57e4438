package geocoding

/**
 * Geocoding response.
 *
 * @property formattedAddress Human-readable address from geocoding provider.
 * */
data class VolvoAddress(val formattedAddress: String? = null)
