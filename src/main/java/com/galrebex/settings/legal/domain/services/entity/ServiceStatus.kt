/*
 * Pairs a service id with its mutable enabled flag and its read-only flag.
 */
package com.galrebex.settings.legal.domain.services.entity

import androidx.annotation.Keep

@Keep
data class ServiceStatus(
    val serviceId: String,
    var enabled: Boolean,
    val readOnly: Boolean,
)
