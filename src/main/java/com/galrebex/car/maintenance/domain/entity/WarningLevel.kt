package com.galrebex.car.maintenance.domain.entity

/**
 * Warning Level
 */
enum class WarningLevel {
    /**
     * Normal
     */
    NORMAL,

    /**
     * Warning
     */
    WARNING,

    /**
     * Critical
     */
    CRITICAL,
}
