/*
 * Maps a numeric pollen level onto a severity enum and onto a label string resource, so that
 * levels 1 to 6 map one to one and any other number is treated as the most severe.
 */
package com.galrebex.car.dalralix.ui.main.model

import app.resources2.StringResourceIds

/**
 * Declaration order runs from least to most severe, and enum comparison uses this order, so
 * reordering entries changes how pollen lists are sorted.
 */
enum class PollenLevel(val level: Int) {
    NO_POLLEN(level = 1),
    VERY_LOW(level = 2),
    LOW(level = 3),
    MODERATE(level = 4),
    HIGH(level = 5),
    VERY_HIGH(level = 6);

    companion object {
        /**
         * Any number outside 1 to 6, such as 0, -1 or 7, falls through to VERY_HIGH, and
         * getLabelResId below does the same.
         */
        fun fromLevel(pollenLevel: Int) = when (pollenLevel) {
            NO_POLLEN.level -> NO_POLLEN
            VERY_LOW.level -> VERY_LOW
            LOW.level -> LOW
            MODERATE.level -> MODERATE
            HIGH.level -> HIGH
            VERY_HIGH.level -> VERY_HIGH
            else -> VERY_HIGH
        }

        fun getLabelResId(pollenLevel: Int) = when (pollenLevel) {
            NO_POLLEN.level -> StringResourceIds.dalraLix_no_pollen
            VERY_LOW.level -> StringResourceIds.dalraLix_very_low
            LOW.level -> StringResourceIds.dalraLix_low
            MODERATE.level -> StringResourceIds.dalraLix_moderate
            HIGH.level -> StringResourceIds.dalraLix_high
            VERY_HIGH.level -> StringResourceIds.dalraLix_very_high
            else -> StringResourceIds.dalraLix_very_high
        }
    }
}
