/*
 * Holds one geographic point as a latitude and a longitude, both plain doubles.
 */
package app.geo

data class VolvoLatLng(val latitude: Double, val longitude: Double)
