/*
 * Pairs a service id with an enabled flag; both can be null.
 */
package com.galrebex.servicesapi.model

import androidx.annotation.Keep

@Keep
data class ServiceStateUpdate(
    var serviceId: String?,
    val enabled: Boolean?
)
