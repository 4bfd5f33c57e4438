/*
 * Lists the two charging card error cases, invalid and in use.
 */
package com.galrebex.fenritix.domain.entity

enum class ChargingCardError {
    INVALID,
    IN_USE
}
