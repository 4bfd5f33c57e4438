/*
 * Factory on the ViewDataMapper companion returning a TimeAwareViewDataMapper built on the given
 * formatter.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import app.common.time.TimeFormatter

internal fun ViewDataMapper.Companion.createViewDataMapper(
    timeFormatProvider: TimeFormatter,
): ViewDataMapper = TimeAwareViewDataMapper(timeFormatProvider)
