/*
 * Argument-free exception whose message is always the same order-not-found text.
 */
package com.galrebex.ordertracking.domain.model

class OrderNotFoundException : Exception("Order not found")
