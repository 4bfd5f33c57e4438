package com.galrebex.composablecomponents.trip.export.action.entity

/**
 * text is not derived from the name: TEXT carries "HTML".
 */
internal enum class ActionType(val text: String) {
    EXCEL("Excel"),
    CSV("CSV"),
    TEXT("HTML")
}
