/*
 * Marker interface with no members; the query itself lives on SearchQueryStateImpl.
 */
package com.galrebex.servicebooking.data.repository

interface SearchQueryState
