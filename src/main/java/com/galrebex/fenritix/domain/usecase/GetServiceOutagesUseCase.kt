/*
 * Turns the repository's outage stream into display strings, one string for each emitted outage.
 * As a fun interface, the use case is built from a lambda, and invoking it returns the mapped Flow
 * without suspending.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.ServiceOutage
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public fun interface GetServiceOutagesUseCase {
    operator fun invoke() : Flow<String>

    companion object Factory
}

public fun GetServiceOutagesUseCase.Factory.build(serviceOutageRepository: ServiceOutageRepository): GetServiceOutagesUseCase =
    GetServiceOutagesUseCase {
        serviceOutageRepository
            .getServiceOutages()
            .map { serviceOutage: ServiceOutage ->
                if (serviceOutage.title.isNotBlank()) {
                    "${serviceOutage.title}: ${serviceOutage.message}"
                } else {
                    // A blank title, such as "" or "  ", drops the prefix. Title "Maps" with
                    // message "Down" gives "Maps: Down".
                    serviceOutage.message
                }
            }
    }
