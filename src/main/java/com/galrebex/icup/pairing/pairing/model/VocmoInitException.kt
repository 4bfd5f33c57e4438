package com.galrebex.icup.pairing.pairing.model

/**
 * Exception for errors in the vocmo initialization
 */
class VocmoInitException : Exception()
