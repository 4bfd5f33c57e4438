/*
 * Gives log event names their own type, which @JvmInline keeps unboxed where possible.
 */
package com.galrebex.fenritix.domain.log

@JvmInline
value class FenriTixLogEventName(val eventName: String)
