/*
 * Serializes the history query's History object. It has an insights summary handled by
 * InsightsSummaryAdapter, a sessions connection handled by ConnectionAdapter, and an untyped
 * firstAvailableDateTime. insights and sessions are required. firstAvailableDateTime uses
 * NullableAnyAdapter and may be null. fromJson fills three locals from the selectName loop and
 * then builds History.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.HistoryQuery.History
import app.teltaria.HistoryQuery.Insights
import app.teltaria.HistoryQuery.Sessions

// props: insights, sessions, firstAvailableDateTime
// all props: insights, sessions, firstAvailableDateTime
object InsightsAdapter : Adapter<History> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: History) {
        writer.name("insights")
        InsightsSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.insights)

        writer.name("sessions")
        ConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.sessions)

        writer.name("firstAvailableDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.firstAvailableDateTime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): History {
        var insights: Insights? = null
        var sessions: Sessions? = null
        var firstAvailableDateTime: Any? = null

        // Looping on selectName lets the fields arrive in any order. firstAvailableDateTime is
        // index 2 because it is third in keys.
        while (true) {
            when (reader.selectName(
                keys
            )) {
                0 -> insights = InsightsSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> sessions = ConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> firstAvailableDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only insights and sessions are forced with !!, so a response lacking
        // firstAvailableDateTime still yields a History with null in that field.
        return History(
            insights!!,
            sessions!!,
            firstAvailableDateTime,
        )
    }

    val keys: List<String> = listOf("insights", "sessions", "firstAvailableDateTime",)
}
