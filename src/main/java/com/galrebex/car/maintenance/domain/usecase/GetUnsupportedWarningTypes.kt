package com.galrebex.car.maintenance.domain.usecase

import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningType

/**
 * Returns the warning types not supported for the given status.
 */
interface GetUnsupportedWarningTypes {
    suspend operator fun invoke(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<WarningType>
}
