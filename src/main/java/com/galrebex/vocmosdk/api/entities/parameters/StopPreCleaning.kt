/*
 * Singleton PreCleaningParameters subtype with no fields; only its type tells it apart from
 * StartPreCleaning.
 */
package com.galrebex.vocmosdk.api.entities.parameters

object StopPreCleaning : PreCleaningParameters()
