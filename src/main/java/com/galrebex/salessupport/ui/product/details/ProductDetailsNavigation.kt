/*
 * Forwards every ScreenCloser call to the injected back navigation and adds nothing of its own.
 */
package com.galrebex.salessupport.ui.product.details

import com.galrebex.presentation.ScreenCloser

class ProductDetailsNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
