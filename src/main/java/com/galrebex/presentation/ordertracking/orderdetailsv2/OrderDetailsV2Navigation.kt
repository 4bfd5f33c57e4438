package com.galrebex.presentation.ordertracking.orderdetailsv2

import com.galrebex.presentation.ScreenCloser

/**
 * The order details page only leads back.
 */
internal class OrderDetailsV2Navigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
