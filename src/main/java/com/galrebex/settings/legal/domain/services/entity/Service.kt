/*
 * Describes one service with a mutable enabled flag and a fixed read-only flag.
 */
package com.galrebex.settings.legal.domain.services.entity

import androidx.annotation.Keep

@Keep
data class Service(
    val serviceId: String,
    val serviceName: String,
    val serviceDescription: String,
    var enabled: Boolean,
    val readOnly: Boolean,
)
