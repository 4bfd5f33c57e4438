package com.galrebex.vocmosdk.api.entities

/**
 *  Represents possible reasons why connections could get closed.
 */
enum class DisconnectedReason {
  /**
   * Lookup by name is case-sensitive, so only NotLoaded and Offline are accepted.
   */
  NotLoaded,
  Offline
}
