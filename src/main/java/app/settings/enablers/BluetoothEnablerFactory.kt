/*
 * Companion factory that hides the internal implementation behind the interface type.
 */
package app.settings.enablers

import androidx.fragment.app.Fragment

fun BluetoothEnabler.Companion.createBluetoothEnabler(fragment: Fragment): BluetoothEnabler {
    return BluetoothEnablerImpl(fragment = fragment)
}
