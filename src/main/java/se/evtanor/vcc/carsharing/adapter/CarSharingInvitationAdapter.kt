package se.evtanor.vcc.carsharing.adapter

import se.evtanor.vcc.servicelayer.carsharing.InvitationNetworkClient

/**
 * The invitation calls over the backend client.
 */
class CarSharingInvitationAdapter(networkClient: InvitationNetworkClient) : InvitationDataAdapter by networkClient
