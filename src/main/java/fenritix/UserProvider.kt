/*
 * Declares a deprecated interface that exposes a charging user, which may be null, and a companion
 * object for extensions.
 */
package fenritix

import com.galrebex.fenritix.domain.FenriTixUser

@Deprecated("")
interface UserProvider {
    companion object

    val chargingUser: FenriTixUser?
}
