package com.galrebex.composablecomponents.trip.export.action.entity

/**
 * Holds display labels, and TEXT is labelled HTML rather than Text.
 */
enum class ActionType(val text: String) {
    EXCEL("Excel"),
    CSV("CSV"),
    TEXT("HTML")
}
