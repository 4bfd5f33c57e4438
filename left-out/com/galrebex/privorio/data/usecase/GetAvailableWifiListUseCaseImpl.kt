/*
 * Wraps the repository's getAvailableWifiList in a use case that forwards the token unchanged and
 * yields its result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.GetAvailableWifiListUseCase

fun buildGetAvailableWifiListUseCase(privorioRepository: WallboxRepository): GetAvailableWifiListUseCase =
  GetAvailableWifiListUseCase { token ->
    privorioRepository.getAvailableWifiList(token)
  }
