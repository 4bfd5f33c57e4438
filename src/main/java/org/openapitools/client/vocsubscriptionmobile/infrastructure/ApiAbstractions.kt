/*
 * Turns any parameter value into text by its toString.
 */
package org.openapitools.client.vocsubscriptionmobile.infrastructure

/**
 * A null parameter becomes the four-letter text "null", not an empty string.
 */
val defaultMultiValueConverter: (Any?) -> kotlin.String = { param -> param.toString() }
