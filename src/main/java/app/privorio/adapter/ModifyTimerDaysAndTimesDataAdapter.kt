/*
 * Reads and writes the top-level data of ModifyTimerDaysAndTimesMutation. Its one required field,
 * modifyTimerDaysAndTimes, is a nested object handled by PrivorioTimerResultAdapter.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation

object ModifyTimerDaysAndTimesDataAdapter : Adapter<ModifyTimerDaysAndTimesMutation.Data> {
    val MODIFY_TIMER_FIELD_NAMES = listOf("modifyTimerDaysAndTimes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyTimerDaysAndTimesMutation.Data {
        var modifyTimerDaysAndTimes: ModifyTimerDaysAndTimesMutation.ModifyTimerDaysAndTimes? = null
        // Fields other than modifyTimerDaysAndTimes are skipped by selectName, and the loop ends
        // when selectName returns -1 at the end of the object.
        while (true) {
            when (reader.selectName(MODIFY_TIMER_FIELD_NAMES)) {
                // obj() makes PrivorioTimerResultAdapter read a nested JSON object. On write, obj()
                // opens and closes that object around the adapter's fields.
                0 -> modifyTimerDaysAndTimes = PrivorioTimerResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If modifyTimerDaysAndTimes never appeared, the variable is still null and !! throws
        // NullPointerException.
        return ModifyTimerDaysAndTimesMutation.Data(
            modifyTimerDaysAndTimes = modifyTimerDaysAndTimes!!
        )
    }

    /**
     * toJson writes only this name and its nested object, so the caller must already have opened
     * the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTimerDaysAndTimesMutation.Data) {
        writer.name("modifyTimerDaysAndTimes")
        PrivorioTimerResultAdapter.obj().toJson(writer, customScalarAdapters, value.modifyTimerDaysAndTimes)
    }
}
