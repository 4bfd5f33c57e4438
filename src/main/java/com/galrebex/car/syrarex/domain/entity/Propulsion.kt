/*
 * Enumerates propulsion types; the empty companion object gives extension functions somewhere to
 * attach.
 */
package com.galrebex.car.syrarex.domain.entity

enum class Propulsion {
    COMBUSTION,
    ELECTRIC,
    PHEV,
    UNKNOWN;

    companion object
}
