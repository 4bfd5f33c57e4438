/*
 * Picks how loaded orders are shown; any text other than HOME_TAB's name, including null, maps to
 * ORDER.
 */
package com.galrebex.presentation.ordertracking.loadorders

enum class LoadOrderRoute {
    ORDER, HOME_TAB;

    companion object {
        fun fromString(value: String?): LoadOrderRoute {
            return if (value == HOME_TAB.name) {
                HOME_TAB
            } else {
                ORDER
            }
        }
    }
}
