/*
 * Adapts a span function over items into one over grid indexes. invoke looks up the element of
 * days at the index and passes it to span together with the scope.
 */
package com.galrebex.torravan.datadisplay.calendar

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PeriodGridSpanProvider(
  internal val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
  internal val days: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  public override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    return span.invoke(scope, days[index])
  }
}
