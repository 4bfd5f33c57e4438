package com.galrebex.presentation.ordertracking

/**
 * What the order screens read of the user the order tracking runs for.
 */
public interface OrderTrackingScreenPresenter {
    public val name: String?
}
