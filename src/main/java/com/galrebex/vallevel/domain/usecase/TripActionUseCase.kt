/*
 * Parameterless suspend contract returning Unit, with an empty companion object.
 */
package com.galrebex.vallevel.domain.usecase

public interface TripActionUseCase {
  public suspend operator fun invoke()

  public companion object
}
