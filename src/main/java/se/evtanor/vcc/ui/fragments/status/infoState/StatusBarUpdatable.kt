/*
 * Lets a component be asked to refresh its displayed status.
 */
package se.evtanor.vcc.ui.fragments.status.infoState

interface StatusBarUpdatable {
  fun updateView()
}
