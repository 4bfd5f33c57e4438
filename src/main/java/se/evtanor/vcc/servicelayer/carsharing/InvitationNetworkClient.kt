/*
 * Each invitation call of the car-sharing adapter is handed to the inherited call together with
 * its operation name, its arguments keyed by parameter name, the type its answer is read into, and
 * the caller's callback. Each method returns whatever call returns. No method keeps state of its
 * own. The one field is a list type shared by the two calls that answer with several invitations.
 */
package se.evtanor.vcc.servicelayer.carsharing

import api.ApiCallback
import com.google.gson.reflect.TypeToken
import io.swagger.client.model.InvitationRequest
import json.JsonCodec
import rest.CarSharingRestService
import se.evtanor.vcc.carsharing.adapter.InvitationDataAdapter
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.managers.ServerSettings
import token.TokenProvider

/**
 * The car-sharing invitation calls (see CarSharingNetworkClient for how each becomes a request).
 */
class InvitationNetworkClient(
    carSharingRestService: CarSharingRestService,
    jsonParser: JsonCodec,
    serverSettings: ServerSettings,
    tokenProvider: TokenProvider
) : CarSharingNetworkClient(carSharingRestService, jsonParser, serverSettings, tokenProvider), InvitationDataAdapter {

    /**
     * Gson cannot express List<Invitation> as a plain Class, so this anonymous TypeToken subclass
     * captures the full generic type. createInvitations and fetchInvitations pass it as their
     * answer type.
     */
    private val invitationList = object : TypeToken<List<Invitation>>() {}.type

    /**
     * No answer type is passed here, in line with the Void callback. A null invitation still goes
     * into the map, as a null value.
     */
    override fun requestVerificationCode(invitation: Invitation?, response: ApiCallback<Void?>) =
        call("requestVerificationCode", mapOf("invitation" to invitation), null, response)

    override fun redeemInvitation(invitation: Invitation, verificationCode: String?, response: ApiCallback<Invitation>) =
        call("redeemInvitation", mapOf("invitation" to invitation, "verificationCode" to verificationCode), Invitation::class.java, response)

    override fun createInvitations(invitationRequest: List<InvitationRequest>, response: Response<List<Invitation>>) =
        call("createInvitations", mapOf("invitationRequest" to invitationRequest), invitationList, response)

    override fun fetchInvitationById(id: String, response: Response<Invitation>) =
        call("fetchInvitationById", mapOf("id" to id), Invitation::class.java, response)

    override fun cancelInvitationForVin(vin: String, response: Response<Invitation>) =
        call("cancelInvitationForVin", mapOf("vin" to vin), Invitation::class.java, response)

    override fun cancelInvitation(invitation: Invitation, response: Response<Invitation>) =
        call("cancelInvitation", mapOf("invitation" to invitation), Invitation::class.java, response)

    override fun fetchInvitations(response: Response<List<Invitation>>) =
        call("fetchInvitations", emptyMap(), invitationList, response)
}
