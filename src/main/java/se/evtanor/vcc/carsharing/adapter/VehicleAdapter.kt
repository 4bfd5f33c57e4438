package se.evtanor.vcc.carsharing.adapter

import se.evtanor.vcc.servicelayer.carsharing.VehicleNetworkClient

/**
 * The vehicle calls over the backend client.
 */
class VehicleAdapter(networkClient: VehicleNetworkClient) : VehicleDataAdapter by networkClient
