package com.galrebex.settings.vallevel.domain

import com.galrebex.settings.vallevel.domain.usecase.GetValleVelSettingsUseCase
import com.galrebex.settings.vallevel.domain.usecase.SetValleVelSettingsUseCase
import com.galrebex.settings.vallevel.domain.usecase.create
import vallevel.ValleVelSettingsRepository
import org.koin.dsl.module

/**
 * Internal keeps these bindings inside this Gradle module; both use cases resolve the same
 * ValleVelSettingsRepository binding.
 */
internal val valleVelSettingsDomainModule = module {
    // A factory returns a fresh use case per injection.
    factory<  GetValleVelSettingsUseCase  > {
        GetValleVelSettingsUseCase.create( get<   ValleVelSettingsRepository> ()
        )
    }
    factory<  SetValleVelSettingsUseCase  > {
        SetValleVelSettingsUseCase.create( get<   ValleVelSettingsRepository> ()
        )
    }
}
