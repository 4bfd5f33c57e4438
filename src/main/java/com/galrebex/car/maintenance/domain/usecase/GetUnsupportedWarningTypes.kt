/*
 * Declares the use case that finds unsupported warning types from a combined status. Callers may
 * use call syntax or the named method, which only delegates to invoke.
 */
package com.galrebex.car.maintenance.domain.usecase

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningType

interface GetUnsupportedWarningTypes {
    suspend operator fun invoke(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<WarningType>

    suspend fun getUnsupportedWarningTypes(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<WarningType> = invoke(warningsStatus)

    /**
     * An empty companion gives a receiver for extension functions written on the interface name.
     */
    companion object
}
