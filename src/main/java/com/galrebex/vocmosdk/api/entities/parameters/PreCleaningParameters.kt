package com.galrebex.vocmosdk.api.entities.parameters

/**
 * The pre-cleaning requests: StartPreCleaning or StopPreCleaning.
 */
sealed class PreCleaningParameters
