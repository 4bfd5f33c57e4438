package app.privorio.mutation

import app.privorio.adapter.WallboxesChangedDataAdapter
import com.apollographql.apollo3.api.C_2
import com.apollographql.apollo3.api.I_2

class WallboxesChangedSubscription : I_2<WallboxesChangedSubscription.Data> {
  override fun name(): String = "WallboxesChanged"

  // The operation has no variables to write.
  override fun a(writer: g4.d_2, customScalarAdapters: com.apollographql.apollo3.api.p_2) {
  }

  // Hash identifying the operation.
  override fun c(): String = "0053f569c5043cb9e2571ec49895eb354e38279919c18fa0c1d22abf1e02d88b"

  override fun d(): String = WallboxesChangedSubscription.queryText()

  override fun b(): com.apollographql.apollo3.api.b_2<Data> =
    com.apollographql.apollo3.api.d_2.d(WallboxesChangedDataAdapter, false)

  /**
   * Every instance equals every other, which matches the class-based hash below, because the class
   * has no state to tell instances apart.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == WallboxesChangedSubscription::class.java

  override fun hashCode(): Int = WallboxesChangedSubscription::class.hashCode()

  companion object {
    // The field has no selection set, so under GraphQL rules it resolves to scalars, which Data
    // holds as List<Any>.
    fun queryText(): String =
      "subscription WallboxesChanged { wallboxesChanged }"
  }

  data class Data(
    val wallboxesChanged: List<Any>,
  ) : C_2.a_2
}
