/*
 * Adds a companion factory that returns a new LocationsStoreImpl on each call.
 */
package com.galrebex.multistations

fun StationsDataContract.Companion.createLocationsStore(): StationsDataContract.LocationsStore =
    LocationsStoreImpl()
