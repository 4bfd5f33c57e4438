/*
 * The two states a security check can be in: idle or pending.
 */
package com.galrebex.car.soldero.ui.home

sealed interface SecurityCheckStatus {
    object Idle: SecurityCheckStatus
    object Pending: SecurityCheckStatus
}
