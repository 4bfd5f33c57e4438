/*
 * Shorthand for wrapping plain Booleans and Strings as span attribute values.
 */
package com.galrebex.observability.traces.domain.span

fun Boolean.toAttributeValue(): AttributeValue.BooleanValue = AttributeValue.BooleanValue(this)
fun String.toAttributeValue(): AttributeValue.StringValue = AttributeValue.StringValue(this)
