/*
 * Pairs a trip's information with its selection flag; data-class equality compares both.
 */
package trips2

import trip.TripInformation

data class SelectableTrip(val tripInformation: TripInformation, val isSelected: Boolean)
