/*
 * Wraps a ScreenCloser and forwards all of its members to it through Kotlin class delegation.
 */
package app.navigation.core

import com.galrebex.presentation.ScreenCloser

class DelegatingBackNavigation(
    backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
