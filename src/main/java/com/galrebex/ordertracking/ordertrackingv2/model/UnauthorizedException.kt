/*
 * Internal exception carrying a fixed "Unauthorized" message and no other data.
 */
package com.galrebex.ordertracking.ordertrackingv2.model

internal class UnauthorizedException : Exception("Unauthorized")
