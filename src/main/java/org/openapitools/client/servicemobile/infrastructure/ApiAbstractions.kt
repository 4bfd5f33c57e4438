/*
 * Renders any multi-value item, null included, as its string form.
 */
package org.openapitools.client.servicemobile.infrastructure

val defaultMultiValueConverter: (item: Any?) -> String = { item -> "$item" }
