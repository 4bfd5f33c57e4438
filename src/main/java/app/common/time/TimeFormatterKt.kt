/*
 * Factory on the companion that builds the formatter backed by an Android Context.
 */
package app.common.time

import android.content.Context

fun TimeFormatter.Companion.createTimeFormatter(
  context: Context,
): TimeFormatter = TimeFormatterImpl(context)
