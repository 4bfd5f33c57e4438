/*
 * The result of removing an invite, as passed to onRemoveInviteFeedback and exposed by
 * removeInviteFeedbackFlow.
 */
package com.galrebex.car.garage.ui.managedrivers

enum class RemoveInviteFeedback {
    SUCCESS,
    FAILURE,
}
