package se.evtanor.vcc.ui.activities

/**
 * An activity that a hosted fragment asks to close it, as NotificationCenterFragment does through
 * its context; ModalActivity's scope binds itself under this type.
 */
interface OnFragmentCloseListener {
    fun onFragmentClose()
}
