/*
 * VocmoError that keeps the caught Exception beside its message and optional cause.
 */
package com.galrebex.vocmosdk.api.common

data class VocmoEx(
    override val cause: VocmoError? = null,
    override var message: String,
    val ex: Exception,
) : VocmoError
