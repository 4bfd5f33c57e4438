/*
 * Raised when no returned retailer has a facility matching the requested partner code.
 */
package com.galrebex.ordertracking.retailer.datasource.remote

class NoRetailerFoundException(val parmaPartnerCode: String): RuntimeException("No retailer found for " +
        "parmaPartnerCode $parmaPartnerCode")
