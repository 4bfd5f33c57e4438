/*
 * Ranks fluid levels from VeryLow to VeryHigh; Unknown comes last, so it has the highest ordinal.
 */
package com.galrebex.car.cloud.classic.api.dto

public enum class FluidLevel {
    VeryLow,
    Low,
    Normal,
    High,
    VeryHigh,
    Unknown,
}
