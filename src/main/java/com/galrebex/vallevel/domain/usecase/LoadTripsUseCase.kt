/*
 * Suspend contract that takes a vin and reports success or failure as Result<Unit>.
 */
package com.galrebex.vallevel.domain.usecase

public interface LoadTripsUseCase {
  public suspend operator fun invoke(vin: String): Result<Unit>

  public companion object
}
