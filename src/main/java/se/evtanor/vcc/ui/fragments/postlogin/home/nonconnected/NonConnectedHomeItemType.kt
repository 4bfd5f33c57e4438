/*
 * Lists the three kinds of items shown on the non-connected home screen.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

enum class NonConnectedHomeItemType {
    Header,
    DsbAppointmentRow,
    Row
}
