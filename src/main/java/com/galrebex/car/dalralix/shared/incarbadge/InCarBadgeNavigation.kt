/*
 * Gives the scope's ScreenCloser a badge-specific type and delegates every ScreenCloser call to
 * the given instance.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import com.galrebex.presentation.ScreenCloser

class InCarBadgeNavigation(
    backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
