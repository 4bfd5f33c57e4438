/*
 * Singleton DeviceManagementParameters subtype with no fields; only its type tells it apart from
 * the others.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object EndOwnershipParameters : DeviceManagementParameters()
