/*
 * Converts ModifyTimerDaysAndTimesMutation.PrivorioTimer to and from JSON. It uses the same six
 * fields, and the same scalar, enum-list and AnyAdapter handling, as ScheduleAdapter3 does for
 * RebootPrivorioMutation.Timer2. fromJson fills nullable locals as names are matched and then
 * builds the timer, requiring every field. toJson emits the names in a fixed order inside braces
 * supplied by the caller's obj() wrapper.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

object TimerAdapter : Adapter<ModifyTimerDaysAndTimesMutation.PrivorioTimer> {

  /**
   * The when branches in fromJson use positions in this list, so any reordering here must be
   * mirrored there.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyTimerDaysAndTimesMutation.PrivorioTimer {
    var id: String? = null
    var isEnabled: Boolean? = null
    var startTime: Any? = null
    var endTime: Any? = null
    var days: List<DayOfWeek>? = null
    var pendingConfirmation: Boolean? = null
    // Fields can arrive in any order, and a duplicate name keeps its last value. Any result
    // outside 0..5 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // startTime and endTime are kept as untyped values from AnyAdapter; no time parsing
        // happens here.
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If, for example, days never appears, days!! throws NullPointerException and no timer is
    // returned.
    return ModifyTimerDaysAndTimesMutation.PrivorioTimer(
      id = id!!,
      isEnabled = isEnabled!!,
      startTime = startTime!!,
      endTime = endTime!!,
      days = days!!,
      pendingConfirmation = pendingConfirmation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTimerDaysAndTimesMutation.PrivorioTimer) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)

    writer.name("startTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)

    writer.name("endTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)

    writer.name("days")
    DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)

    writer.name("pendingConfirmation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
  }
}
