/*
 * Wraps the repository's getConnectedWifiSsid in a use case that forwards the token unchanged and
 * yields its result.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.GetConnectedWifiSsidUseCase

fun buildGetConnectedWifiSsidUseCase(privorioRepository: WallboxRepository): GetConnectedWifiSsidUseCase =
  GetConnectedWifiSsidUseCase { token ->
    privorioRepository.getConnectedWifiSsid(token)
  }
