/*
 * Wraps the repository's addAccessTag in a use case, passing tag id and name through unchanged.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.AddAccessTagUseCase

fun buildAddAccessTagUseCase(privorioRepository: WallboxRepository): AddAccessTagUseCase =
  AddAccessTagUseCase { tagId, name ->
    privorioRepository.addAccessTag(tagId, name)
  }
