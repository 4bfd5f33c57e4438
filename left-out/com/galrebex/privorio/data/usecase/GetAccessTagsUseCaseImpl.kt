/*
 * Wraps the repository's getAccessTags in an argument-free use case that yields whatever the
 * repository returns.
 */
package com.galrebex.privorio.data.usecase

import repository.WallboxRepository
import usecase.GetAccessTagsUseCase

fun buildGetAccessTagsUseCase(privorioRepository: WallboxRepository): GetAccessTagsUseCase =
  GetAccessTagsUseCase { privorioRepository.getAccessTags() }
