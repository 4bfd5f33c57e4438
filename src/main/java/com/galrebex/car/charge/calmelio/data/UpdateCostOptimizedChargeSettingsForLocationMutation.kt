package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.l_2
import com.apollographql.apollo.api.m_2
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionNotAvailableReason
import com.galrebex.car.charge.calmelio.data.type.ChargingOverride
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CustomType
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.galrebex.car.charge.calmelio.data.type.UpdateCostOptimizedChargeSettingsForLocationInput
import okio.ByteString

/**
 * Mutation that sends one input object and parses the charge location returned after the update.
 * As a data class it compares instances by input only. The variables property is not a constructor
 * parameter, so it plays no part in equals or hashCode.
 */
data class UpdateCostOptimizedChargeSettingsForLocationMutation(
  val input: UpdateCostOptimizedChargeSettingsForLocationInput
) : com.apollographql.apollo.api.k_2<UpdateCostOptimizedChargeSettingsForLocationMutation.Data, UpdateCostOptimizedChargeSettingsForLocationMutation.Data, l_2.c_2> {

  /**
   * Excluded from Java serialization. The anonymous object refers back to this mutation to reach
   * input, so each instance gets its own.
   */
  @Transient
  private val variables: l_2.c_2 = object : l_2.c_2() {
    override fun b(): com.apollographql.apollo.api.internal.e_2 {
      return object : com.apollographql.apollo.api.internal.e_2 {
        override fun a(writer: com.apollographql.apollo.api.internal.f_2) {
          // The name "input" must stay in step with the $input variable declared in QUERY_DOCUMENT
          // and with the variableName in Data's argument map.
          writer.a("input", this@UpdateCostOptimizedChargeSettingsForLocationMutation.input.marshaller())
        }
      }
    }

    // Uses the same key as the writer above. The map holds the input object itself, not its
    // written form, and is built fresh on every call.
    override fun c(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = this@UpdateCostOptimizedChargeSettingsForLocationMutation.input
      return result
    }
  }

  override fun a(): String = QUERY_DOCUMENT

  override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    com.apollographql.apollo.api.internal.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun c(): String = "7d78976e570838c86ee20848f0151c242ed62749dc51ca4ae182004d5358574c"

  /**
   * Data serves as both the parsed type and the returned type, so the result is passed through
   * unchanged, null included.
   */
  override fun d(data: Data?): Data? = data

  override fun e(): l_2.c_2 = variables

  override fun f(): com.apollographql.apollo.api.internal.j_2<Data> {
    return object : com.apollographql.apollo.api.internal.j_2<Data> {
      override fun a(reader: com.apollographql.apollo.api.internal.l_2): Data = Data.invoke(reader)
    }
  }

  override fun name(): m_2 = OPERATION_NAME

  public companion object {
    /**
     * A literal dollar sign is spliced in with ${'$'} because a bare $ would start a Kotlin string
     * template. trimMargin then drops the leading whitespace and the "|" from each line. Every
     * field selected in this text has a RESPONSE_FIELDS entry and a reader in the classes below,
     * so adding or removing a field here needs the matching change there.
     */
    @JvmField
    public val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.h_2.a(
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

    @JvmField
    public val OPERATION_NAME: m_2 = object : m_2 {
      // Must equal the operation name written after "mutation" in QUERY_DOCUMENT.
      override fun name(): String = "UpdateCostOptimizedChargeSettingsForLocation"
    }
  }

  /**
   * Fields read for the ChargingOptionNotAvailable branch of availableChargingOption. reason is
   * required.
   */
  data class AsChargingOptionNotAvailable(
    val __typename: String,
    val reason: ChargingOptionNotAvailableReason
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its raw string, the same form the reader passes to safeValueOf.
        writer.a(RESPONSE_FIELDS[1], reason.rawValue)
      }
    }

    companion object {
      /**
       * The index of each entry is shared by the marshaller and invoke. Reordering this array
       * without changing both of them pairs values with the wrong fields. The same holds for every
       * RESPONSE_FIELDS array in this file.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.d("reason", "reason", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsChargingOptionNotAvailable {
        // Each !! here throws NullPointerException when a required field is null. The exception
        // propagates out of every enclosing invoke, so the whole response fails to parse instead
        // of yielding a partial object.
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        // The raw string must be present before conversion. The !! applies to the string read from
        // the response, not to the enum that safeValueOf returns.
        val reason = ChargingOptionNotAvailableReason.safeValueOf(reader.h(RESPONSE_FIELDS[1])!!)
        return AsChargingOptionNotAvailable(__typename, reason)
      }
    }
  }

  /**
   * Fields read for the CostOptimizedChargeSettings branch of chargeSettings. Every field is
   * required, including both lists.
   */
  data class AsCostOptimizedChargeSettings(
    val __typename: String,
    val minimumSoC: Int,
    val schedule: List<Schedule>,
    val departureTime: List<DepartureTime>,
    val isActive: Boolean,
    val energyContractType: EnergyContractType
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.c(RESPONSE_FIELDS[1], minimumSoC)
        // Each element is written through its own marshaller, in list order. value?. lets the
        // lambda accept a null list, though this property is non-null.
        writer.e(RESPONSE_FIELDS[2], schedule) { value, listItemWriter -> value?.forEach { listItemWriter.a(it.marshaller()) } }
        writer.e(RESPONSE_FIELDS[3], departureTime) { value, listItemWriter -> value?.forEach { listItemWriter.a(it.marshaller()) } }
        writer.d(RESPONSE_FIELDS[4], isActive)
        writer.h(RESPONSE_FIELDS[5], energyContractType.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.f("minimumSoC", "minimumSoC", null, false, null),
        ResponseField.g("schedule", "schedule", null, false, null),
        ResponseField.g("departureTime", "departureTime", null, false, null),
        ResponseField.a("isActive", "isActive", null, false, null),
        ResponseField.h("energyContractType", "energyContractType", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsCostOptimizedChargeSettings {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val minimumSoC = reader.i(RESPONSE_FIELDS[1])!!
        // Both the list and every element in it must be non-null, and a null element throws inside
        // map { it!! }. An empty list is accepted and yields an empty schedule.
        val schedule = reader.f(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.a { Schedule.invoke(it) }
        }!!.map { it!! }
        // Same rule as schedule: the list and each entry are required.
        val departureTime = reader.f(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.a { DepartureTime.invoke(it) }
        }!!.map { it!! }
        val isActive = reader.b(RESPONSE_FIELDS[4])!!
        // energyContractType itself is required, but the branch objects inside it may still be
        // null.
        val energyContractType = reader.d(RESPONSE_FIELDS[5]) { EnergyContractType.invoke(it) }!!
        return AsCostOptimizedChargeSettings(__typename, minimumSoC, schedule, departureTime, isActive, energyContractType)
      }
    }
  }

  data class AsEsl(
    val __typename: String,
    val message: String
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.a(RESPONSE_FIELDS[1], message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("message", "message", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsEsl {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val message = reader.h(RESPONSE_FIELDS[1])!!
        return AsEsl(__typename, message)
      }
    }
  }

  data class AsFixedPriceContract(
    val __typename: String,
    val content: String?
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.a(RESPONSE_FIELDS[1], content)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("content", "content", null, true, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsFixedPriceContract {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        // Read without !!, so a missing content stays null, and the marshaller writes null back.
        val content = reader.h(RESPONSE_FIELDS[1])
        return AsFixedPriceContract(__typename, content)
      }
    }
  }

  data class AsOvoContract(
    val __typename: String,
    val accountIsLinked: Boolean
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.d(RESPONSE_FIELDS[1], accountIsLinked)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.a("accountIsLinked", "accountIsLinked", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsOvoContract {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val accountIsLinked = reader.b(RESPONSE_FIELDS[1])!!
        return AsOvoContract(__typename, accountIsLinked)
      }
    }
  }

  data class AsValreDor(
    val __typename: String,
    val configuration: Configuration
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], configuration.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.h("configuration", "configuration", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsValreDor {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val configuration = reader.d(RESPONSE_FIELDS[1]) { Configuration.invoke(it) }!!
        return AsValreDor(__typename, configuration)
      }
    }
  }

  data class AsValreDorAddress(
    val __typename: String,
    val coordinates: Coordinates,
    val radiusInMeters: Int
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], coordinates.marshaller())
        writer.c(RESPONSE_FIELDS[2], radiusInMeters)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.h("coordinates", "coordinates", null, false, null),
        ResponseField.f("radiusInMeters", "radiusInMeters", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsValreDorAddress {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val coordinates = reader.d(RESPONSE_FIELDS[1]) { Coordinates.invoke(it) }!!
        val radiusInMeters = reader.i(RESPONSE_FIELDS[2])!!
        return AsValreDorAddress(__typename, coordinates, radiusInMeters)
      }
    }
  }

  data class AsValreDorUrl(
    val __typename: String,
    val linkingUrl: String,
    val signupUrl: String
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.a(RESPONSE_FIELDS[1], linkingUrl)
        writer.a(RESPONSE_FIELDS[2], signupUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("linkingUrl", "linkingUrl", null, false, null),
        ResponseField.i("signupUrl", "signupUrl", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsValreDorUrl {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val linkingUrl = reader.h(RESPONSE_FIELDS[1])!!
        val signupUrl = reader.h(RESPONSE_FIELDS[2])!!
        return AsValreDorUrl(__typename, linkingUrl, signupUrl)
      }
    }
  }

  /**
   * Fields read for the SpotPriceContract branch. Here the price list is optional.
   */
  data class AsSpotPriceContract(
    val __typename: String,
    val costPerKwh: List<CostPerKwh>?
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.e(RESPONSE_FIELDS[1], costPerKwh) { value, listItemWriter -> value?.forEach { listItemWriter.a(it.marshaller()) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.g("costPerKwh", "costPerKwh", null, true, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsSpotPriceContract {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        // The list may be null as a whole, but no element may be: ?.map keeps a missing list null,
        // while it!! still throws on a null entry.
        val costPerKwh = reader.f(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.a { CostPerKwh.invoke(it) }
        }?.map { it!! }
        return AsSpotPriceContract(__typename, costPerKwh)
      }
    }
  }

  data class AsUnconfigured(
    val __typename: String,
    val availableChargingOption: AvailableChargingOption
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], availableChargingOption.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.h("availableChargingOption", "availableChargingOption", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AsUnconfigured {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val availableChargingOption = reader.d(RESPONSE_FIELDS[1]) { AvailableChargingOption.invoke(it) }!!
        return AsUnconfigured(__typename, availableChargingOption)
      }
    }
  }

  /**
   * Holds the typename plus one nullable property per branch selected in the document. The
   * marshaller passes null for every branch object that is absent.
   */
  data class AvailableChargingOption(
    val __typename: String,
    val asEsl: AsEsl?,
    val asValreDor: AsValreDor?,
    val asChargingOptionNotAvailable: AsChargingOptionNotAvailable?
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.b(asEsl?.marshaller())
        writer.b(asValreDor?.marshaller())
        writer.b(asChargingOptionNotAvailable?.marshaller())
      }
    }

    companion object {
      /**
       * The three conditional entries share the key __typename and differ only in the single type
       * name each carries, taken from the "... on" clauses in the document. A new clause there
       * needs a new entry here, a new nullable property, and a new read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("Esl")))),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("ValreDor")))),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("ChargingOptionNotAvailable"))))
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): AvailableChargingOption {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val asEsl = reader.j(RESPONSE_FIELDS[1]) { AsEsl.invoke(it) }
        val asValreDor = reader.j(RESPONSE_FIELDS[2]) { AsValreDor.invoke(it) }
        val asChargingOptionNotAvailable = reader.j(RESPONSE_FIELDS[3]) { AsChargingOptionNotAvailable.invoke(it) }
        return AvailableChargingOption(__typename, asEsl, asValreDor, asChargingOptionNotAvailable)
      }
    }
  }

  /**
   * The charge location as returned after the update. Every field is required, so any missing one
   * fails the parse.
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
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.a(RESPONSE_FIELDS[1], address)
        writer.h(RESPONSE_FIELDS[2], chargeSettings.marshaller())
        writer.a(RESPONSE_FIELDS[3], chargingOverrideStatus.rawValue)
        writer.a(RESPONSE_FIELDS[4], id)
        writer.d(RESPONSE_FIELDS[5], currentlyAt)
        writer.h(RESPONSE_FIELDS[6], coordinates.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("address", "address", null, false, null),
        ResponseField.h("chargeSettings", "chargeSettings", null, false, null),
        ResponseField.d("chargingOverrideStatus", "chargingOverrideStatus", null, false, null),
        ResponseField.i("id", "id", null, false, null),
        ResponseField.a("currentlyAt", "currentlyAt", null, false, null),
        ResponseField.h("coordinates", "coordinates", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): EvteRel {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val address = reader.h(RESPONSE_FIELDS[1])!!
        val chargeSettings = reader.d(RESPONSE_FIELDS[2]) { ChargeSettings.invoke(it) }!!
        // The override status string must be present before safeValueOf converts it.
        val chargingOverrideStatus = ChargingOverride.safeValueOf(reader.h(RESPONSE_FIELDS[3])!!)
        val id = reader.h(RESPONSE_FIELDS[4])!!
        val currentlyAt = reader.b(RESPONSE_FIELDS[5])!!
        // Coordinates1, not Coordinates: the document selects coordinates in two places, and each
        // selection has its own class even though the shapes match.
        val coordinates = reader.d(RESPONSE_FIELDS[6]) { Coordinates1.invoke(it) }!!
        return EvteRel(__typename, address, chargeSettings, chargingOverrideStatus, id, currentlyAt, coordinates)
      }
    }
  }

  /**
   * Same layout as AvailableChargingOption, with one nullable property per settings branch.
   */
  data class ChargeSettings(
    val __typename: String,
    val asUnconfigured: AsUnconfigured?,
    val asCostOptimizedChargeSettings: AsCostOptimizedChargeSettings?
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.b(asUnconfigured?.marshaller())
        writer.b(asCostOptimizedChargeSettings?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("Unconfigured")))),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("CostOptimizedChargeSettings"))))
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): ChargeSettings {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val asUnconfigured = reader.j(RESPONSE_FIELDS[1]) { AsUnconfigured.invoke(it) }
        val asCostOptimizedChargeSettings = reader.j(RESPONSE_FIELDS[2]) { AsCostOptimizedChargeSettings.invoke(it) }
        return ChargeSettings(__typename, asUnconfigured, asCostOptimizedChargeSettings)
      }
    }
  }

  data class Configuration(
    val __typename: String,
    val asValreDorUrl: AsValreDorUrl?,
    val asValreDorAddress: AsValreDorAddress?
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.b(asValreDorUrl?.marshaller())
        writer.b(asValreDorAddress?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("ValreDorUrl")))),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("ValreDorAddress"))))
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Configuration {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val asValreDorUrl = reader.j(RESPONSE_FIELDS[1]) { AsValreDorUrl.invoke(it) }
        val asValreDorAddress = reader.j(RESPONSE_FIELDS[2]) { AsValreDorAddress.invoke(it) }
        return Configuration(__typename, asValreDorUrl, asValreDorAddress)
      }
    }
  }

  /**
   * Coordinates read inside the address configuration branch. The location's own coordinates use
   * Coordinates1, and the two classes are not interchangeable.
   */
  data class Coordinates(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.f(RESPONSE_FIELDS[1], longitude)
        writer.f(RESPONSE_FIELDS[2], latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.c("longitude", "longitude", null, false, null),
        ResponseField.c("latitude", "latitude", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Coordinates {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val longitude = reader.g(RESPONSE_FIELDS[1])!!
        val latitude = reader.g(RESPONSE_FIELDS[2])!!
        return Coordinates(__typename, longitude, latitude)
      }
    }
  }

  data class Coordinates1(
    val __typename: String,
    val longitude: Double,
    val latitude: Double
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.f(RESPONSE_FIELDS[1], longitude)
        writer.f(RESPONSE_FIELDS[2], latitude)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.c("longitude", "longitude", null, false, null),
        ResponseField.c("latitude", "latitude", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Coordinates1 {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val longitude = reader.g(RESPONSE_FIELDS[1])!!
        val latitude = reader.g(RESPONSE_FIELDS[2])!!
        return Coordinates1(__typename, longitude, latitude)
      }
    }
  }

  /**
   * startTime and endTime are typed Any because they are DATETIME custom scalars. Their runtime
   * class depends on the adapter registered for DATETIME in the ScalarTypeAdapters passed in.
   */
  data class CostPerKwh(
    val __typename: String,
    val startTime: Any,
    val endTime: Any,
    val monetaryAmount: MonetaryAmount
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        // The cast relies on entries 1 and 2 being built with ResponseField.b and a CustomType.
        // Building either entry another way makes this cast throw ClassCastException.
        writer.g(RESPONSE_FIELDS[1] as ResponseField.d_2, startTime)
        writer.g(RESPONSE_FIELDS[2] as ResponseField.d_2, endTime)
        writer.h(RESPONSE_FIELDS[3], monetaryAmount.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.b("startTime", "startTime", null, false, CustomType.DATETIME, null),
        ResponseField.b("endTime", "endTime", null, false, CustomType.DATETIME, null),
        ResponseField.h("monetaryAmount", "monetaryAmount", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): CostPerKwh {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        // Same cast as in the marshaller. A null time throws instead of producing a CostPerKwh.
        val startTime = reader.e<Any>(RESPONSE_FIELDS[1] as ResponseField.d_2)!!
        val endTime = reader.e<Any>(RESPONSE_FIELDS[2] as ResponseField.d_2)!!
        val monetaryAmount = reader.d(RESPONSE_FIELDS[3]) { MonetaryAmount.invoke(it) }!!
        return CostPerKwh(__typename, startTime, endTime, monetaryAmount)
      }
    }
  }

  /**
   * Root of the parsed response. Its only field is the mutation result.
   */
  public data class Data(
    public val updateCostOptimizedChargeSettingsForLocation: UpdateCostOptimizedChargeSettingsForLocation
  ) : l_2.b_2 {
    override fun a(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.h(RESPONSE_FIELDS[0], updateCostOptimizedChargeSettingsForLocation.marshaller())
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.h(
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

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Data {
        // A null result throws, so a response without this field never produces Data.
        val updateCostOptimizedChargeSettingsForLocation = reader.d(RESPONSE_FIELDS[0]) {
          UpdateCostOptimizedChargeSettingsForLocation.invoke(it)
        }!!
        return Data(updateCostOptimizedChargeSettingsForLocation)
      }
    }
  }

  /**
   * departureTime is a LOCALTIME custom scalar, unlike the DATETIME times in Schedule and
   * CostPerKwh. Its cast rests on the same ResponseField.b rule.
   */
  data class DepartureTime(
    val __typename: String,
    val departureTime: Any,
    val daysOfWeek: List<DayOfWeek>
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.g(RESPONSE_FIELDS[1] as ResponseField.d_2, departureTime)
        // Days are written by raw value, matching how the reader turns each string back into a
        // DayOfWeek.
        writer.e(RESPONSE_FIELDS[2], daysOfWeek) { value, listItemWriter -> value?.forEach { listItemWriter.a(it.rawValue) } }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.b("departureTime", "departureTime", null, false, CustomType.LOCALTIME, null),
        ResponseField.g("daysOfWeek", "daysOfWeek", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): DepartureTime {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val departureTime = reader.e<Any>(RESPONSE_FIELDS[1] as ResponseField.d_2)!!
        // Each day string must be non-null before conversion, and so must each converted day. An
        // empty list is accepted.
        val daysOfWeek = reader.f(RESPONSE_FIELDS[2]) { listItemReader ->
          DayOfWeek.safeValueOf(listItemReader.h()!!)
        }!!.map { it!! }
        return DepartureTime(__typename, departureTime, daysOfWeek)
      }
    }
  }

  /**
   * Same layout again, with one nullable property per contract branch.
   */
  data class EnergyContractType(
    val __typename: String,
    val asSpotPriceContract: AsSpotPriceContract?,
    val asFixedPriceContract: AsFixedPriceContract?,
    val asOvoContract: AsOvoContract?
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.b(asSpotPriceContract?.marshaller())
        writer.b(asFixedPriceContract?.marshaller())
        writer.b(asOvoContract?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("SpotPriceContract")))),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("FixedPriceContract")))),
        ResponseField.e("__typename", "__typename", listOf(ResponseField.c_2.a(arrayOf("OvoContract"))))
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): EnergyContractType {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val asSpotPriceContract = reader.j(RESPONSE_FIELDS[1]) { AsSpotPriceContract.invoke(it) }
        val asFixedPriceContract = reader.j(RESPONSE_FIELDS[2]) { AsFixedPriceContract.invoke(it) }
        val asOvoContract = reader.j(RESPONSE_FIELDS[3]) { AsOvoContract.invoke(it) }
        return EnergyContractType(__typename, asSpotPriceContract, asFixedPriceContract, asOvoContract)
      }
    }
  }

  data class MonetaryAmount(
    val __typename: String,
    val amount: Int,
    val currency: Currency
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.c(RESPONSE_FIELDS[1], amount)
        writer.a(RESPONSE_FIELDS[2], currency.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.f("amount", "amount", null, false, null),
        ResponseField.d("currency", "currency", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): MonetaryAmount {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val amount = reader.i(RESPONSE_FIELDS[1])!!
        // The currency string must be present before conversion. The marshaller writes it back
        // through rawValue.
        val currency = Currency.safeValueOf(reader.h(RESPONSE_FIELDS[2])!!)
        return MonetaryAmount(__typename, amount, currency)
      }
    }
  }

  /**
   * One schedule entry, with a required DATETIME start and end.
   */
  data class Schedule(
    val __typename: String,
    val startTime: Any,
    val endTime: Any
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        writer.a(RESPONSE_FIELDS[0], __typename)
        writer.g(RESPONSE_FIELDS[1] as ResponseField.d_2, startTime)
        writer.g(RESPONSE_FIELDS[2] as ResponseField.d_2, endTime)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.b("startTime", "startTime", null, false, CustomType.DATETIME, null),
        ResponseField.b("endTime", "endTime", null, false, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Schedule {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val startTime = reader.e<Any>(RESPONSE_FIELDS[1] as ResponseField.d_2)!!
        val endTime = reader.e<Any>(RESPONSE_FIELDS[2] as ResponseField.d_2)!!
        return Schedule(__typename, startTime, endTime)
      }
    }
  }

  data class UpdateCostOptimizedChargeSettingsForLocation(
    public val __typename: String,
    public val evteRel: EvteRel
  ) {
    fun marshaller(): k_2 = object : k_2 {
      override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
        // The label makes plain that these are the enclosing result's properties, read from inside
        // the anonymous writer.
        writer.a(RESPONSE_FIELDS[0], this@UpdateCostOptimizedChargeSettingsForLocation.__typename)
        writer.h(RESPONSE_FIELDS[1], this@UpdateCostOptimizedChargeSettingsForLocation.evteRel.marshaller())
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.h("evteRel", "evteRel", null, false, null)
      )

      operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): UpdateCostOptimizedChargeSettingsForLocation {
        val __typename = reader.h(RESPONSE_FIELDS[0])!!
        val evteRel = reader.d(RESPONSE_FIELDS[1]) { EvteRel.invoke(it) }!!
        return UpdateCostOptimizedChargeSettingsForLocation(__typename, evteRel)
      }
    }
  }
}
