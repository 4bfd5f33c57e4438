/*
 * Sends one GraphQL mutation that carries a single input object, and turns the server's reply into
 * a tree of immutable Kotlin data classes. The outer class supplies what the Apollo runtime asks
 * an operation for: the minified query text, a constant operation id, variables that write the
 * input, and a mapper that starts parsing at Data. Parsing goes down from Data through
 * UpdateCostOptimizedChargeSettingsForLocation, EvteRel and ChargeSettings into the nested types,
 * and each class reads its fields through a private RESPONSE_FIELDS array in a fixed order.
 * Polymorphic spots keep one nullable As... property per inline fragment, and each class has a
 * marshaller that writes its fields back in that same order.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionNotAvailableReason
import com.galrebex.car.charge.calmelio.data.type.ChargingOverride
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CustomType
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.galrebex.car.charge.calmelio.data.type.UpdateCostOptimizedChargeSettingsForLocationInput
import okio.ByteString

/**
 * The mutation object holds only the caller's input. Because it is a data class, equals, hashCode
 * and copy look at input alone. Two instances built from equal inputs therefore compare equal,
 * even though each one builds its own variables object.
 */
data class UpdateCostOptimizedChargeSettingsForLocationMutation(
  val input: UpdateCostOptimizedChargeSettingsForLocationInput
) : com.apollographql.apollo.api.Mutation<UpdateCostOptimizedChargeSettingsForLocationMutation.Data, UpdateCostOptimizedChargeSettingsForLocationMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call returns a new marshaller. It writes exactly one variable, named input, whose value
    // is the input type's own marshaller. The variable name must match the $input declared in
    // QUERY_DOCUMENT, or the server will not bind the argument.
    override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.InputFieldWriter) {
          // The input object is not turned into fields here. Its own marshaller() decides which
          // nested fields are written, so the request body depends on that type's code.
          writer.writeObject("input", this@UpdateCostOptimizedChargeSettingsForLocationMutation.input.marshaller())
        }
      }
    }

    // Returns a new mutable map on every call, holding the input object itself under the key input
    // rather than a serialized form. The key is the one the Data field arguments refer to through
    // variableName, so renaming it on only one side leaves that argument reference without a
    // match.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = this@UpdateCostOptimizedChargeSettingsForLocationMutation.input
      return result
    }
  }

  /**
   * Returns the shared companion constant, so every instance hands out the same already-minified
   * text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Delegates the whole request body to the library composer and passes this operation along with
   * the caller's flags. The scalarTypeAdapters given here determine how custom scalar values in
   * the variables are encoded.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * A fixed literal that is returned as is. Nothing in this class computes it from QUERY_DOCUMENT,
   * so editing the query text leaves this value unchanged.
   */
  override fun operationId(): String = "7d78976e570838c86ee20848f0151c242ed62749dc51ca4ae182004d5358574c"

  /**
   * The data type and the wrapped type are both Data, as the Mutation type parameters show, so
   * this returns its argument unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the one object created at construction instead of building a new one, so repeated
   * calls return the same instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * This is where response parsing starts. The mapper only forwards the reader to Data.invoke, and
   * every nested type is then read by the chain of invoke calls below. A new mapper object is made
   * on each call.
   */
  override fun responseFieldMapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
    return object : com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data.invoke(reader)
    }
  }

  /**
   * Returns the shared OPERATION_NAME singleton from the companion.
   */
  override fun name(): OperationName = OPERATION_NAME

  public companion object {
    /**
     * Minified once, when the companion is initialized. In the raw string, ${'$'} produces a
     * literal dollar sign, so ${'$'}input becomes $input in the sent text, and trimMargin removes
     * each leading | along with the indentation before it. The selection sets here must stay in
     * step with the RESPONSE_FIELDS of the class that reads them. For example,
     * CostOptimizedChargeSettings selects minimumSoC, schedule, departureTime, isActive and
     * energyContractType, which are the same five entries, in the same order, that
     * AsCostOptimizedChargeSettings reads after __typename.
     */
    @JvmField
    public val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
        """
        |mutation UpdateCostOptimizedChargeSettingsForLocation(${'$'}input: UpdateCostOptimizedChargeSettingsForLocationInput!) {
        |  updateCostOptimizedChargeSettingsForLocation(input: ${'$'}input) {
        |    __typename
        |    evteRel {
        |      __typename
        |      address
        |      chargeSettings {
        |        __typename
        |        ... on Unconfigured {
        |          availableChargingOption {
        |            __typename
        |            ... on Esl {
        |              message
        |            }
        |            ... on ValreDor {
        |              configuration {
        |                __typename
        |                ... on ValreDorUrl {
        |                  linkingUrl
        |                  signupUrl
        |                }
        |                ... on ValreDorAddress {
        |                  coordinates {
        |                    __typename
        |                    longitude
        |                    latitude
        |                  }
        |                  radiusInMeters
        |                }
        |              }
        |            }
        |            ... on ChargingOptionNotAvailable {
        |              reason
        |            }
        |          }
        |        }
        |        ... on CostOptimizedChargeSettings {
        |          minimumSoC
        |          schedule {
        |            __typename
        |            startTime
        |            endTime
        |          }
        |          departureTime {
        |            __typename
        |            departureTime
        |            daysOfWeek
        |          }
        |          isActive
        |          energyContractType {
        |            __typename
        |            ... on SpotPriceContract {
        |              costPerKwh {
        |                __typename
        |                startTime
        |                endTime
        |                monetaryAmount {
        |                  __typename
        |                  amount
        |                  currency
        |                }
        |              }
        |            }
        |            ... on FixedPriceContract {
        |              content
        |            }
        |            ... on OvoContract {
        |              accountIsLinked
        |            }
        |          }
        |        }
        |      }
        |      chargingOverrideStatus
        |      id
        |      currentlyAt
        |      coordinates {
        |        __typename
        |        longitude
        |        latitude
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )

    /**
     * A single anonymous object that every instance shares through name().
     */
    @JvmField
    public val OPERATION_NAME: OperationName = object : OperationName {
      // The string equals the operation name after the mutation keyword in QUERY_DOCUMENT.
      // Renaming one without the other makes them disagree.
      override fun name(): String = "UpdateCostOptimizedChargeSettingsForLocation"
    }
  }

  /**
   * The fields read when the available charging option's __typename matches the
   * ChargingOptionNotAvailable type condition. The reason is kept as the generated enum, not as a
   * raw string.
   */
  data class AsChargingOptionNotAvailable(
    val __typename: String,
    val reason: ChargingOptionNotAvailableReason
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum goes back out as its rawValue string, the same form that invoke reads in.
        writer.writeString(RESPONSE_FIELDS[1], reason.rawValue)
      }
    }

    companion object {
      /**
       * Index 0 is always __typename, and the remaining indexes follow the selection order. Both
       * marshaller and invoke address fields by these indexes, so reordering the array means
       * updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("reason", "reason", null, false, null)
      )

      /**
       * Reads the fields in array order and fails with a NullPointerException, through !!, when
       * either required value is missing.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsChargingOptionNotAvailable {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw string must be non-null before conversion. What safeValueOf returns for a string
        // it does not recognize is decided by the enum type, not here.
        val reason = ChargingOptionNotAvailableReason.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return AsChargingOptionNotAvailable(__typename, reason)
      }
    }
  }

  /**
   * The fields read when the charge settings' __typename matches CostOptimizedChargeSettings. Both
   * lists and the contract object are non-null by declaration, and invoke enforces that while
   * parsing.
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
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], minimumSoC)
        // Each Schedule element is written as a nested object through its own marshaller. The
        // value?. guard only matters if the library passes null, because schedule itself is
        // non-null.
        writer.writeList(RESPONSE_FIELDS[2], schedule) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        writer.writeList(RESPONSE_FIELDS[3], departureTime) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
        writer.writeObject(RESPONSE_FIELDS[5], energyContractType.marshaller())
      }
    }

    companion object {
      /**
       * All six entries are marked non-optional (false). Their order matches the six writes in
       * marshaller and the six reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("minimumSoC", "minimumSoC", null, false, null),
        ResponseField.forList("schedule", "schedule", null, false, null),
        ResponseField.forList("departureTime", "departureTime", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forObject("energyContractType", "energyContractType", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsCostOptimizedChargeSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // An absent or null minimumSoC throws here instead of falling back to a default such as 0.
        val minimumSoC = reader.readInt(RESPONSE_FIELDS[1])!!
        // Two separate null checks apply. The !! after readList rejects a missing list, and map {
        // it!! } rejects any null element, so a list like [item, null] throws. An empty list
        // passes both checks and stays empty.
        val schedule = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject { Schedule.invoke(it) }
        }!!.map { it!! }
        val departureTime = reader.readList(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject { DepartureTime.invoke(it) }
        }!!.map { it!! }
        val isActive = reader.readBoolean(RESPONSE_FIELDS[4])!!
        // The contract object is required. Which of its fragment views gets filled depends on its
        // own __typename, which EnergyContractType.invoke reads.
        val energyContractType = reader.readObject(RESPONSE_FIELDS[5]) { EnergyContractType.invoke(it) }!!
        return AsCostOptimizedChargeSettings(__typename, minimumSoC, schedule, departureTime, isActive, energyContractType)
      }
    }
  }

  /**
   * The fields read when the available charging option's __typename matches Esl. Both values are
   * required strings.
   */
  data class AsEsl(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * A null __typename or message throws a NullPointerException through !!, which stops the
       * whole Data parse that led here.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsEsl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        return AsEsl(__typename, message)
      }
    }
  }

  /**
   * The fields read for a FixedPriceContract. Unlike most fields in this file, content may be
   * null.
   */
  data class AsFixedPriceContract(
    val __typename: String,
    val content: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], content)
      }
    }

    companion object {
      /**
       * The second entry passes true for optional. That matches the nullable content property and
       * the missing !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("content", "content", null, true, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsFixedPriceContract {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, so a null or absent content becomes a null property instead of an exception.
        val content = reader.readString(RESPONSE_FIELDS[1])
        return AsFixedPriceContract(__typename, content)
      }
    }
  }

  data class AsOvoContract(
    val __typename: String,
    val accountIsLinked: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], accountIsLinked)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("accountIsLinked", "accountIsLinked", null, false, null)
      )

      /**
       * Both fields are required. A missing accountIsLinked throws instead of being read as false.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsOvoContract {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val accountIsLinked = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return AsOvoContract(__typename, accountIsLinked)
      }
    }
  }

  /**
   * The fields read when the available charging option's __typename matches ValreDor. Its
   * configuration is polymorphic again, with its own two fragment views.
   */
  data class AsValreDor(
    val __typename: String,
    val configuration: Configuration
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], configuration.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("configuration", "configuration", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsValreDor {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Configuration must be present. Which of its views is filled is decided inside
        // Configuration.invoke from its own __typename.
        val configuration = reader.readObject(RESPONSE_FIELDS[1]) { Configuration.invoke(it) }!!
        return AsValreDor(__typename, configuration)
      }
    }
  }

  /**
   * The ValreDorAddress variant of a configuration: a coordinate pair plus an integer radius. It
   * uses Coordinates, not Coordinates1.
   */
  data class AsValreDorAddress(
    val __typename: String,
    val coordinates: Coordinates,
    val radiusInMeters: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], coordinates.marshaller())
        writer.writeInt(RESPONSE_FIELDS[2], radiusInMeters)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coordinates", "coordinates", null, false, null),
        ResponseField.forInt("radiusInMeters", "radiusInMeters", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsValreDorAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested object is read with Coordinates.invoke and is required.
        val coordinates = reader.readObject(RESPONSE_FIELDS[1]) { Coordinates.invoke(it) }!!
        val radiusInMeters = reader.readInt(RESPONSE_FIELDS[2])!!
        return AsValreDorAddress(__typename, coordinates, radiusInMeters)
      }
    }
  }

  /**
   * The ValreDorUrl variant of a configuration: two required strings, written and read in the
   * order linkingUrl, then signupUrl.
   */
  data class AsValreDorUrl(
    val __typename: String,
    val linkingUrl: String,
    val signupUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], linkingUrl)
        writer.writeString(RESPONSE_FIELDS[2], signupUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("linkingUrl", "linkingUrl", null, false, null),
        ResponseField.forString("signupUrl", "signupUrl", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsValreDorUrl {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val linkingUrl = reader.readString(RESPONSE_FIELDS[1])!!
        val signupUrl = reader.readString(RESPONSE_FIELDS[2])!!
        return AsValreDorUrl(__typename, linkingUrl, signupUrl)
      }
    }
  }

  /**
   * The spot-price variant of the energy contract. The whole costPerKwh list may be null, unlike
   * the other lists in this file.
   */
  data class AsSpotPriceContract(
    val __typename: String,
    val costPerKwh: List<CostPerKwh>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null costPerKwh is passed to writeList as is. The value?. guard then skips the loop,
        // so no element writes take place.
        writer.writeList(RESPONSE_FIELDS[1], costPerKwh) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("costPerKwh", "costPerKwh", null, true, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsSpotPriceContract {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // ?.map keeps a null list as null instead of throwing. A null element inside a present
        // list still throws through it!!.
        val costPerKwh = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject { CostPerKwh.invoke(it) }
        }?.map { it!! }
        return AsSpotPriceContract(__typename, costPerKwh)
      }
    }
  }

  /**
   * The fields read when the charge settings' __typename matches Unconfigured. It wraps a single
   * required charging option.
   */
  data class AsUnconfigured(
    val __typename: String,
    val availableChargingOption: AvailableChargingOption
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], availableChargingOption.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("availableChargingOption", "availableChargingOption", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsUnconfigured {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val availableChargingOption = reader.readObject(RESPONSE_FIELDS[1]) { AvailableChargingOption.invoke(it) }!!
        return AsUnconfigured(__typename, availableChargingOption)
      }
    }
  }

  /**
   * A polymorphic value with one nullable view per inline fragment on availableChargingOption. For
   * example, a response object whose __typename is Esl gives a non-null asEsl, while asValreDor
   * and asChargingOptionNotAvailable stay null. The views are not merged, so callers check which
   * one is non-null.
   */
  data class AvailableChargingOption(
    val __typename: String,
    val asEsl: AsEsl?,
    val asValreDor: AsValreDor?,
    val asChargingOptionNotAvailable: AsChargingOptionNotAvailable?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The views are written in the same order they are read in invoke. Each absent view passes
        // a null marshaller.
        writer.writeFragment(asEsl?.marshaller())
        writer.writeFragment(asValreDor?.marshaller())
        writer.writeFragment(asChargingOptionNotAvailable?.marshaller())
      }
    }

    companion object {
      /**
       * The three fragment entries all use __typename as their name and differ only in their type
       * condition. Their position in the array is what links each one to its As... class in invoke
       * and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Esl")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ValreDor")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ChargingOptionNotAvailable"))))
      )

      /**
       * __typename is read first, then each fragment in turn. Each fragment reader builds its
       * As... object from the same response object, so each As... class reads __typename again as
       * its own field 0.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AvailableChargingOption {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asEsl = reader.readFragment(RESPONSE_FIELDS[1]) { AsEsl.invoke(it) }
        val asValreDor = reader.readFragment(RESPONSE_FIELDS[2]) { AsValreDor.invoke(it) }
        val asChargingOptionNotAvailable = reader.readFragment(RESPONSE_FIELDS[3]) { AsChargingOptionNotAvailable.invoke(it) }
        return AvailableChargingOption(__typename, asEsl, asValreDor, asChargingOptionNotAvailable)
      }
    }
  }

  /**
   * The object returned by the mutation. It combines the location's address, id and coordinates
   * with its charge settings, override status and the currentlyAt flag.
   */
  data class EvteRel(
    val __typename: String,
    val address: String,
    val chargeSettings: ChargeSettings,
    val chargingOverrideStatus: ChargingOverride,
    val id: String,
    val currentlyAt: Boolean,
    val coordinates: Coordinates1
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], address)
        writer.writeObject(RESPONSE_FIELDS[2], chargeSettings.marshaller())
        // The override status is written as its rawValue string, the same form invoke reads it
        // from.
        writer.writeString(RESPONSE_FIELDS[3], chargingOverrideStatus.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], id)
        writer.writeBoolean(RESPONSE_FIELDS[5], currentlyAt)
        writer.writeObject(RESPONSE_FIELDS[6], coordinates.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forObject("chargeSettings", "chargeSettings", null, false, null),
        ResponseField.forEnum("chargingOverrideStatus", "chargingOverrideStatus", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forBoolean("currentlyAt", "currentlyAt", null, false, null),
        ResponseField.forObject("coordinates", "coordinates", null, false, null)
      )

      /**
       * Reads all seven fields in array order, and each one is required. A null from the reader
       * for any of them throws a NullPointerException before the object is built.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): EvteRel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val address = reader.readString(RESPONSE_FIELDS[1])!!
        val chargeSettings = reader.readObject(RESPONSE_FIELDS[2]) { ChargeSettings.invoke(it) }!!
        // The raw string is checked for null before it is converted. Conversion of unknown values
        // is left to ChargingOverride.safeValueOf.
        val chargingOverrideStatus = ChargingOverride.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        val id = reader.readString(RESPONSE_FIELDS[4])!!
        val currentlyAt = reader.readBoolean(RESPONSE_FIELDS[5])!!
        // These are the top-level coordinates of the result, so they use Coordinates1 and not the
        // Coordinates type nested under the address configuration.
        val coordinates = reader.readObject(RESPONSE_FIELDS[6]) { Coordinates1.invoke(it) }!!
        return EvteRel(__typename, address, chargeSettings, chargingOverrideStatus, id, currentlyAt, coordinates)
      }
    }
  }

  /**
   * A polymorphic value with one nullable view per inline fragment. A __typename of Unconfigured
   * fills asUnconfigured, CostOptimizedChargeSettings fills asCostOptimizedChargeSettings, and any
   * other type name leaves both null with only __typename set.
   */
  data class ChargeSettings(
    val __typename: String,
    val asUnconfigured: AsUnconfigured?,
    val asCostOptimizedChargeSettings: AsCostOptimizedChargeSettings?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asUnconfigured?.marshaller())
        writer.writeFragment(asCostOptimizedChargeSettings?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Unconfigured")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CostOptimizedChargeSettings"))))
      )

      /**
       * Only __typename is required here. The two fragment reads return nullable results, so
       * neither has a !!.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ChargeSettings {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUnconfigured = reader.readFragment(RESPONSE_FIELDS[1]) { AsUnconfigured.invoke(it) }
        val asCostOptimizedChargeSettings = reader.readFragment(RESPONSE_FIELDS[2]) { AsCostOptimizedChargeSettings.invoke(it) }
        return ChargeSettings(__typename, asUnconfigured, asCostOptimizedChargeSettings)
      }
    }
  }

  /**
   * The polymorphic configuration of the ValreDor option, with one nullable view for the URL
   * variant and one for the address variant. Which view is set follows the same __typename
   * matching as the other fragment holders.
   */
  data class Configuration(
    val __typename: String,
    val asValreDorUrl: AsValreDorUrl?,
    val asValreDorAddress: AsValreDorAddress?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asValreDorUrl?.marshaller())
        writer.writeFragment(asValreDorAddress?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ValreDorUrl")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ValreDorAddress"))))
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Configuration {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asValreDorUrl = reader.readFragment(RESPONSE_FIELDS[1]) { AsValreDorUrl.invoke(it) }
        val asValreDorAddress = reader.readFragment(RESPONSE_FIELDS[2]) { AsValreDorAddress.invoke(it) }
        return Configuration(__typename, asValreDorUrl, asValreDorAddress)
      }
    }
  }

  /**
   * The coordinates selected under the ValreDorAddress fragment. Longitude is written and read
   * before latitude, the same order as the query selection.
   */
  data class Coordinates(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], longitude)
        writer.writeDouble(RESPONSE_FIELDS[2], latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Coordinates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return Coordinates(__typename, longitude, latitude)
      }
    }
  }

  /**
   * Has the same three fields as Coordinates but is a separate type for the coordinates selected
   * directly on EvteRel. The two classes are not interchangeable, so code that converts between
   * them has to copy the fields across.
   */
  data class Coordinates1(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], longitude)
        writer.writeDouble(RESPONSE_FIELDS[2], latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("longitude", "longitude", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Coordinates1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return Coordinates1(__typename, longitude, latitude)
      }
    }
  }

  /**
   * One priced time slot of a spot-price contract. startTime and endTime are DATETIME custom
   * scalars typed as Any, and monetaryAmount is a required nested object.
   */
  data class CostPerKwh(
    val __typename: String,
    val startTime: Any,
    val endTime: Any,
    val monetaryAmount: MonetaryAmount
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast relies on entries 1 and 2 being built with ResponseField.forCustomType and a CustomType.
        // Building either entry another way makes this cast throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
        writer.writeObject(RESPONSE_FIELDS[3], monetaryAmount.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null),
        ResponseField.forObject("monetaryAmount", "monetaryAmount", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CostPerKwh {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The Kotlin type of the returned value depends on the adapter registered for
        // CustomType.DATETIME, so callers must cast startTime and endTime to whatever type that
        // adapter produces.
        val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val monetaryAmount = reader.readObject(RESPONSE_FIELDS[3]) { MonetaryAmount.invoke(it) }!!
        return CostPerKwh(__typename, startTime, endTime, monetaryAmount)
      }
    }
  }

  /**
   * The root of the parsed response, holding the single mutation result field. It is the only
   * class here that implements Operation.Data, so its marshaller is an override.
   */
  public data class Data(
    public val updateCostOptimizedChargeSettingsForLocation: UpdateCostOptimizedChargeSettingsForLocation
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], updateCostOptimizedChargeSettingsForLocation.marshaller())
      }
    }

    public companion object {
      /**
       * The argument map ties the field's input argument to the operation variable named input.
       * That is the same key that valueMap fills, so both names must change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "updateCostOptimizedChargeSettingsForLocation",
          "updateCostOptimizedChargeSettingsForLocation",
          mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input"
            )
          ),
          false,
          null
        )
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
        // The result object is required. If the response carries null for it, the !! throws, and
        // no partial Data is returned.
        val updateCostOptimizedChargeSettingsForLocation = reader.readObject(RESPONSE_FIELDS[0]) {
          UpdateCostOptimizedChargeSettingsForLocation.invoke(it)
        }!!
        return Data(updateCostOptimizedChargeSettingsForLocation)
      }
    }
  }

  /**
   * departureTime is a LOCALTIME custom scalar, unlike the DATETIME times in Schedule and
   * CostPerKwh. Its cast rests on the same ResponseField.forCustomType rule.
   */
  data class DepartureTime(
    val __typename: String,
    val departureTime: Any,
    val daysOfWeek: List<DayOfWeek>
  ) {
    /**
     * departureTime is written with writeCustom, and each day in daysOfWeek is written as its enum
     * rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, departureTime)
        // Each DayOfWeek becomes a plain string list item, the same form the read side expects
        // before it converts back with safeValueOf.
        writer.writeList(RESPONSE_FIELDS[2], daysOfWeek) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it.rawValue) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("departureTime", "departureTime", null, false, CustomType.LOCALTIME, null),
        ResponseField.forList("daysOfWeek", "daysOfWeek", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DepartureTime {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val departureTime = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Each item string is checked with !! inside the lambda, so a null day throws before map
        // runs. The outer !! rejects a missing list, and an empty list is accepted.
        val daysOfWeek = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          DayOfWeek.safeValueOf(listItemReader.readString()!!)
        }!!.map { it!! }
        return DepartureTime(__typename, departureTime, daysOfWeek)
      }
    }
  }

  /**
   * The polymorphic contract inside cost-optimized settings, with one nullable view per contract
   * fragment. A __typename that matches none of the three type conditions leaves all three views
   * null.
   */
  data class EnergyContractType(
    val __typename: String,
    val asSpotPriceContract: AsSpotPriceContract?,
    val asFixedPriceContract: AsFixedPriceContract?,
    val asOvoContract: AsOvoContract?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asSpotPriceContract?.marshaller())
        writer.writeFragment(asFixedPriceContract?.marshaller())
        writer.writeFragment(asOvoContract?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SpotPriceContract")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FixedPriceContract")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OvoContract"))))
      )

      /**
       * Only __typename is required. Each fragment read returns null when its type condition does
       * not match.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): EnergyContractType {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asSpotPriceContract = reader.readFragment(RESPONSE_FIELDS[1]) { AsSpotPriceContract.invoke(it) }
        val asFixedPriceContract = reader.readFragment(RESPONSE_FIELDS[2]) { AsFixedPriceContract.invoke(it) }
        val asOvoContract = reader.readFragment(RESPONSE_FIELDS[3]) { AsOvoContract.invoke(it) }
        return EnergyContractType(__typename, asSpotPriceContract, asFixedPriceContract, asOvoContract)
      }
    }
  }

  /**
   * A price made of an integer amount and a currency enum. The amount is a plain Int with no
   * conversion applied in either direction.
   */
  data class MonetaryAmount(
    val __typename: String,
    val amount: Int,
    val currency: Currency
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], currency.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forEnum("currency", "currency", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MonetaryAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        // The currency string must be non-null. Its conversion, including for values it does not
        // recognize, is left to Currency.safeValueOf.
        val currency = Currency.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
        return MonetaryAmount(__typename, amount, currency)
      }
    }
  }

  /**
   * One charging window in cost-optimized settings. Both ends are DATETIME custom scalars held as
   * Any.
   */
  data class Schedule(
    val __typename: String,
    val startTime: Any,
    val endTime: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null)
      )

      /**
       * Both times are required, and their runtime type comes from the DATETIME adapter, just as
       * it does for CostPerKwh.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Schedule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return Schedule(__typename, startTime, endTime)
      }
    }
  }

  /**
   * The direct result of the mutation field. It only wraps the returned EvteRel along with its own
   * __typename.
   */
  data class UpdateCostOptimizedChargeSettingsForLocation(
    public val __typename: String,
    public val evteRel: EvteRel
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        // The this@ label makes explicit that these are the data class's properties and not
        // members of the anonymous marshaller object.
        writer.writeString(RESPONSE_FIELDS[0], this@UpdateCostOptimizedChargeSettingsForLocation.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@UpdateCostOptimizedChargeSettingsForLocation.evteRel.marshaller())
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("evteRel", "evteRel", null, false, null)
      )

      /**
       * The last link in the parsing chain that starts at Data.invoke. It reads __typename and
       * then hands the nested object to EvteRel.invoke, which must not return null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): UpdateCostOptimizedChargeSettingsForLocation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val evteRel = reader.readObject(RESPONSE_FIELDS[1]) { EvteRel.invoke(it) }!!
        return UpdateCostOptimizedChargeSettingsForLocation(__typename, evteRel)
      }
    }
  }
}
