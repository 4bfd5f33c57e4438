/*
 * Lists the place categories for a map search, including None.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.managers;

public enum SearchCategory {

    None,
    Restaurants,
    Gas_stations,
    Charging_stations,
    Hotels
}
