package com.galrebex.vallevel.domain.usecase

/**
 * Updates the current trip insight segment selection.
 */
public interface SelectInsightSegmentUseCase {
  public suspend fun selectSegment(selectedSegmentIndex: Int)

  /**
   * Receiver for the createSelectInsightSegmentUseCase extension factory.
   */
  public companion object
}
