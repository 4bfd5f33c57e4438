package com.galrebex.widget.range.ui

/**
 * Analytics of the range widget; it declares no events.
 */
interface RangeWidgetAnalytics
