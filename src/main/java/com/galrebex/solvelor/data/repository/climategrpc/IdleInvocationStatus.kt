/*
 * Singleton status that each VIN's flow starts with and returns to.
 */
package com.galrebex.solvelor.data.repository.climategrpc

internal data object IdleInvocationStatus : InvocationStatus
