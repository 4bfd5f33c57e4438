/*
 * Enumerates the three SoldeRo error types: Start, Stop and Running.
 */
package com.galrebex.car.soldero.domain.entity

enum class SoldeRoErrorType {
    Start,
    Stop,
    Running,
}
