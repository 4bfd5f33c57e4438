/*
 * Enum of service states that kotlinx.serialization matches by entry name by default.
 */
package com.galrebex.car.cloud.classic.api.dto

@Suppress("EnumEntryName")
enum class ServiceStatus {
  Initiated,
  Started,
  MessageDelivered,
  Queued,
  Successful,
  Failed
}
