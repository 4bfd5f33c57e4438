/*
 * Internal exception whose fixed message reports a cancelled StandaloneCoroutine.
 */
package com.galrebex.ordertracking.ordertrackingv2.model

internal class CancelledRequestException : Exception("StandaloneCoroutine was cancelled")
