/*
 * Companion extension that returns a new combined-marker instance on each call.
 */
package typehierarchy

internal fun MarkerHierarchy.Companion.toCombinedMarker(): MarkerHierarchy.CombinedMarker =
  CombinedMarkerImpl()
