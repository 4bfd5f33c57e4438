/*
 * Enumerates four platform constants, with NONE among them.
 */
package com.galrebex.car.climate.domain.entity

enum class Platform {
    CLASSIC, ICUP, ACCOUNT_LINKING, NONE
}
