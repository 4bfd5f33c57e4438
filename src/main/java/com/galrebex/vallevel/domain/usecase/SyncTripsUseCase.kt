/*
 * Parameterless suspend contract returning Result<Unit>, with an empty companion object.
 */
package com.galrebex.vallevel.domain.usecase

/**
 * Synchronizes trips.
 */
public interface SyncTripsUseCase {
  public suspend operator fun invoke(): Result<Unit>

  public companion object
}
