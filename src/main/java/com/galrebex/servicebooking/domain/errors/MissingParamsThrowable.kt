/*
 * An error whose message names the missing params; a null argument prints "Missing: null".
 */
package com.galrebex.servicebooking.domain.errors

class MissingParamsThrowable(
    params: String? = null,
) : Throwable("Missing: $params")
