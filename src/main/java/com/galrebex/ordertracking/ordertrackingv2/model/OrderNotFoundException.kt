/*
 * Thrown by the repository's fetchOrder when the response holds no order.
 */
package com.galrebex.ordertracking.ordertrackingv2.model

internal class OrderNotFoundException : Exception("Order not found")
