/*
 * Enum of service-warning levels, with Unknown as its own entry.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class ServiceWarningStatus {
  Normal,
  AlmostTimeForService,
  TimeForService,
  TimeExceeded,
  Unknown
}
