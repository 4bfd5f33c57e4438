/*
 * Wraps the repository's getOcppConnected in a use case that forwards the token unchanged and
 * yields its result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.GetOcppConnectedUseCase

fun buildGetOcppConnectedUseCase(privorioRepository: WallboxRepository): GetOcppConnectedUseCase =
  GetOcppConnectedUseCase { token ->
    privorioRepository.getOcppConnected(token)
  }
