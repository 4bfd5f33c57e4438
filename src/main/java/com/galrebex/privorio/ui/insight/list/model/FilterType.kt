/*
 * Two filter values; OnFilterTypeClicked passes one to orchestrator.selectFilter.
 */
package com.galrebex.privorio.ui.insight.list.model

enum class FilterType{
     CALENDAR, DAYS
}
