package se.evtanor.vcc.carsharing.adapter

import se.evtanor.vcc.servicelayer.carsharing.BookingNetworkClient

/**
 * The booking calls over the backend client.
 */
class CarSharingBookingAdapter(networkClient: BookingNetworkClient) : BookingDataAdapter by networkClient
