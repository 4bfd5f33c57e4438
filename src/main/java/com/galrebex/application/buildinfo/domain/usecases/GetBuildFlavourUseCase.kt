/*
 * Provides the build flavour as a function bound to one BuildInfo, fetched once when the use case
 * is created.
 */
package com.galrebex.application.buildinfo.domain.usecases

import buildinfo.getBuildInfo
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import org.koin.core.scope.Scope

fun Scope.getBuildFlavourUseCase(): () -> BuildFlavour =
    getBuildInfo()::buildFlavour
