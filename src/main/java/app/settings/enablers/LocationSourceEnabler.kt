/*
 * Callback contract for opening location source settings; the companion hosts the factory.
 */
package app.settings.enablers

import kotlin.Unit

interface LocationSourceEnabler {
    fun requestLocationSourceEnable(callback: ((Boolean) -> Unit))

    companion object
}
