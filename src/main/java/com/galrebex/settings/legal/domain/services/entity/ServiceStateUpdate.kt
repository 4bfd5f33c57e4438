/*
 * Carries a nullable service id and a nullable enabled state for one update.
 */
package com.galrebex.settings.legal.domain.services.entity

import androidx.annotation.Keep

@Keep
data class ServiceStateUpdate(
    var serviceId: String?,
    val enabled: Boolean?,
)
