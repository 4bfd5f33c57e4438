/*
 * Describes one GraphQL query, ChargeLocations, that takes a single EvteRelInput and reads back a
 * tree of immutable data classes. A client sends the request body built from QUERY_DOCUMENT, the
 * operation id and the variables object, then passes each response reader to responseFieldMapper,
 * which calls Data, then ChargeLocations, and down through the nested invoke functions. Each class
 * keeps a private RESPONSE_FIELDS array whose indices line up with its invoke and marshaller, so
 * reading and writing walk the same fields in the same order. Interface branches are read by
 * matching __typename against type conditions, so at most one as-branch per level is set.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.galrebex.car.charge.calmelio.data.type.EvteRelInput
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionNotAvailableReason
import com.galrebex.car.charge.calmelio.data.type.ChargingOverride
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CustomType
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

import kotlin.jvm.Transient

import okio.ByteString

/**
 * The query object carries only input, so two instances with equal inputs are equal and hash
 * alike; the variables object below is a body property and takes no part in equals, hashCode or
 * copy.
 */
data class ChargeLocationsQuery(
  val input: EvteRelInput
) : Query<ChargeLocationsQuery.Data, ChargeLocationsQuery.Data, Operation.Variables> {
  /**
   * Returns the same variables instance on every call; it reads input lazily from the enclosing
   * query rather than holding a copy.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * QUERY_DOCUMENT is minified once in the companion and shared by every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A fixed id tied to this exact query text, used when queries are sent as persisted ids; it must
   * stay in step with QUERY_DOCUMENT, or the server would match the id to different text.
   */
  override fun operationId(): String = "72fbcf0641f741fe4bc60d39cb75edc9008cac992e3c443f4454c74410b2038a"

  /**
   * Shared name object whose name() returns the operation name declared in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw data type and the wrapped type are both Data here, so nothing is wrapped and null
   * passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The mapper hands the root reader to Data.invoke, which starts the descent into every nested
   * invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Marked transient at the JVM level, so Java serialization skips it; since it is declared in the
   * body, data-class equality ignores it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables for the request body; the name "input" must match the $input variable
    // declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Nests the input's own marshaller as an object, so EvteRelInput decides which of its
          // fields are written.
          writer.writeObject("input", this@ChargeLocationsQuery.input.marshaller())
        }
      }
    }

    // Exposes the variables as a name-to-value map, which also lets the field argument on Data
    // resolve its "input" variable by name.
    override fun valueMap(): Map<String, Any?> {
      // A LinkedHashMap keeps insertion order; with one entry the map has size one.
      val result = LinkedHashMap<String, Any?>()
      result["input"] = this@ChargeLocationsQuery.input
      return result
    }
  }

  /**
   * Delegates body building to the library composer, which takes the flags for whether to send the
   * document text and whether to attach the persisted-query id, plus the adapters that serialize
   * custom scalars.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response: the single non-null chargeLocations field named in QUERY_DOCUMENT.
   */
  data class Data(
    val chargeLocations: ChargeLocations
  ) : Operation.Data {
    // Writes the tree back out in the same field order that invoke reads it, so a round trip keeps
    // the shape.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Index 0 is the only entry in RESPONSE_FIELDS; the field keeps its argument description
        // so writers such as a cache see the same field identity as the reader.
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.chargeLocations.marshaller())
      }
    }

    companion object {
      /**
       * The argument map states that chargeLocations takes its input argument from the operation
       * variable named input, not from a literal; for example, a cache key can then resolve input
       * through valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("chargeLocations", "chargeLocations", mapOf<String, Any?>(
          "input" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "input"
          )
        ), false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null chargeLocations in the response makes !!
        // throw a NullPointerException instead of yielding a half-built Data.
        val chargeLocations = reader.readObject<ChargeLocations>(RESPONSE_FIELDS[0]) { reader ->
          ChargeLocations(reader)
        }!!
        return Data(
          chargeLocations = chargeLocations
        )
      }
    }
  }

  /**
   * Polymorphic result: __typename is always kept, and each as-field holds the branch data only
   * when the concrete type matches that branch.
   */
  data class ChargeLocations(
    val __typename: String,
    val asNotApplicable: AsNotApplicable?,
    val asUnconfigured: AsUnconfigured?,
    val asCarChargeLocations: AsCarChargeLocations?
  ) {
    /**
     * Writes __typename first, then whichever branch is present; absent branches pass null rather
     * than a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Qualified with the class name only for style; this is the same private array that invoke
        // reads.
        writer.writeString(ChargeLocations.RESPONSE_FIELDS[0], this@ChargeLocations.__typename)
        // The order of the three fragment writes follows the order of indices 1 to 3 in
        // RESPONSE_FIELDS.
        writer.writeFragment(this@ChargeLocations.asNotApplicable?.marshaller())
        writer.writeFragment(this@ChargeLocations.asUnconfigured?.marshaller())
        writer.writeFragment(this@ChargeLocations.asCarChargeLocations?.marshaller())
      }
    }

    companion object {
      /**
       * Fragment entries reuse "__typename" as their name; their type conditions, not their names,
       * decide which branch is read. Indices 1, 2 and 3 must stay matched to NotApplicable,
       * Unconfigured and CarChargeLocations in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "NotApplicable"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "Unconfigured"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "CarChargeLocations"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): ChargeLocations {
        // __typename is read first because the fragment reads below compare it with their type
        // conditions.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The reader builds a branch only when __typename satisfies that entry's type condition;
        // otherwise it returns null. Example: "Unconfigured" gives null here, a value on the next
        // read and null on the third.
        val asNotApplicable = reader.readFragment<AsNotApplicable>(RESPONSE_FIELDS[1]) { reader ->
          AsNotApplicable(reader)
        }
        val asUnconfigured = reader.readFragment<AsUnconfigured>(RESPONSE_FIELDS[2]) { reader ->
          AsUnconfigured(reader)
        }
        // An unknown __typename matches none of the three conditions, leaving all three branches
        // null while __typename still records the type.
        val asCarChargeLocations = reader.readFragment<AsCarChargeLocations>(RESPONSE_FIELDS[3]) { reader ->
          AsCarChargeLocations(reader)
        }
        return ChargeLocations(
          __typename = __typename, 
          asNotApplicable = asNotApplicable, 
          asUnconfigured = asUnconfigured, 
          asCarChargeLocations = asCarChargeLocations
        )
      }
    }
  }

  /**
   * Branch for a NotApplicable result; unlike AsEsl, its message may be absent.
   */
  data class AsNotApplicable(
    val __typename: String,
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsNotApplicable.__typename)
        // The message field is declared optional, so writing a null message is allowed.
        writer.writeString(RESPONSE_FIELDS[1], this@AsNotApplicable.message)
      }
    }

    companion object {
      /**
       * The fourth argument of forString is the optional flag: false for __typename, true for
       * message, which matches the nullability of the properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsNotApplicable {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, because an optional field may legitimately come back null.
        val message = reader.readString(RESPONSE_FIELDS[1])
        return AsNotApplicable(
          __typename = __typename, 
          message = message
        )
      }
    }
  }

  /**
   * Branch for an Unconfigured top-level result; its option is required and is itself polymorphic.
   */
  data class AsUnconfigured(
    val __typename: String,
    val availableChargingOption: AvailableChargingOption
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsUnconfigured.__typename)
        // Nests the option's marshaller so the option writes its own __typename and chosen branch.
        writer.writeObject(RESPONSE_FIELDS[1], this@AsUnconfigured.availableChargingOption.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("availableChargingOption", "availableChargingOption", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsUnconfigured {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing availableChargingOption throws at !!, since the field is declared
        // non-optional.
        val availableChargingOption = reader.readObject<AvailableChargingOption>(RESPONSE_FIELDS[1]) { reader ->
          AvailableChargingOption(reader)
        }!!
        return AsUnconfigured(
          __typename = __typename, 
          availableChargingOption = availableChargingOption
        )
      }
    }
  }

  /**
   * Branch holding the list of locations returned for a CarChargeLocations result.
   */
  data class AsCarChargeLocations(
    val __typename: String,
    val carChargeLocations: List<CarEvteRel>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsCarChargeLocations.__typename)
        // Each location is written as an object item in list order; value?. only guards the lambda
        // signature, since the property itself is non-null.
        writer.writeList(RESPONSE_FIELDS[1], this@AsCarChargeLocations.carChargeLocations) { value,
            listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forList("carChargeLocations", "carChargeLocations", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsCarChargeLocations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Two null checks: !! rejects a missing list and map { it!! } rejects any null element.
        // Example: [a, b] gives two CarEvteRel, [] gives an empty list, and [a, null] throws.
        val carChargeLocations = reader.readList<CarEvteRel>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<CarEvteRel> { reader ->
            CarEvteRel(reader)
          }
        }!!.map { it!! }
        return AsCarChargeLocations(
          __typename = __typename, 
          carChargeLocations = carChargeLocations
        )
      }
    }
  }

  /**
   * Top-level Unconfigured option. __typename picks at most one of asEsl, asValreDor and
   * asChargingOptionNotAvailable.
   */
  data class AvailableChargingOption(
    val __typename: String,
    val asEsl: AsEsl?,
    val asValreDor: AsValreDor?,
    val asChargingOptionNotAvailable: AsChargingOptionNotAvailable?
  ) {
    /**
     * Writes the option's __typename followed by at most one branch, in the order Esl, ValreDor,
     * ChargingOptionNotAvailable.
     */
    fun marshaller(): ResponseFieldMarshaller = object :
        ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // __typename goes first so a reader can choose the branch before it reaches the fragment
        // data.
        writer.writeString(RESPONSE_FIELDS[0], this@AvailableChargingOption.__typename)
        writer.writeFragment(this@AvailableChargingOption.asEsl?.marshaller())
        writer.writeFragment(this@AvailableChargingOption.asValreDor?.marshaller())
        writer.writeFragment(this@AvailableChargingOption.asChargingOptionNotAvailable?.marshaller())
      }
    }

    companion object {
      /**
       * Indices 1 to 3 carry the Esl, ValreDor and ChargingOptionNotAvailable conditions; invoke
       * and marshaller depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "Esl"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ValreDor"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ChargingOptionNotAvailable"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AvailableChargingOption {
        // Read before the fragments, whose type conditions compare against it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asEsl = reader.readFragment<AsEsl>(RESPONSE_FIELDS[1]) { reader ->
          AsEsl(reader)
        }
        val asValreDor = reader.readFragment<AsValreDor>(RESPONSE_FIELDS[2]) { reader ->
          AsValreDor(reader)
        }
        // For __typename "ChargingOptionNotAvailable", only this read returns a value; the Esl and
        // ValreDor reads above return null.
        val asChargingOptionNotAvailable = reader.readFragment<AsChargingOptionNotAvailable>(RESPONSE_FIELDS[3]) { reader ->
          AsChargingOptionNotAvailable(reader)
        }
        return AvailableChargingOption(
          __typename = __typename, 
          asEsl = asEsl, 
          asValreDor = asValreDor, 
          asChargingOptionNotAvailable = asChargingOptionNotAvailable
        )
      }
    }
  }

  /**
   * Esl branch of the top-level option; its message is required, unlike AsNotApplicable's.
   */
  data class AsEsl(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsEsl.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AsEsl.message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsEsl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // message is declared non-optional, so a null value throws here.
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        return AsEsl(
          __typename = __typename, 
          message = message
        )
      }
    }
  }

  /**
   * ValreDor branch of the top-level option; it wraps a required, polymorphic configuration.
   */
  data class AsValreDor(
    val __typename: String,
    val configuration: Configuration
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsValreDor.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@AsValreDor.configuration.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("configuration", "configuration", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsValreDor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // configuration is required; the nested Configuration then chooses its URL or address
        // branch from its own __typename.
        val configuration = reader.readObject<Configuration>(RESPONSE_FIELDS[1]) { reader ->
          Configuration(reader)
        }!!
        return AsValreDor(
          __typename = __typename, 
          configuration = configuration
        )
      }
    }
  }

  /**
   * Branch explaining why no charging option is offered, stored as an enum rather than the wire
   * string.
   */
  data class AsChargingOptionNotAvailable(
    val __typename: String,
    val reason: ChargingOptionNotAvailableReason
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsChargingOptionNotAvailable.__typename)
        // Enums go out as their rawValue string, the same form that fromRawValue accepts in
        // invoke, so a round trip keeps the value.
        writer.writeString(RESPONSE_FIELDS[1], this@AsChargingOptionNotAvailable.reason.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forEnum("reason", "reason", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsChargingOptionNotAvailable {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The reason string is required (!!) before it is mapped to the enum; what happens for a
        // string that fromRawValue does not know is decided by ChargingOptionNotAvailableReason.
        val reason = ChargingOptionNotAvailableReason.Companion.fromRawValue(reader.readString(RESPONSE_FIELDS[1])!!)
        return AsChargingOptionNotAvailable(
          __typename = __typename, 
          reason = reason
        )
      }
    }
  }

  /**
   * At most one of asValreDorUrl and asValreDorAddress is set, chosen by __typename. Both are
   * null for any other configuration type.
   */
  data class Configuration(
    val __typename: String,
    val asValreDorUrl: AsValreDorUrl?,
    val asValreDorAddress: AsValreDorAddress?
  ) {
    /**
     * Writes __typename and then the URL or address branch, whichever is present.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Configuration.__typename)
        writer.writeFragment(this@Configuration.asValreDorUrl?.marshaller())
        writer.writeFragment(this@Configuration.asValreDorAddress?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ValreDorUrl"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ValreDorAddress"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Configuration {
        // Read first; a __typename matching neither ValreDorUrl nor ValreDorAddress leaves both
        // branch reads below null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asValreDorUrl = reader.readFragment<AsValreDorUrl>(RESPONSE_FIELDS[1]) { reader ->
          AsValreDorUrl(reader)
        }
        val asValreDorAddress = reader.readFragment<AsValreDorAddress>(RESPONSE_FIELDS[2]) { reader ->
          AsValreDorAddress(reader)
        }
        return Configuration(
          __typename = __typename, 
          asValreDorUrl = asValreDorUrl, 
          asValreDorAddress = asValreDorAddress
        )
      }
    }
  }

  /**
   * URL form of a ValreDor configuration; both URLs are required strings.
   */
  data class AsValreDorUrl(
    val __typename: String,
    val linkingUrl: String,
    val signupUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsValreDorUrl.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AsValreDorUrl.linkingUrl)
        writer.writeString(RESPONSE_FIELDS[2], this@AsValreDorUrl.signupUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("linkingUrl", "linkingUrl", null, false, null), 
        ResponseField.forString("signupUrl", "signupUrl", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsValreDorUrl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val linkingUrl = reader.readString(RESPONSE_FIELDS[1])!!
        // Each of the three strings is non-optional, so any missing one throws and no partial
        // object is built.
        val signupUrl = reader.readString(RESPONSE_FIELDS[2])!!
        return AsValreDorUrl(
          __typename = __typename, 
          linkingUrl = linkingUrl, 
          signupUrl = signupUrl
        )
      }
    }
  }

  /**
   * Address form of a ValreDor configuration: a point plus a radius, both required.
   */
  data class AsValreDorAddress(
    val __typename: String,
    val coordinates: Coordinates,
    val radiusInMeters: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsValreDorAddress.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@AsValreDorAddress.coordinates.marshaller())
        // The radius is written as a plain Int, with no conversion of units.
        writer.writeInt(RESPONSE_FIELDS[2], this@AsValreDorAddress.radiusInMeters)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("coordinates", "coordinates", null, false, null), 
        ResponseField.forInt("radiusInMeters", "radiusInMeters", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsValreDorAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val coordinates = reader.readObject<Coordinates>(RESPONSE_FIELDS[1]) { reader ->
          Coordinates(reader)
        }!!
        // readInt returns a nullable Int; !! turns a missing radius into a NullPointerException
        // instead of a default of 0.
        val radiusInMeters = reader.readInt(RESPONSE_FIELDS[2])!!
        return AsValreDorAddress(
          __typename = __typename, 
          coordinates = coordinates, 
          radiusInMeters = radiusInMeters
        )
      }
    }
  }

  /**
   * Same shape as AvailableChargingOption, but reached through a location's chargeSettings
   * Unconfigured branch; the separate type keeps the two query paths apart, so they cannot be
   * swapped.
   */
  data class AvailableChargingOption1(
    val __typename: String,
    val asEsl1: AsEsl1?,
    val asValreDor1: AsValreDor1?,
    val asChargingOptionNotAvailable1: AsChargingOptionNotAvailable1?
  ) {
    /**
     * Writes __typename and then at most one of the three branches, in the same order as the
     * top-level option.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AvailableChargingOption1.__typename)
        writer.writeFragment(this@AvailableChargingOption1.asEsl1?.marshaller())
        writer.writeFragment(this@AvailableChargingOption1.asValreDor1?.marshaller())
        writer.writeFragment(this@AvailableChargingOption1.asChargingOptionNotAvailable1?.marshaller())
      }
    }

    companion object {
      /**
       * Type conditions mirror AvailableChargingOption's; indices 1 to 3 must stay matched to Esl,
       * ValreDor and ChargingOptionNotAvailable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "Esl"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ValreDor"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ChargingOptionNotAvailable"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AvailableChargingOption1 {
        // Read first so the three fragment reads can test their type conditions against it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asEsl1 = reader.readFragment<AsEsl1>(RESPONSE_FIELDS[1]) { reader ->
          AsEsl1(reader)
        }
        val asValreDor1 = reader.readFragment<AsValreDor1>(RESPONSE_FIELDS[2]) { reader ->
          AsValreDor1(reader)
        }
        val asChargingOptionNotAvailable1 = reader.readFragment<AsChargingOptionNotAvailable1>(RESPONSE_FIELDS[3]) { reader ->
          AsChargingOptionNotAvailable1(reader)
        }
        return AvailableChargingOption1(
          __typename = __typename, 
          asEsl1 = asEsl1, 
          asValreDor1 = asValreDor1, 
          asChargingOptionNotAvailable1 = asChargingOptionNotAvailable1
        )
      }
    }
  }

  /**
   * Esl branch under a location's charge settings; same fields as AsEsl.
   */
  data class AsEsl1(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsEsl1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AsEsl1.message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsEsl1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // message is required, so a null value throws.
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        return AsEsl1(
          __typename = __typename, 
          message = message
        )
      }
    }
  }

  /**
   * ValreDor branch under a location's charge settings; it points to Configuration1 rather than
   * Configuration.
   */
  data class AsValreDor1(
    val __typename: String,
    val configuration: Configuration1
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsValreDor1.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@AsValreDor1.configuration.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("configuration", "configuration", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsValreDor1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The configuration is required; Configuration1 then selects its own URL or address
        // branch.
        val configuration = reader.readObject<Configuration1>(RESPONSE_FIELDS[1]) { reader ->
          Configuration1(reader)
        }!!
        return AsValreDor1(
          __typename = __typename, 
          configuration = configuration
        )
      }
    }
  }

  /**
   * Not-available reason under a location's charge settings; same enum handling as
   * AsChargingOptionNotAvailable.
   */
  data class AsChargingOptionNotAvailable1(
    val __typename: String,
    val reason: ChargingOptionNotAvailableReason
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsChargingOptionNotAvailable1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AsChargingOptionNotAvailable1.reason.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forEnum("reason", "reason", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsChargingOptionNotAvailable1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The string is required before enum mapping, just as in the top-level branch.
        val reason = ChargingOptionNotAvailableReason.Companion.fromRawValue(reader.readString(RESPONSE_FIELDS[1])!!)
        return AsChargingOptionNotAvailable1(
          __typename = __typename, 
          reason = reason
        )
      }
    }
  }

  /**
   * Same shape as Configuration, but for the location path; at most one branch is set, chosen by
   * __typename.
   */
  data class Configuration1(
    val __typename: String,
    val asValreDorUrl1: AsValreDorUrl1?,
    val asValreDorAddress1: AsValreDorAddress1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Configuration1.__typename)
        writer.writeFragment(this@Configuration1.asValreDorUrl1?.marshaller())
        writer.writeFragment(this@Configuration1.asValreDorAddress1?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ValreDorUrl"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "ValreDorAddress"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Configuration1 {
        // __typename is read before the two type-conditioned fragment reads.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asValreDorUrl1 = reader.readFragment<AsValreDorUrl1>(RESPONSE_FIELDS[1]) { reader ->
          AsValreDorUrl1(reader)
        }
        val asValreDorAddress1 = reader.readFragment<AsValreDorAddress1>(RESPONSE_FIELDS[2]) { reader ->
          AsValreDorAddress1(reader)
        }
        return Configuration1(
          __typename = __typename, 
          asValreDorUrl1 = asValreDorUrl1, 
          asValreDorAddress1 = asValreDorAddress1
        )
      }
    }
  }

  /**
   * URL form inside a location's charge settings; both URLs are required.
   */
  data class AsValreDorUrl1(
    val __typename: String,
    val linkingUrl: String,
    val signupUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsValreDorUrl1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AsValreDorUrl1.linkingUrl)
        writer.writeString(RESPONSE_FIELDS[2], this@AsValreDorUrl1.signupUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("linkingUrl", "linkingUrl", null, false, null), 
        ResponseField.forString("signupUrl", "signupUrl", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsValreDorUrl1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val linkingUrl = reader.readString(RESPONSE_FIELDS[1])!!
        // A missing signupUrl throws even when the other two strings were read.
        val signupUrl = reader.readString(RESPONSE_FIELDS[2])!!
        return AsValreDorUrl1(
          __typename = __typename, 
          linkingUrl = linkingUrl, 
          signupUrl = signupUrl
        )
      }
    }
  }

  /**
   * Address form inside a location's charge settings; its point uses Coordinates2.
   */
  data class AsValreDorAddress1(
    val __typename: String,
    val coordinates: Coordinates2,
    val radiusInMeters: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsValreDorAddress1.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@AsValreDorAddress1.coordinates.marshaller())
        writer.writeInt(RESPONSE_FIELDS[2], this@AsValreDorAddress1.radiusInMeters)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("coordinates", "coordinates", null, false, null), 
        ResponseField.forInt("radiusInMeters", "radiusInMeters", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsValreDorAddress1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Coordinates2 is required, so a null object throws at !!.
        val coordinates = reader.readObject<Coordinates2>(RESPONSE_FIELDS[1]) { reader ->
          Coordinates2(reader)
        }!!
        // Missing radius throws rather than defaulting to 0.
        val radiusInMeters = reader.readInt(RESPONSE_FIELDS[2])!!
        return AsValreDorAddress1(
          __typename = __typename, 
          coordinates = coordinates, 
          radiusInMeters = radiusInMeters
        )
      }
    }
  }

  /**
   * One returned location; all seven fields are required, and chargeSettings is polymorphic.
   */
  data class CarEvteRel(
    val __typename: String,
    val id: String,
    val address: String,
    val coordinates: Coordinates1,
    val chargeSettings: ChargeSettings,
    val chargingOverrideStatus: ChargingOverride,
    val currentlyAt: Boolean
  ) {
    /**
     * Writes the seven fields in index order 0 to 6, matching invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CarEvteRel.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CarEvteRel.id)
        writer.writeString(RESPONSE_FIELDS[2], this@CarEvteRel.address)
        writer.writeObject(RESPONSE_FIELDS[3], this@CarEvteRel.coordinates.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], this@CarEvteRel.chargeSettings.marshaller())
        // The override status is written as its raw string; reading maps it back through
        // ChargingOverride.fromRawValue.
        writer.writeString(RESPONSE_FIELDS[5], this@CarEvteRel.chargingOverrideStatus.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[6], this@CarEvteRel.currentlyAt)
      }
    }

    companion object {
      /**
       * Index order 0 to 6 is shared by invoke and marshaller; inserting a field in the middle
       * means shifting every later index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("id", "id", null, false, null), 
        ResponseField.forString("address", "address", null, false, null), 
        ResponseField.forObject("coordinates", "coordinates", null, false, null), 
        ResponseField.forObject("chargeSettings", "chargeSettings", null, false, null), 
        ResponseField.forEnum("chargingOverrideStatus", "chargingOverrideStatus", null, false, null), 
        ResponseField.forBoolean("currentlyAt", "currentlyAt", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): CarEvteRel {
        // Reads run in index order; the first missing required field throws, and the rest are not
        // read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val address = reader.readString(RESPONSE_FIELDS[2])!!
        val coordinates = reader.readObject<Coordinates1>(RESPONSE_FIELDS[3]) { reader ->
          Coordinates1(reader)
        }!!
        val chargeSettings = reader.readObject<ChargeSettings>(RESPONSE_FIELDS[4]) { reader ->
          ChargeSettings(reader)
        }!!
        // Required string (!!) first, then enum mapping; unknown-value handling belongs to
        // ChargingOverride.
        val chargingOverrideStatus = ChargingOverride.Companion.fromRawValue(reader.readString(RESPONSE_FIELDS[5])!!)
        // readBoolean returns a nullable Boolean; !! means a missing value throws instead of being
        // taken as false.
        val currentlyAt = reader.readBoolean(RESPONSE_FIELDS[6])!!
        return CarEvteRel(
          __typename = __typename, 
          id = id, 
          address = address, 
          coordinates = coordinates, 
          chargeSettings = chargeSettings, 
          chargingOverrideStatus = chargingOverrideStatus, 
          currentlyAt = currentlyAt
        )
      }
    }
  }

  /**
   * A location's charge settings: either an Unconfigured option or cost-optimized settings, chosen
   * by __typename; any other type leaves both null.
   */
  data class ChargeSettings(
    val __typename: String,
    val asUnconfigured1: AsUnconfigured1?,
    val asCostOptimizedChargeSettings: AsCostOptimizedChargeSettings?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ChargeSettings.__typename)
        // Writes the Unconfigured branch before the cost-optimized one, matching indices 1 and 2.
        writer.writeFragment(this@ChargeSettings.asUnconfigured1?.marshaller())
        writer.writeFragment(this@ChargeSettings.asCostOptimizedChargeSettings?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "Unconfigured"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "CostOptimizedChargeSettings"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): ChargeSettings {
        // Read first; the Unconfigured and CostOptimizedChargeSettings conditions at indices 1 and
        // 2 are tested against it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUnconfigured1 = reader.readFragment<AsUnconfigured1>(RESPONSE_FIELDS[1]) { reader ->
          AsUnconfigured1(reader)
        }
        val asCostOptimizedChargeSettings = reader.readFragment<AsCostOptimizedChargeSettings>(RESPONSE_FIELDS[2]) { reader ->
          AsCostOptimizedChargeSettings(reader)
        }
        return ChargeSettings(
          __typename = __typename, 
          asUnconfigured1 = asUnconfigured1, 
          asCostOptimizedChargeSettings = asCostOptimizedChargeSettings
        )
      }
    }
  }

  /**
   * Unconfigured branch at location level; it holds AvailableChargingOption1, not the top-level
   * AvailableChargingOption.
   */
  data class AsUnconfigured1(
    val __typename: String,
    val availableChargingOption: AvailableChargingOption1
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsUnconfigured1.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@AsUnconfigured1.availableChargingOption.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forObject("availableChargingOption", "availableChargingOption", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsUnconfigured1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A required option object; a null value throws at !!.
        val availableChargingOption = reader.readObject<AvailableChargingOption1>(RESPONSE_FIELDS[1]) { reader ->
          AvailableChargingOption1(reader)
        }!!
        return AsUnconfigured1(
          __typename = __typename, 
          availableChargingOption = availableChargingOption
        )
      }
    }
  }

  /**
   * Cost-optimized settings: a minimum charge level, two required lists, an active flag and a
   * polymorphic contract type.
   */
  data class AsCostOptimizedChargeSettings(
    val __typename: String,
    val minimumSoC: Int,
    val schedule: List<Schedule>,
    val departureTime: List<DepartureTime>,
    val isActive: Boolean,
    val energyContractType: EnergyContractType
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsCostOptimizedChargeSettings.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@AsCostOptimizedChargeSettings.minimumSoC)
        // Both lists are written in their stored order, one object per item, schedule before
        // departureTime, matching indices 2 and 3.
        writer.writeList(RESPONSE_FIELDS[2], this@AsCostOptimizedChargeSettings.schedule) { value,
            listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[3], this@AsCostOptimizedChargeSettings.departureTime) { value,
            listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS[4], this@AsCostOptimizedChargeSettings.isActive)
        writer.writeObject(RESPONSE_FIELDS[5], this@AsCostOptimizedChargeSettings.energyContractType.marshaller())
      }
    }

    companion object {
      /**
       * Six entries, indices 0 to 5; every field here is non-optional, unlike costPerKwh further
       * down.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forInt("minimumSoC", "minimumSoC", null, false, null), 
        ResponseField.forList("schedule", "schedule", null, false, null), 
        ResponseField.forList("departureTime", "departureTime", null, false, null), 
        ResponseField.forBoolean("isActive", "isActive", null, false, null), 
        ResponseField.forObject("energyContractType", "energyContractType", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsCostOptimizedChargeSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // minimumSoC is an Int with no range check; whatever the server sends, such as 0 or 100,
        // is kept as is.
        val minimumSoC = reader.readInt(RESPONSE_FIELDS[1])!!
        // The list must be present and may be empty; a null element throws in map { it!! }.
        val schedule = reader.readList<Schedule>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Schedule> { reader ->
            Schedule(reader)
          }
        }!!.map { it!! }
        // Same rules as schedule: a required list, any length, no null items.
        val departureTime = reader.readList<DepartureTime>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<DepartureTime> { reader ->
            DepartureTime(reader)
          }
        }!!.map { it!! }
        val isActive = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val energyContractType = reader.readObject<EnergyContractType>(RESPONSE_FIELDS[5]) { reader ->
          EnergyContractType(reader)
        }!!
        return AsCostOptimizedChargeSettings(
          __typename = __typename, 
          minimumSoC = minimumSoC, 
          schedule = schedule, 
          departureTime = departureTime, 
          isActive = isActive, 
          energyContractType = energyContractType
        )
      }
    }
  }

  /**
   * A start/end pair of DATETIME custom scalars, held as Any because their runtime type comes from
   * the scalar adapters the client is built with.
   */
  data class Schedule(
    val __typename: String,
    val startTime: Any,
    val endTime: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Schedule.__typename)
        // RESPONSE_FIELDS is typed as plain ResponseField, so the cast recovers the
        // CustomTypeField that writeCustom needs to find the DATETIME adapter.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@Schedule.startTime)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@Schedule.endTime)
      }
    }

    companion object {
      /**
       * Both time fields are tied to CustomType.DATETIME; the adapter registered for that type
       * decides how the values are parsed and written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, null), 
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Schedule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType needs the same cast as the writer; !! rejects a missing start time.
        val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return Schedule(
          __typename = __typename, 
          startTime = startTime, 
          endTime = endTime
        )
      }
    }
  }

  /**
   * A departure time (LOCALTIME scalar) together with the days of the week it applies to.
   */
  data class DepartureTime(
    val __typename: String,
    val departureTime: Any,
    val daysOfWeek: List<DayOfWeek>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@DepartureTime.__typename)
        // The cast recovers the CustomTypeField so the LOCALTIME adapter converts the value.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@DepartureTime.departureTime)
        // Days are written as their raw enum strings in list order, the form that fromRawValue
        // reads back.
        writer.writeList(RESPONSE_FIELDS[2], this@DepartureTime.daysOfWeek) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(item.rawValue)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forCustomType("departureTime", "departureTime", null, false, CustomType.LOCALTIME, null), 
        ResponseField.forList("daysOfWeek", "daysOfWeek", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): DepartureTime {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val departureTime = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Each item is read as a required string and mapped to DayOfWeek; example: a two-string
        // list gives two DayOfWeek values, and an empty list gives an empty list.
        val daysOfWeek = reader.readList<DayOfWeek>(RESPONSE_FIELDS[2]) { reader ->
          DayOfWeek.Companion.fromRawValue(reader.readString()!!)
        }!!.map { it!! }
        return DepartureTime(
          __typename = __typename, 
          departureTime = departureTime, 
          daysOfWeek = daysOfWeek
        )
      }
    }
  }

  /**
   * Contract type under cost-optimized settings: spot price, fixed price or OvoContract, chosen by
   * __typename; an unmatched type leaves all three null.
   */
  data class EnergyContractType(
    val __typename: String,
    val asSpotPriceContract: AsSpotPriceContract?,
    val asFixedPriceContract: AsFixedPriceContract?,
    val asOvoContract: AsOvoContract?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@EnergyContractType.__typename)
        writer.writeFragment(this@EnergyContractType.asSpotPriceContract?.marshaller())
        writer.writeFragment(this@EnergyContractType.asFixedPriceContract?.marshaller())
        // Fragment writes follow the order of indices 1 to 3: spot, fixed, then OvoContract.
        writer.writeFragment(this@EnergyContractType.asOvoContract?.marshaller())
      }
    }

    companion object {
      /**
       * Index order SpotPriceContract, FixedPriceContract, OvoContract is shared by invoke and
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "SpotPriceContract"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "FixedPriceContract"
          ))
        )), 
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf(
            "OvoContract"
          ))
        ))
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): EnergyContractType {
        // __typename is read first so the three fragment reads can match against it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asSpotPriceContract = reader.readFragment<AsSpotPriceContract>(RESPONSE_FIELDS[1]) { reader ->
          AsSpotPriceContract(reader)
        }
        val asFixedPriceContract = reader.readFragment<AsFixedPriceContract>(RESPONSE_FIELDS[2]) { reader ->
          AsFixedPriceContract(reader)
        }
        val asOvoContract = reader.readFragment<AsOvoContract>(RESPONSE_FIELDS[3]) { reader ->
          AsOvoContract(reader)
        }
        return EnergyContractType(
          __typename = __typename, 
          asSpotPriceContract = asSpotPriceContract, 
          asFixedPriceContract = asFixedPriceContract, 
          asOvoContract = asOvoContract
        )
      }
    }
  }

  /**
   * Spot-price branch; its price list is the only list field in this query declared optional.
   */
  data class AsSpotPriceContract(
    val __typename: String,
    val costPerKwh: List<CostPerKwh>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsSpotPriceContract.__typename)
        // A null costPerKwh still goes to writeList; the lambda's value?. skips the items when the
        // list is null.
        writer.writeList(RESPONSE_FIELDS[1], this@AsSpotPriceContract.costPerKwh) { value,
            listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forList("costPerKwh", "costPerKwh", null, true, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsSpotPriceContract {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // ?.map keeps a missing list as null instead of throwing, but a null item still throws.
        // Example: null gives null, [] gives [], [p, null] throws.
        val costPerKwh = reader.readList<CostPerKwh>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<CostPerKwh> { reader ->
            CostPerKwh(reader)
          }
        }?.map { it!! }
        return AsSpotPriceContract(
          __typename = __typename, 
          costPerKwh = costPerKwh
        )
      }
    }
  }

  /**
   * One priced time window: DATETIME start and end plus a required amount.
   */
  data class CostPerKwh(
    val __typename: String,
    val startTime: Any,
    val endTime: Any,
    val monetaryAmount: MonetaryAmount
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CostPerKwh.__typename)
        // The cast gives writeCustom the DATETIME adapter for the start time; the end time below
        // uses the same path.
        writer.writeCustom(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField, this@CostPerKwh.startTime)
        writer.writeCustom(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField, this@CostPerKwh.endTime)
        writer.writeObject(RESPONSE_FIELDS[3], this@CostPerKwh.monetaryAmount.marshaller())
      }
    }

    companion object {
      /**
       * Indices 1 and 2 are DATETIME scalars, and index 3 is the nested amount object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, null),
            
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null), 
        ResponseField.forObject("monetaryAmount", "monetaryAmount", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): CostPerKwh {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // A required amount object; a null value throws.
        val monetaryAmount = reader.readObject<MonetaryAmount>(RESPONSE_FIELDS[3]) { reader ->
          MonetaryAmount(reader)
        }!!
        return CostPerKwh(
          __typename = __typename, 
          startTime = startTime, 
          endTime = endTime, 
          monetaryAmount = monetaryAmount
        )
      }
    }
  }

  /**
   * Fixed-price branch; content is optional and may be null.
   */
  data class AsFixedPriceContract(
    val __typename: String,
    val content: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsFixedPriceContract.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@AsFixedPriceContract.content)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("content", "content", null, true, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsFixedPriceContract {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !!, because content is declared optional in RESPONSE_FIELDS.
        val content = reader.readString(RESPONSE_FIELDS[1])
        return AsFixedPriceContract(
          __typename = __typename, 
          content = content
        )
      }
    }
  }

  /**
   * OvoContract branch, carrying a single required flag.
   */
  data class AsOvoContract(
    val __typename: String,
    val accountIsLinked: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@AsOvoContract.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@AsOvoContract.accountIsLinked)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forBoolean("accountIsLinked", "accountIsLinked", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): AsOvoContract {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing flag throws rather than defaulting to false.
        val accountIsLinked = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return AsOvoContract(
          __typename = __typename, 
          accountIsLinked = accountIsLinked
        )
      }
    }
  }

  /**
   * An integer amount paired with a currency enum; no unit conversion or scaling is applied here.
   */
  data class MonetaryAmount(
    val __typename: String,
    val amount: Int,
    val currency: Currency
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@MonetaryAmount.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MonetaryAmount.amount)
        // Currency is written as its raw string, the form that Currency.fromRawValue reads back.
        writer.writeString(RESPONSE_FIELDS[2], this@MonetaryAmount.currency.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forInt("amount", "amount", null, false, null), 
        ResponseField.forEnum("currency", "currency", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): MonetaryAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        // The currency string is required before enum mapping; values it does not know are handled
        // inside Currency.
        val currency = Currency.Companion.fromRawValue(reader.readString(RESPONSE_FIELDS[2])!!)
        return MonetaryAmount(
          __typename = __typename, 
          amount = amount, 
          currency = currency
        )
      }
    }
  }

  /**
   * Position of a CarEvteRel itself, separate from the ValreDorAddress coordinates held in
   * Coordinates and Coordinates2.
   */
  data class Coordinates1(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    /**
     * Writes longitude before latitude, matching indices 1 and 2.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Coordinates1.__typename)
        // Both values are Doubles written without rounding or range checks.
        writer.writeDouble(RESPONSE_FIELDS[1], this@Coordinates1.longitude)
        writer.writeDouble(RESPONSE_FIELDS[2], this@Coordinates1.latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forDouble("longitude", "longitude", null, false, null), 
        ResponseField.forDouble("latitude", "latitude", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Coordinates1 {
        // longitude and latitude share the type Double, so swapping them compiles without error;
        // the named arguments below keep them in order.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return Coordinates1(
          __typename = __typename, 
          longitude = longitude, 
          latitude = latitude
        )
      }
    }
  }

  /**
   * Coordinates of an ValreDorAddress reached through the top-level Unconfigured branch.
   */
  data class Coordinates(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    /**
     * Same write order as Coordinates1: __typename, longitude, latitude.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Coordinates.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Coordinates.longitude)
        writer.writeDouble(RESPONSE_FIELDS[2], this@Coordinates.latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forDouble("longitude", "longitude", null, false, null), 
        ResponseField.forDouble("latitude", "latitude", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Coordinates {
        // Each value is required; a missing longitude or latitude throws at !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return Coordinates(
          __typename = __typename, 
          longitude = longitude, 
          latitude = latitude
        )
      }
    }
  }

  /**
   * Coordinates of an ValreDorAddress inside a location's charge settings. Coordinates holds the
   * top-level Unconfigured path and Coordinates1 holds the location itself. The three are
   * field-for-field identical but are not interchangeable types.
   */
  data class Coordinates2(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    /**
     * Writes __typename, longitude and latitude in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Coordinates2.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Coordinates2.longitude)
        writer.writeDouble(RESPONSE_FIELDS[2], this@Coordinates2.latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forDouble("longitude", "longitude", null, false, null), 
        ResponseField.forDouble("latitude", "latitude", null, false, null)
      )

      /**
       * Maps the reader data to the object
       */
      operator fun invoke(reader: ResponseReader): Coordinates2 {
        // Same required-double rules as the other coordinate types; named arguments below guard
        // against swapping the two Doubles.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return Coordinates2(
          __typename = __typename, 
          longitude = longitude, 
          latitude = latitude
        )
      }
    }
  }

  /**
   * Shared constants used by every instance: the operation name and the minified query text.
   */
  companion object {
    /**
     * The name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChargeLocations"
    }

    /**
     * The raw string cannot escape $, so ${'$'} inserts a literal $ for the variable; trimMargin
     * strips everything up to each |, and minify compacts the text. Each selection here must match
     * a RESPONSE_FIELDS entry: a class field missing from the query comes back absent and throws
     * at !!.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """query ChargeLocations(${'$'}input: EvteRelInput!) {
      |  chargeLocations(input: ${'$'}input) {
      |    __typename
      |    ... on NotApplicable {
      |      message
      |    }
      |    ... on Unconfigured {
      |      availableChargingOption {
      |        __typename
      |        ... on Esl {
      |          message
      |        }
      |        ... on ValreDor {
      |          configuration {
      |            __typename
      |            ... on ValreDorUrl {
      |              linkingUrl
      |              signupUrl
      |            }
      |            ... on ValreDorAddress {
      |              coordinates {
      |                __typename
      |                longitude
      |                latitude
      |              }
      |              radiusInMeters
      |            }
      |          }
      |        }
      |        ... on ChargingOptionNotAvailable {
      |          reason
      |        }
      |      }
      |    }
      |    ... on CarChargeLocations {
      |      carChargeLocations {
      |        __typename
      |        id
      |        address
      |        coordinates {
      |          __typename
      |          longitude
      |          latitude
      |        }
      |        chargeSettings {
      |          __typename
      |          ... on Unconfigured {
      |            availableChargingOption {
      |              __typename
      |              ... on Esl {
      |                message
      |              }
      |              ... on ValreDor {
      |                configuration {
      |                  __typename
      |                  ... on ValreDorUrl {
      |                    linkingUrl
      |                    signupUrl
      |                  }
      |                  ... on ValreDorAddress {
      |                    coordinates {
      |                      __typename
      |                      longitude
      |                      latitude
      |                    }
      |                    radiusInMeters
      |                  }
      |                }
      |              }
      |              ... on ChargingOptionNotAvailable {
      |                reason
      |              }
      |            }
      |          }
      |          ... on CostOptimizedChargeSettings {
      |            minimumSoC
      |            schedule {
      |              __typename
      |              startTime
      |              endTime
      |            }
      |            departureTime {
      |              __typename
      |              departureTime
      |              daysOfWeek
      |            }
      |            isActive
      |            energyContractType {
      |              __typename
      |              ... on SpotPriceContract {
      |                costPerKwh {
      |                  __typename
      |                  startTime
      |                  endTime
      |                  monetaryAmount {
      |                    __typename
      |                    amount
      |                    currency
      |                  }
      |                }
      |              }
      |              ... on FixedPriceContract {
      |                content
      |              }
      |              ... on OvoContract {
      |                accountIsLinked
      |              }
      |            }
      |          }
      |        }
      |        chargingOverrideStatus
      |        currentlyAt
      |      }
      |    }
      |  }
      |}""".trimMargin()
    )
  }
}
