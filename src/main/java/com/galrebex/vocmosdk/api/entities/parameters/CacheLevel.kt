package com.galrebex.vocmosdk.api.entities.parameters

/**
 * Different cache levels:
 * LEVEL_0: Returns the cached value regardless of when it was acquired.
 * LEVEL_1: Returns the cached value if it was acquired during the communication session.
 * LEVEL_2: Returns a newly acquired value regardless of whether it was acquired before or not.
 */
enum class CacheLevel {
  /**
   * This shares its simple name with the business cache CacheLevel, so imports must choose one.
   */
  LEVEL_0,
  LEVEL_1,
  LEVEL_2
}
