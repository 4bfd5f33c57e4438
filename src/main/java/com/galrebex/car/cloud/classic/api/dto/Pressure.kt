/*
 * Lists pressure states, from Normal through sensor and fault cases, then Unknown.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class Pressure {
    Normal,
    High,
    LowSoft,
    LowHard,
    NoSensor,
    SystemFault,
    Unknown
}
