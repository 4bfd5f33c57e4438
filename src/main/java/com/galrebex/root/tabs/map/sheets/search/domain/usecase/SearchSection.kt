/*
 * Declares a memberless interface, and createSearchHistoryCollector returns a DefaultSearchSection
 * for it.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

interface SearchSection {

    companion object
}
