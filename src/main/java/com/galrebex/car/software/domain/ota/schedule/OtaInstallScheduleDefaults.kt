/*
 * Empty interface whose companion object lets build extension functions attach to it.
 */
package com.galrebex.car.software.domain.ota.schedule

interface OtaInstallScheduleDefaults {
    companion object
}
