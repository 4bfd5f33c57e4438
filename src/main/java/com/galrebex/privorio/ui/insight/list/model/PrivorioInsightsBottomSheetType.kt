/*
 * Four values: three named sheets plus NONE, a non-null choice for no sheet.
 */
package com.galrebex.privorio.ui.insight.list.model

enum class PrivorioInsightsBottomSheetType {
    TOTAL_CHARGED, TOTAL_DURATION, CALENDAR_FILTER, NONE
}
