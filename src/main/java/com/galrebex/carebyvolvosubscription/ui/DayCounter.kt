/*
 * Counts days between two millisecond timestamps, ending now unless given.
 */
package com.galrebex.carebyvolvosubscription.ui

interface DayCounter {
    fun countDays(sinceMillis: Long, toMillis: Long = System.currentTimeMillis()): Long
}
