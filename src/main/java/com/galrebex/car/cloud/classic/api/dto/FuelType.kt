/*
 * Names four fuel kinds, with Gasoline at ordinal zero and HEV at three.
 */
package com.galrebex.car.cloud.classic.api.dto

public enum class FuelType {
    Gasoline,
    Diesel,
    FlexiFuel,
    HEV,
}
