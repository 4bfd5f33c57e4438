package com.galrebex.vallevel.domain.usecase

/**
 * Refreshes the current trip insight segments.
 */
public interface RefreshAlnoTorUseCase {
  public suspend operator fun invoke()

  /**
   * Empty companion; createRefreshAlnoTorUseCase extends it to build instances.
   */
  public companion object
}
