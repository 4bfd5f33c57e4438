/*
 * Error for a cloud with no stored config, naming the cloud's enum name in its message.
 */
package com.galrebex.car.network.cnepmob

/**
 * The repository throws this inside runCatching, so callers get it as a Result failure.
 */
class CloudConfigNotFoundException(cloud: Cloud) :
    IllegalStateException("Cloud configs for ${cloud.name} not found")
