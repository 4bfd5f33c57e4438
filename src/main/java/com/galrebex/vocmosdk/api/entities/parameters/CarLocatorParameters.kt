package com.galrebex.vocmosdk.api.entities.parameters

/**
 * What a car-locator request asks for: a location (LocationParameters) or a signal (SignalingParameters).
 */
sealed class CarLocatorParameters
