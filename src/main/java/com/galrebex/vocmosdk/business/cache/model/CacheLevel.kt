package com.galrebex.vocmosdk.business.cache.model

/**
 * Different cache levels:
 * ONLY_REMOTE: Returns request and updates cache.
 * CACHE_OR_REMOTE: Returns from cache, if cache is empty returns from remote.
 * CACHE_AND_REMOTE: Returns from cache and remote, remote updates cache.
 */
enum class CacheLevel {
  /**
   * Reordering these entries changes their ordinals and how they compare to each other.
   */
  ONLY_REMOTE,
  CACHE_OR_REMOTE,
  CACHE_AND_REMOTE
}
