/*
 * An error whose message holds the dealer id; a null id prints as "null".
 */
package com.galrebex.servicebooking.domain.errors

class NoDealerFoundThrowable(
    id: String? = null,
) : Throwable("No dealer or retailer found with id: $id")
