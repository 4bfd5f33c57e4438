/*
 * Lists three calendar layouts: a monthly grid, a single week, or two weeks.
 */
package com.galrebex.torravan.datadisplay.calendar

public enum class VolvoCalendarType {
   Monthly,

   Weekly,

   TwoWeeks
}
