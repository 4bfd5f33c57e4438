/*
 * Converts the top-level data of the sites query, whose single field is sites. SiteUnionAdapter
 * reads and writes that field, wrapped with obj(true) so it gets a buffered reader for the nested
 * object.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery.Data as Data2
import app.teltaria.SitesQuery.Sites
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SitesAdapter2 : Adapter<Data2> {
    val FIELD_NAMES: List<String> = listOf("sites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var sites: Sites? = null
        while (true) {
            // If sites never appears before selectName reports no further listed field, the !! in
            // the else branch throws a NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> sites = SiteUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return Data2(
                    sites = sites!!,
                )
            }
        }
    }

    /**
     * Writes only the sites name and value, so the caller supplies the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("sites")
        SiteUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.sites)
    }
}
