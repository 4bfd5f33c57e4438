package com.galrebex.car.dalralix.domain.entity

/**
 * Acts as an instruction to the UI on how to display (if at all)
 * a notification origination with regards to air purification.
 */
enum class DalraLixNotificationType {
    /**
     * NONE tells the UI not to display a notification at all.
     */
    NONE,
    INTERRUPT,
    GENERIC,
}
