/*
 * A function object that forwards each call to the view's left calendar arrow handler.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

class CalendarLeftArrowClickedReference(
    private val receiver: TormeVikHistoryListView
) : () -> Unit {
    override fun invoke() {
        receiver.onCalendarLeftArrowClicked()
    }
}
