/*
 * Single-method callback that receives DecodedData and returns a Boolean; it can be written as a
 * lambda.
 */
package com.galrebex.vocmosdk.common

fun interface ResponseHandler {
    fun handle(data: DecodedData): Boolean
}
