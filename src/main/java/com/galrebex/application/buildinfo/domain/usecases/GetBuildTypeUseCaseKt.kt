/*
 * Turns the repository's environment into a no-argument BuildType supplier, resolving the
 * repository once.
 */
package com.galrebex.application.buildinfo.domain.usecases

import app.buildinfo.BuildType
import info.buildInfoRepository
import org.koin.core.scope.Scope

fun Scope.getBuildTypeUseCase(): () -> BuildType = buildInfoRepository()::environment
