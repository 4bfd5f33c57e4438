/*
 * Declares an internal exception type with no message for the consent data source.
 */
package com.galrebex.cytevik.data.datasource

internal class EmptyConsentError : Exception()
