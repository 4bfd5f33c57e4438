/*
 * Argument-free exception whose message is always the fixed text "Unauthorized".
 */
package com.galrebex.ordertracking.domain.model

class UnauthorizedException : Exception("Unauthorized")
