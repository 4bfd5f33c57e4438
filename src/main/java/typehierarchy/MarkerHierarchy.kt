/*
 * Nests marker interfaces, one of which extends both of the others, plus an empty companion for
 * extensions.
 */
package typehierarchy

interface MarkerHierarchy {
  interface CombinedMarker : FirstMarker, SecondMarker

    companion object {

    }
    interface FirstMarker
    interface SecondMarker
}
