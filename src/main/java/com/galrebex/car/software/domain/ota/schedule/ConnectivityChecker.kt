/*
 * Suspending connectivity check that takes no arguments and returns a Boolean.
 */
package com.galrebex.car.software.domain.ota.schedule

fun interface ConnectivityChecker {
    suspend operator fun invoke(): Boolean
}
