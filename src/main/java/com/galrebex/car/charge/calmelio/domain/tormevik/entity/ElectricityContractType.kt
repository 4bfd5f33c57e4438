/*
 * Plain two-value enum of electricity contract pricing kinds, with no string lookup.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class ElectricityContractType {
    SPOT_PRICE,
    FIXED_PRICE,
}
