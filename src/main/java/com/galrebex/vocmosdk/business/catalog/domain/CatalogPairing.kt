/*
 * Links a vehicle VIN to the app identifier it is paired with.
 */
package com.galrebex.vocmosdk.business.catalog.domain

data class CatalogPairing(val vin: String, val appId: String)
