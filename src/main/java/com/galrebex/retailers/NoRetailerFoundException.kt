/*
 * Unchecked error holding the unmatched parmaPartnerCode, also named in its message.
 */
package com.galrebex.retailers

class NoRetailerFoundException(val parmaPartnerCode: String) :
    RuntimeException("No retailer found for parmaPartnerCode $parmaPartnerCode")
