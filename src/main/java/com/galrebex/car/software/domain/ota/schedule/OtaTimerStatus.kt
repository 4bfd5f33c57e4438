/*
 * Timer state: either waiting on a schedule or ready to install.
 */
package com.galrebex.car.software.domain.ota.schedule

enum class OtaTimerStatus {
    SCHEDULED,
    INSTALL,
}
