/*
 * Exception thrown when an order has a null externalOrderId.
 */
package com.galrebex.presentation.ordertracking

class OrderWithNoExternalIdException : IllegalArgumentException("externalOrderId should not be null")
