/*
 * Suspend contract that merges a list of strings for a vin and returns Result<String>.
 */
package com.galrebex.vallevel.domain.usecase

public interface MergeTripsUseCase {
  public suspend fun merge(vin: String, mergeList: List<String>): Result<String>

  public companion object
}
