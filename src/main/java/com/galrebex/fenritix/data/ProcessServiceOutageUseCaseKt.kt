/*
 * Supplies the builder for ProcessServiceOutageUseCase: each call wraps the title and message in a
 * ServiceOutage and records it in the given repository.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.entity.ServiceOutage
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository

fun ProcessServiceOutageUseCase.Factory.build(repo: ServiceOutageRepository): ProcessServiceOutageUseCase =
    ProcessServiceOutageUseCase { title, message ->
        repo.recordServiceOutage(ServiceOutage(title, message))
    }
