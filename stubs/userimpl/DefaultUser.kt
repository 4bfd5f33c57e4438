/*
 * Stand-in for the in-app engagement SDK (an in-house library over Leanplum that no registry serves): the
 * current engagement user, whose id is the one Leanplum holds.
 */
package userimpl

import com.leanplum.Leanplum
import common.User

class DefaultUser : User {
    override val id: String
        get() = Leanplum.getUserId().orEmpty()
}
