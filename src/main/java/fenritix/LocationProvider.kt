/*
 * Exposes an Android Location that may be null, and a companion object that can receive extension
 * functions.
 */
package fenritix

import android.location.Location

interface LocationProvider {
    companion object

    val location: Location?
}
