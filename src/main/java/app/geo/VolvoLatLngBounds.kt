/*
 * Describes a rectangular area by its southwest and northeast corner points.
 */
package app.geo

data class VolvoLatLngBounds(val southwest: VolvoLatLng, val northeast: VolvoLatLng)
