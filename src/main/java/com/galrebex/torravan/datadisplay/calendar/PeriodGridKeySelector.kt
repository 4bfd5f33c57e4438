/*
 * Turns a grid index into an item key by applying key to that element of days.
 */
package com.galrebex.torravan.datadisplay.calendar

class PeriodGridKeySelector(
  internal val key: (Any?) -> Any?,
  internal val days: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? {
    return key.invoke(days[index])
  }
}
