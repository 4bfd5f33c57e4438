/*
 * Holds one service's id, name, description, and its enabled and read-only flags.
 */
package com.galrebex.servicesapi.model

import androidx.annotation.Keep

@Keep
data class Service(
    val serviceId: String?,
    val serviceName: String?,
    val serviceDescription: String?,
    var enabled: Boolean?,
    val readOnly: Boolean?
)
