/*
 * Holds a service id with its enabled and read-only flags, all nullable.
 */
package com.galrebex.servicesapi.model

import androidx.annotation.Keep

@Keep
data class ServiceStatus(
    val serviceId: String?,
    var enabled: Boolean?,
    val readOnly: Boolean?
)
