/*
 * Classifies a location as Recent, Saved or SavedByThirdParty, plus Unspecified and Unrecognized.
 */
package com.galrebex.car.charge.braderel.data.model

enum class LocationType {
    Recent,
    Saved,
    SavedByThirdParty,
    Unspecified,
    Unrecognized
}
