/*
 * Reads the system clock and default zone on every call. The offset and epoch values each come
 * from their own fresh clock read, so two calls may see slightly different instants.
 */
package app.common.time

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal class DateTimeProviderImpl : DateTimeProvider {
  override fun now(): LocalDateTime = currentDateTime()

  override fun systemZone(): ZoneId = ZoneId.systemDefault()
  /**
   * Example: a zone at +02:00 gives 7200 seconds, which is 120 minutes.
   */
  override fun offsetMinutes(): Int = systemZone().offsetFor(
    dateTime = now(),
  ).toMinutes()

  override fun epochMillis(): Long =
    ZonedDateTime.of(currentDateTime(), ZoneId.systemDefault())
      .toInstant()
      .toEpochMilli()

  fun currentDateTime(): LocalDateTime = LocalDateTime.now()
  fun ZoneId.offsetFor(dateTime: LocalDateTime): ZoneOffset =
    this.rules
      .getOffset(dateTime)

  /**
   * Integer division; -05:30 gives -19800 / 60 = -330.
   */
  fun ZoneOffset.toMinutes(): Int = totalSeconds / 60

  companion object
}
