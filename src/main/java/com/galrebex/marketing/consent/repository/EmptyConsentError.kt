package com.galrebex.marketing.consent.repository

/**
 * Error representing an empty consent.
 */
internal class EmptyConsentError : Exception()
