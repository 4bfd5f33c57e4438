package com.galrebex.lantetra.ui.claimownership

import com.galrebex.presentation.ScreenCloser

/**
 * This `BackNavigationWrapper` wraps an existing `screenCloser` and provides the same
 * functionality.
 *
 * @param backNavigation the underlying `screenCloser` that performs the close operation.
 */
internal class BackNavigationWrapper(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
