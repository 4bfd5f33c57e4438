/*
 * Action with no arguments, no result, and no suspension.
 */
package com.galrebex.car.software.domain.ota.installation

fun interface InstallationTrigger {
    operator fun invoke()
}
