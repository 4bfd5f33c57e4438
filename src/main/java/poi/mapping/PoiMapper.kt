/*
 * Converts location data into the app's map models. An Android Address or a Google place-details
 * response becomes a VocPoi, and a Google autocomplete response becomes a list of SearchItems.
 * Each converter starts from a fresh object and copies the fields it finds. Some missing values
 * become empty strings or zero. Title and subtitle are derived from the first address line and the
 * postal code through MessageFormatter.
 */
package poi.mapping

import android.location.Address
import se.evtanor.vcc.common.model.maps.googleReverseGeoCode.PoiType
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceAutocompleteResponse
import se.evtanor.vcc.servicelayer.google.maps.model.GooglePlaceIdResponse
import se.evtanor.vcc.servicelayer.google.maps.model.common.GSLocation
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItem
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItemType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import se.evtanor.vcc.utils.format.MessageFormatter

open class PoiMapper {

    fun fromAddress(address: Address): VocPoi {
        val poi = VocPoi()

        poi.latitude = address.getLatitude()
        poi.poiType = PoiType.POI_TYPE_LOCATION
        poi.longitude = address.getLongitude()
        // Phone and country code become empty strings when absent. City, street, number, zip and
        // state are copied as they are, nulls included.
        poi.phone = if (address.getPhone() != null) address.getPhone() else ""
        poi.title = formatTitle(address.getAddressLine(0), address.getPostalCode())
        poi.subtitle = formatSubtitle(address.getAddressLine(0), address.getPostalCode())
        poi.city = address.getLocality()
        poi.street = address.getThoroughfare()  // Thorough fare is street
        poi.streetNumber = address.getSubThoroughfare()
        poi.zipCode = address.getPostalCode()
        poi.state = address.getAdminArea()
        poi.countryCode = if (address.getCountryCode() != null) address.getCountryCode() else ""
        // Joins the first line, locality and country name, each but the country followed by a
        // space. "Storgatan 1", "Gothenburg" and "Sweden" give "Storgatan 1 Gothenburg Sweden"; a
        // missing country leaves a trailing space.
        val addressText = StringBuilder()

        // append the first address line
        try {
            // The index check and the catch skip the first line when it is missing or its lookup
            // throws, so locality and country are still appended.
            if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
                addressText.append(address.getAddressLine(0) + " ")
            }
        } catch (e: Exception) {
            // ignored
        }

        if (address.getLocality() != null) {
            addressText.append(address.getLocality() + " ")
        }
        if (address.getCountryName() != null) {
            addressText.append(address.getCountryName())
        }
        poi.formattedAddress = addressText.toString()
        return poi
    }

    /**
     * A null response or null predictions list yields an empty list. Otherwise each prediction
     * becomes one AUTO_COMPLETE item with its place id and its description as the query.
     */
    fun toSearchItems(response: GooglePlaceAutocompleteResponse?): List<SearchItem> {
        val searchItems: MutableList<SearchItem> = ArrayList<SearchItem>()
        if (response != null) {
            val predictions = response.predictions
            if (predictions != null) {
                for (prediction in predictions) {
                    val searchItem = SearchItem()
                    searchItem.setPlaceId(prediction.place_id)
                    searchItem.setQuery(prediction.description)
                    searchItem.setSearchItemType(SearchItemType.AUTO_COMPLETE)
                    searchItems.add(searchItem)
                }
            }
        }
        return searchItems
    }

    /**
     * A null response returns a VocPoi with defaults. Coordinates are set only when a location
     * exists, and a missing rating becomes 0. Attributions stay unset for an empty list.
     */
    fun fromPlaceDetails(googlePlaceIdResponse: GooglePlaceIdResponse?): VocPoi {
        val poi = VocPoi()
        if (googlePlaceIdResponse != null) {
            val geometryLocation: GSLocation? = googlePlaceIdResponse.getResult().getGeometry().getLocation()
            if (geometryLocation != null) {
                poi.latitude = geometryLocation.getLat()
                poi.longitude = geometryLocation.getLng()
            }
            poi.id = googlePlaceIdResponse.getResult().getPlaceId()
            poi.rating = if (googlePlaceIdResponse.getResult().getRating() != null) googlePlaceIdResponse.getResult().getRating().toFloat() else 0f
            poi.title = googlePlaceIdResponse.getResult().getName()
            poi.subtitle = googlePlaceIdResponse.getResult().getFormattedAddress()
            poi.formattedAddress = googlePlaceIdResponse.getResult().getFormattedAddress()
            poi.website = googlePlaceIdResponse.getResult().getWebsite()
            poi.phone = googlePlaceIdResponse.getResult().getFormattedPhoneNumber()
            if (googlePlaceIdResponse.getHtmlAttributions().size > 0) {
                val attributionText = joinAttributions(googlePlaceIdResponse.getHtmlAttributions())
                poi.attributions = attributionText
            }
        }
        return poi
    }

    /**
     * Empty unless both address line and postal code are non-empty; otherwise
     * substringAroundMarker gets the postal code first and the flag false.
     */
    fun formatSubtitle(addressLine: String?, postalCode: String?): String {
        var subTitle: String = ""
        if (addressLine != null && !addressLine.isEmpty() && postalCode != null && !postalCode.isEmpty()) {
            subTitle = MessageFormatter().substringAroundMarker(postalCode, addressLine, false)
        }
        return subTitle
    }

    /**
     * Same guard as formatSubtitle but with the flag true. Results longer than two lose their last
     * two characters, so 12 characters become 10.
     */
    fun formatTitle(addressLine: String?, postalCode: String?): String {
        var title: String = ""
        if (addressLine != null && !addressLine.isEmpty() && postalCode != null && !postalCode.isEmpty()) {
            title = MessageFormatter().substringAroundMarker(postalCode, addressLine, true)
            if (title.length > 2) {
                title = title.substring(0, title.length - 2)
            }
        }
        return title
    }

    /**
     * Joins toString values with "<br>" between items and none after the last. ["a", "b"] gives
     * "a<br>b", and an empty list gives "".
     */
    fun joinAttributions(htmlList: List<Any>): String {
        var result = ""
        for (idx in htmlList.indices) {
            if (idx == htmlList.size - 1) {
                result = result + htmlList[idx].toString()
            } else {
                result = result + htmlList[idx] + "<br>"
            }
        }
        return result
    }
}
