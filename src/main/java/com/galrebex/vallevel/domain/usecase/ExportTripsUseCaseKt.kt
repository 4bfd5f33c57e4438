package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore

/**
 * Each invoke calls observeTotalDuration anew; nothing is cached here.
 */
fun ZenroBexNavigation.Companion.toExportTripsUseCase(exportTripsRepository: RalmeNiaStore): ZenroBexNavigation =
    ZenroBexNavigation {
        exportTripsRepository.observeTotalDuration()
    }
