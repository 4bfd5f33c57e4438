/*
 * Enumerates two presentation kinds, Screen and BottomSheet, for callers to choose between.
 */
package com.galrebex.navigation

enum class PresentationType {
    Screen,
    BottomSheet
}
