/*
 * Converts the OnSites fragment of SitesQuery, a single list of sites, between JSON and Kotlin.
 * Each site is read and written through SiteAdapter4.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SitesResponseAdapter : Adapter<SitesQuery.OnSites> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.OnSites {
        var sites: List<SitesQuery.Site>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads the JSON array, and obj() enters each element as an object. An
                // empty array gives an empty list.
                0 -> sites = app.graphql.adapter.SiteAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the sites key is missing, the !! throws NullPointerException.
        return SitesQuery.OnSites(
            sites = sites!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SitesQuery.OnSites) {
        writer.name("sites")
        // Uses the same obj().list() wrapping as reading, so output has the same shape as input.
        app.graphql.adapter.SiteAdapter4.obj().list().toJson(writer, customScalarAdapters, value.sites)
    }

    val RESPONSE_NAMES = listOf("sites")
}
