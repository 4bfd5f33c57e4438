/*
 * Forwards every ScreenCloser call to backNavigation and adds no behaviour of its own.
 */
package com.galrebex.auth.ui.autherror

import com.galrebex.presentation.ScreenCloser

class AuthErrorNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
