/*
 * Callback contract for asking to turn Bluetooth on; the empty companion hosts the factory
 * extension.
 */
package app.settings.enablers

import kotlin.Unit

interface BluetoothEnabler {
    fun requestEnable(callback: ((Boolean) -> Unit))

    companion object
}
