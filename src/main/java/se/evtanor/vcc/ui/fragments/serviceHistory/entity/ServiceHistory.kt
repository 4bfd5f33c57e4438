/*
 * Wraps a nullable list of service-info DTOs; @Keep preserves the class from code shrinking.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.entity

import androidx.annotation.Keep

@Keep
data class ServiceHistory(
    val serviceInfo: List<ServiceInfoDto>?
)
