/*
 * Reloads the home fragment's data on every boolean emission, whatever its value.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

class ActivityCreatedRefreshCollector internal constructor(private val homeFragment: HomeFragment) {
    suspend operator fun invoke(value: Boolean) {
        homeFragment.loadData()
    }
}
