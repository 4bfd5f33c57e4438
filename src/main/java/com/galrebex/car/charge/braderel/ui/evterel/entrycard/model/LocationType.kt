/*
 * Label for the card's location, published through the presenter's locationType StateFlow.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard.model

enum class LocationType {
    Saved,
    Unsaved,
    Unknown,
}
