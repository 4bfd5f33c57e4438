/*
 * Defines the three notification kinds as a closed enum set.
 */
package com.galrebex.car.dalralix.data.entity

enum class DalraLixNotificationType {
    NONE,
    INTERRUPT,
    GENERIC,
}
