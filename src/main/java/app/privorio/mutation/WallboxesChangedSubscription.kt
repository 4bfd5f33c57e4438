/*
 * Defines a GraphQL subscription to wallboxesChanged that takes no variables. It sends the text
 * from queryText() as its document and decodes each event with WallboxesChangedDataAdapter into
 * Data.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.WallboxesChangedDataAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.obj

class WallboxesChangedSubscription : Subscription<WallboxesChangedSubscription.Data> {
  override fun name(): String = "WallboxesChanged"

  // The operation has no variables to write.
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
  }

  // Hash identifying the operation.
  override fun id(): String = "0053f569c5043cb9e2571ec49895eb354e38279919c18fa0c1d22abf1e02d88b"

  override fun document(): String = WallboxesChangedSubscription.queryText()

  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
    WallboxesChangedDataAdapter.obj()

  /**
   * The class holds no state, so every instance equals every other; the exact class check keeps
   * objects of any other type unequal.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == WallboxesChangedSubscription::class.java

  /**
   * Using the class's hash gives every instance the same hash code, which keeps hashCode
   * consistent with equals.
   */
  override fun hashCode(): Int = WallboxesChangedSubscription::class.hashCode()

  companion object {
    // wallboxesChanged has no selection set, so each event's payload is read as a plain list and
    // kept untyped in Data.
    fun queryText(): String =
      "subscription WallboxesChanged { wallboxesChanged }"
  }

  data class Data(
    val wallboxesChanged: List<Any>,
  ) : Subscription.Data
}
