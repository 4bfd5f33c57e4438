/*
 * Declares the invitation operations that CarSharingInvitationAdapter delegates, one by one, to
 * the invitation network client. Results arrive through callbacks, not return values.
 */
package se.evtanor.vcc.carsharing.adapter

import api.ApiCallback
import io.swagger.client.model.InvitationRequest
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.common.model.Response

/**
 * The car-sharing invitation calls as the manager uses them.
 */
interface InvitationDataAdapter {
    /**
     * These first two calls report through ApiCallback rather than Response, so their failures
     * arrive as an Exception. The Void? result here means only success or failure.
     */
    fun requestVerificationCode(invitation: Invitation?, response: ApiCallback<Void?>)
    fun redeemInvitation(invitation: Invitation, verificationCode: String?, response: ApiCallback<Invitation>)
    fun createInvitations(invitationRequest: List<InvitationRequest>, response: Response<List<Invitation>>)
    fun fetchInvitationById(id: String, response: Response<Invitation>)
    fun cancelInvitationForVin(vin: String, response: Response<Invitation>)
    fun cancelInvitation(invitation: Invitation, response: Response<Invitation>)
    fun fetchInvitations(response: Response<List<Invitation>>)
}
