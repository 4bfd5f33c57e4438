package com.galrebex.navigation.destinations.car.garage

import kotlinx.serialization.Serializable
import navigation.Destination

/**
 * This destination carries no arguments, so its single instance encodes with no fields.
 */
@Serializable
object AcceptInviteDestination : Destination
