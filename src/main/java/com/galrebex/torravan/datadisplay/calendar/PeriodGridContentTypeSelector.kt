/*
 * Converts a grid index to a content type by applying contentType to that element of days.
 */
package com.galrebex.torravan.datadisplay.calendar

class PeriodGridContentTypeSelector(
  internal val contentType: (Any?) -> Any?,
  internal val days: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? {
    return contentType.invoke(days[index])
  }
}
