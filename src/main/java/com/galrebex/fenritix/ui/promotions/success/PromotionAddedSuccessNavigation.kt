/*
 * Exposes the injected ScreenCloser's members by delegation and adds nothing else.
 */
package com.galrebex.fenritix.ui.promotions.success

import com.galrebex.presentation.ScreenCloser

class PromotionAddedSuccessNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
