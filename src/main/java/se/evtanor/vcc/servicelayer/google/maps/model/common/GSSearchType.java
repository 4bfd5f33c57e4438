/*
 * Lists place categories for a search, with none as an extra first value.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

public enum GSSearchType {
    none,
    restaurant,
    gas_station,
    lodging,
    parking,
    park
}
