/*
 * Wraps a ScreenCloser and delegates all of its members to the injected instance.
 */
package com.galrebex.ordertracking.v2.orderdetail

import com.galrebex.presentation.ScreenCloser

internal class OrderDetailBackNavigation(
    backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
}
