/*
 * Key function that returns null for any item it is given.
 */
package com.galrebex.torravan.datadisplay.calendar

class PeriodGridNoKey : Function1<Any?, Nothing?> {
  public override fun invoke(item: Any?): Nothing? = null
}
