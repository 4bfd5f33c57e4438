/*
 * A function object that passes the clicked segment index unchanged to the view's date segment
 * handler.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

class DateSegmentClickedReference(
    private val receiver: TormeVikHistoryListView
) : (Int) -> Unit {
    override fun invoke(segmentIndex: Int) {
        receiver.onDateSegmentClicked(segmentIndex)
    }
}
