/*
 * Holds in str the literal text for each autocomplete place type; CITIES is the only value whose
 * text is wrapped in parentheses.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common

enum class GAutoCompleteType(
        val str: String
) {
    GEOCODE("geocode"),
    ADDRESS("address"),
    ESTABLISHMENT("establishment"),
    LOCALITY("locality"),
    SUBLOCALITY("sublocality"),
    POSTAL_CODE("postal_code"),
    COUNTRY("country"),
    ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1"),
    ADMINISTRATIVE_AREA_LEVEL_2("administrative_area_level_2"),
    ADMINISTRATIVE_AREA_LEVEL_3("administrative_area_level_3"),
    CITIES("(cities)")
}
