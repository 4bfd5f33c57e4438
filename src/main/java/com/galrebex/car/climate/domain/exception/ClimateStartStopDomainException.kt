/*
 * Exception holding only a ClimateNotificationType; as a data class, instances with equal types
 * are equal.
 */
package com.galrebex.car.climate.domain.exception

import com.galrebex.car.climate.domain.entity.ClimateNotificationType

data class ClimateStartStopDomainException(
    val notificationType: ClimateNotificationType,
) : Exception()
