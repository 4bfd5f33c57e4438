/*
 * Three location filters; select toggles, so choosing the active filter again returns None.
 */
package com.galrebex.service.booking.ui.views.retailerselection.model

enum class LocationFilter {
    None, CurrentLocation, CarLocation;

    fun select(filter: LocationFilter): LocationFilter =
        if (this == filter) {
            None
        } else {
            filter
        }
}
