package com.galrebex.widget.range.ui

/**
 * Analytics of the range widget; the widget reports no events of its own yet.
 */
interface RangeWidgetAnalytics
