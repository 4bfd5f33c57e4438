/*
 * Names the four timescales, each paired with its string key.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

enum class TimeScaleType(val key: String) {
  DAILY("DAILY"),
  WEEKLY("WEEKLY"),
  MONTHLY("MONTHLY"),
  YEARLY("YEARLY")
}
