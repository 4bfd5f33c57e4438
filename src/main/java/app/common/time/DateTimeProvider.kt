/*
 * Exposes the current local time, the system zone, its UTC offset and epoch milliseconds.
 */
package app.common.time

import java.time.LocalDateTime
import java.time.ZoneId

interface DateTimeProvider {
  fun now(): LocalDateTime
  fun systemZone(): ZoneId
  fun offsetMinutes(): Int
  fun epochMillis(): Long

  companion object
}
