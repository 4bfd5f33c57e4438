package com.galrebex.application.buildinfo.domain.usecases

import app.buildinfo.BuildVersion
import info.buildInfoRepository
import org.koin.core.scope.Scope

/**
 * The repository is bound once here; each call reads buildInfo again.
 */
fun Scope.getBuildVersionUseCase(): () -> BuildVersion = buildInfoRepository()::buildInfo
