package se.evtanor.vcc.common.model.maps

import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng

/**
 * One calendar event location resolved to a place, as kept in the persisted POI cache (see
 * CalendarPoiCacheWrapper). A null location means the place has no position.
 */
class CalendarPoiCache(
    var location: VOCLatLng? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var formattedAddress: String? = null,
    var street: String? = null,
    var streetNumber: String? = null,
    var zipCode: String? = null,
    var city: String? = null,
    var countryCode: String? = null
)
