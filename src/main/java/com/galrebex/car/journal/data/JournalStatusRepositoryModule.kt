/*
 * Registers the journal status repository and its cache as Koin singletons; the repository is
 * built from the service status source, the toggle API, the cache, the driving journal info
 * repository and the C3 backend flag.
 */
package com.galrebex.car.journal.data

import com.galrebex.car.journal.data.repository.create
import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import com.galrebex.featureflags.features.vallevel.supportsC3BackendForValleVel
import journalcache.JournalCache
import journalrepository.DrivingJournalInfoRepository
import journalstatus.JournalStatusRepository
import legal.services.ServiceStatusSource
import legal.services.ServiceToggleApi
import org.koin.core.module.Module
import org.koin.dsl.module

public val journalStatusRepositoryModule: Module = module {
    // Koin runs these get calls when the repository is first requested, not at declaration, so the
    // cache registered further down is found.
    single<JournalStatusRepository> {
        JournalStatusRepository.create(
            get<ServiceStatusSource>(),
            get<ServiceToggleApi>(),
            get<JournalCache<JournalStatus>>(),
            get<DrivingJournalInfoRepository>(),
            supportsC3BackendForValleVel(),
        )
    }
    // A single, so the repository and any other consumer share the same cached statuses.
    single { JournalCache<JournalStatus>() }
}
