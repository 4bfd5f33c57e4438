package com.galrebex.icup.pairing.pairing.model

/**
 * Exception for when observe pairing is covering a different vin than expected
 */
class VinNotMatchException : Exception()
