/*
 * Factory on the interface's companion that returns the default system-clock implementation.
 */
package app.common.time

fun DateTimeProvider.Companion.createDateTimeProvider(): DateTimeProvider =
  DateTimeProviderImpl()
