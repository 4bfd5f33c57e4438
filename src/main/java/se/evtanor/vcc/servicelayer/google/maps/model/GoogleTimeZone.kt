package se.evtanor.vcc.servicelayer.google.maps.model

/**
 * The time zone answer of the maps API under the name its legacy callers import.
 */
typealias GoogleTimeZone = com.galrebex.vocmaps.google.restapi.model.GoogleTimeZoneDTO
