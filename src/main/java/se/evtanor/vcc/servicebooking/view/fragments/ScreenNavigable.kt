package se.evtanor.vcc.servicebooking.view.fragments

/**
 * A service booking screen that handles the back step itself (BaseFragment tracks it and pops its
 * fragment manager).
 */
interface ScreenNavigable {
    fun onBackNavigation()
}
