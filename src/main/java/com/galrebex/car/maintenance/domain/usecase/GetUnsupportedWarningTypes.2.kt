package com.galrebex.car.maintenance.domain.usecase

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningType

interface GetUnsupportedWarningTypes {
    suspend fun getUnsupportedWarningTypes(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<WarningType>

    /**
     * Empty companion object so that factory extensions such as create() can attach to the
     * interface.
     */
    companion object
}
