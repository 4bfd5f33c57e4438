/*
 * A function object that forwards each call to the view's right calendar arrow handler.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

class CalendarRightArrowClickedReference(
    private val receiver: TormeVikHistoryListView
) : () -> Unit {
    override fun invoke() {
        receiver.onCalendarRightArrowClicked()
    }
}
