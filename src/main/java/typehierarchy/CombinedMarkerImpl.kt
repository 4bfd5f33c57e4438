/*
 * Bare implementation of the combined marker, with no members.
 */
package typehierarchy

internal class CombinedMarkerImpl : MarkerHierarchy.CombinedMarker
