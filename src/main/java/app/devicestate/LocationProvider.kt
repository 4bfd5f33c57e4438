/*
 * Supplies a nullable Android Location; a lambda can implement this single-method interface.
 */
package app.devicestate

import android.location.Location

fun interface LocationProvider {
    operator fun invoke(): Location?

    companion object
}
