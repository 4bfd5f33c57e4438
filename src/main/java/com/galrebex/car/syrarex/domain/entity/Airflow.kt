/*
 * Enumerates airflow modes, from NONE through heating, cooling and air purification.
 */
package com.galrebex.car.syrarex.domain.entity

enum class Airflow {
    NONE,
    NEUTRAL,
    HEATING,
    COOLING,
    AIR_PURIFICATION,
}
