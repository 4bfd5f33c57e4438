package com.galrebex.car.journal.data

import com.galrebex.car.journal.data.repository.create
import com.galrebex.featureflags.features.vallevel.supportsC3BackendForValleVel
import com.galrebex.settings.vallevel.domain.usecase.ValleVelSettingsUseCase
import com.galrebex.settings.vallevel.domain.usecase.ValleVelUseCase
import vallevel.JournalStatusDataSource
import vallevel.JournalStatusRemoteUseCase
import journalstatus.JournalStatusRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin resolves each get() only when the repository is first requested, so definition order inside
 * this module does not matter.
 */
public val journalStatusRepositoryModule: Module = module {
    single {
        JournalStatusRepository.create(
            get<JournalStatusRemoteUseCase>(),
            get<JournalStatusDataSource>(),
            get<ValleVelObservedRoutesDownloadEnabled<Boolean>>(),
            get<ValleVelSettingsUseCase>(),
            get<ValleVelUseCase>(),
            supportsC3BackendForValleVel(this),
        )
    }
    // A single, so the repository and any other consumer observe the same flag instance.
    single { ValleVelObservedRoutesDownloadEnabled<Boolean>() }
}
