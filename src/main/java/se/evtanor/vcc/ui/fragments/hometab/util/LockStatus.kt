/*
 * Four lock states, each holding a display string fetched by resource id when the enum class first
 * initializes.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import resources.StringResources.getString

enum class LockStatus(val statusString: String) {
    LOCKED(statusString = getString(2131953804)),
    UNLOCKED(statusString = getString(2131953844)),
    READY_TO_UNLOCK(statusString = getString(2131953843)),
    UNKNOWN(statusString = getString(2131954855))
}
