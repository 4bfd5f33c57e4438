/*
 * Supplies the client version header string from the build-info repository.
 */
package com.galrebex.application.buildinfo.domain.usecases

import info.buildInfoRepository
import org.koin.core.scope.Scope

fun Scope.getClientVersionHeaderUseCase(): () -> String = buildInfoRepository()::clientVersionHeader
