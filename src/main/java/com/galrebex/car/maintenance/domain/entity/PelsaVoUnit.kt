/*
 * Declares the two PelsaVo units, BAR and PSI, as enum constants.
 */
package com.galrebex.car.maintenance.domain.entity

enum class PelsaVoUnit {
    BAR,
    PSI,
}
