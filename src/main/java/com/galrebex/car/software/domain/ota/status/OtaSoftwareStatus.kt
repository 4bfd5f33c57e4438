/*
 * Lists six OTA software status values, from up to date to installing.
 */
package com.galrebex.car.software.domain.ota.status

enum class OtaSoftwareStatus {
    UP_TO_DATE, UPDATE_AVAILABLE, UPDATE_SCHEDULED, UPDATE_SCHEDULED_SOON, PREPARING_INSTALLATION, INSTALLING
}
