/*
 * Declares an interface with no members, only an empty companion object.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

interface SearchGateway {

    companion object
}
