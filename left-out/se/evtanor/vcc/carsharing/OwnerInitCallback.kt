/*
 * Completion for owner car-sharing init: on success it records the user as owner and then passes
 * on the result of the terms check for the current session, and on failure it logs and reports
 * false.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.carsharing.models.CarSharingUserType
import se.evtanor.vcc.common.model.User
import logging.Logger

private class OwnerInitCallback(
    private val manager: CarSharingManager,
    private val user: User,
    private val completion: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            manager.setUserType(user.username, CarSharingUserType.owner)
            // The caller's completion gets the terms-check value rather than the init result, so
            // false here can also follow a successful init.
            manager.fetchHasAcceptedTermsWithCurrentSession {
                completion?.invoke(it)
            }
        } else {
            Logger.info(CarSharingManager.tag, "CarSharing init failed for owner")
            completion?.invoke(false)
        }
    }
}
