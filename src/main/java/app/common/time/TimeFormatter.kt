/*
 * Supplies a time-of-day pattern string, chosen by the implementation.
 */
package app.common.time

interface TimeFormatter {
  fun formatPattern(): String
  companion object
}
