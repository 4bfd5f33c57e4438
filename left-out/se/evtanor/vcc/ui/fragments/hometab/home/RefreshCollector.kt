/*
 * Reloads the home fragment's data on every refresh event, ignoring its contents.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import events.RefreshEvent

class RefreshCollector internal constructor(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(value: RefreshEvent) {
        homeFragment.loadData()
    }
}
