/*
 * Exception thrown when no subscription matches an order's externalOrderId.
 */
package com.galrebex.presentation.ordertracking

class NoSubscriptionFoundForOrderException :
    IllegalArgumentException("No Subscription found for externalOrderId")
