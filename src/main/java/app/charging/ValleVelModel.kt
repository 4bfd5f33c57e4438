/*
 * Holds a mutable list of TripModel entries plus support and enabled flags, empty and false by
 * default.
 */
package app.charging

data class ValleVelModel(var trips: MutableList<TripModel> = mutableListOf(),
                               var isSupported: Boolean = false,
                               var isEnabled: Boolean = false)
