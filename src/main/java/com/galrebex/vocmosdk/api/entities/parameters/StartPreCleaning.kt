/*
 * Singleton PreCleaningParameters subtype with no fields; only its type tells it apart from
 * StopPreCleaning.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object StartPreCleaning : PreCleaningParameters()
