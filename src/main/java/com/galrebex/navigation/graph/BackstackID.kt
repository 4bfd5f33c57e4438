/*
 * Inline value class giving a plain string identifier its own type.
 */
package com.galrebex.navigation.graph

@JvmInline
public value class BackstackID(public val id: String)
