package com.galrebex.volvoappui.trip

/**
 * Enum Class representing the possible trip categories.
 */
enum class TripCategoryType { Private, Business, Unassigned }
