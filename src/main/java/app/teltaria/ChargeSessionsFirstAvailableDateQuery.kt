/*
 * Describes one GraphQL query that asks for the first date on which charge sessions are available
 * for a given input. DOCUMENT is the query text, and serializeVariables fills in its input
 * variable through InputAdapter2. adapter() turns the response into Data2. The result field is a
 * union: __typename says which inline fragment applies. Equality depends only on input.
 */
package app.teltaria

import app.graphql.adapter.ChargeSessionsFirstAvailableDataAdapter
import app.graphql.adapter.InputAdapter2
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.input.ChargeSessionsFirstAvailableDateInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

public class ChargeSessionsFirstAvailableDateQuery(
  public val `input`: ChargeSessionsFirstAvailableDateInput,
) : Query<ChargeSessionsFirstAvailableDateQuery.Data2> {
  public override fun name(): String = "ChargeSessionsFirstAvailableDate"

  public override fun document(): String = DOCUMENT

  // Root field without a selection set: responses are read through adapter().
  public override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * Fixed identifier paired with the DOCUMENT text; if DOCUMENT is edited, this value no longer
   * matches it.
   */
  public override fun id(): String = "65cec836cba87be082699c532a88a2887bb64917af257ee31f2237d320a54afd"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query is passed, so the adapter reads input from it and writes it as the $input
    // variable.
    InputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the shared adapter instance so that it reads the data as a JSON object.
   */
  public override fun adapter(): Adapter<Data2> = ChargeSessionsFirstAvailableDataAdapter.instance.obj()

  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is ChargeSessionsFirstAvailableDateQuery) return false
    // Only input is compared, so two queries built from equal inputs are equal and hash alike.
    if(input != other.input) return false
    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "ChargeSessionsFirstAvailableDateQuery(input="+input+")"

  public data class Data2(
    public val chargeSessionsFirstAvailableDate: ChargeSessionsFirstAvailableDate,
  ) : Query.Data

  /**
   * Per DOCUMENT, a ChargeSessionsFirstAvailableDate result fills
   * onChargeSessionsFirstAvailableDate, and a NotAvailable result fills onNotAvailable.
   */
  public data class ChargeSessionsFirstAvailableDate(
    public val __typename: String,
    public val onChargeSessionsFirstAvailableDate: OnChargeSessionsFirstAvailableDate?,
    public val onNotAvailable: OnNotAvailable?,
  )

  /**
   * firstAvailableDate is typed Any because it holds whatever value the adapter decodes for that
   * field.
   */
  public data class OnChargeSessionsFirstAvailableDate(
    public val firstAvailableDate: Any,
  )

  public data class OnNotAvailable(
    public val message: String?,
  )

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string, so $input reaches the server
     * unchanged.
     */
    public val DOCUMENT: String =
        "query ChargeSessionsFirstAvailableDate(${'$'}input: ChargeSessionsFirstAvailableDateInput!) { chargeSessionsFirstAvailableDate(input: ${'$'}input) { __typename ... on ChargeSessionsFirstAvailableDate { firstAvailableDate } ... on NotAvailable { message } } }"
  }
}
