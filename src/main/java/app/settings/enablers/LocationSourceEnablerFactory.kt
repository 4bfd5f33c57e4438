/*
 * Companion factory that returns the internal location enabler typed as the interface.
 */
package app.settings.enablers

import androidx.fragment.app.Fragment

fun LocationSourceEnabler.Companion.createLocationSourceEnabler(fragment: Fragment): LocationSourceEnabler {
    return LocationSourceEnablerImpl(fragment = fragment)
}
