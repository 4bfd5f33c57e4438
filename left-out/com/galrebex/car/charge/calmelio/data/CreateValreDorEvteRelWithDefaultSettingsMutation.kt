/*
 * Defines one GraphQL mutation that sends a single input object and turns the server's reply into
 * nested, immutable data classes. The mutation supplies the minified query text, a fixed operation
 * id, an operation name and a variables object, and OperationRequestBodyComposer builds the
 * request body from them. Parsing runs top-down: Data.invoke reads the root field, and each nested
 * class's invoke reads its own FIELDS array through a ResponseReader. Each marshaller writes the
 * same fields back in the same order, so a class's FIELDS indices, its reader, its marshaller and
 * the matching selection in QUERY_DOCUMENT must change together.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.car.charge.calmelio.data.type.ChargingOverride
import com.galrebex.car.charge.calmelio.data.type.CreateValreDorEvteRelInput
import com.galrebex.car.charge.calmelio.data.type.CustomType
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import okio.ByteString

/**
 * Data is both the raw and the wrapped result type, and the variables use the plain
 * Operation.Variables type. Being a data class, equality depends only on input, the single
 * constructor property.
 */
data class CreateValreDorEvteRelWithDefaultSettingsMutation(
    val input: CreateValreDorEvteRelInput
) : Mutation<CreateValreDorEvteRelWithDefaultSettingsMutation.Data,
        CreateValreDorEvteRelWithDefaultSettingsMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes this operation and the caller's flags unchanged to the composer, which takes the
     * document, id, name and variables from the overrides in this class.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Returns a constant, so it does not follow edits to QUERY_DOCUMENT by itself.
     */
    override fun operationId(): String =
        "46bddce0b22cfc6429b23e62321537ec45ea69f65f55d8fd35103ad483d94091"

    /**
     * No conversion happens here because the raw and wrapped types are both Data.
     */
    override fun wrapData(data: Data) = data

    /**
     * Entry point of the read chain: the mapper hands the reader to Data.invoke, which walks down
     * through every nested class.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Returns the private variables object declared at the end of the class, which is built once
     * per instance.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION

    @Suppress("ClassName")
    data class Data(
        val createValreDorEvteRelWithDefaultSettings: CreateValreDorEvteRelWithDefaultSettings
    ) : Operation.Data {
        /**
         * Writes only the root object under FIELDS[0]; all nested content comes from the child's
         * own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                JsonWriter -> JsonWriter.writeObject(FIELDS[0], createValreDorEvteRelWithDefaultSettings.marshaller()) }

        companion object {
            /**
             * The argument map binds the field's "input" argument to the operation variable named
             * "input", matching the $input parameter in QUERY_DOCUMENT; the false flag marks the
             * field as non-null.
             */
            val FIELDS =
                arrayOf(
                    ResponseField.forObject(
                        "createValreDorEvteRelWithDefaultSettings",
                        "createValreDorEvteRelWithDefaultSettings", mapOf<String,
                                Any>(
                            "input" to
                                    mapOf<String, Any>(
                                        "kind" to
                                                "Variable",
                                        "variableName" to
                                                "input"
                                    )
                        ), false, null
                    )
                )

            /**
             * The !! makes a null or missing root object throw a NullPointerException instead of
             * producing a Data with a null child.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(createValreDorEvteRelWithDefaultSettings =
                reader.readObject<CreateValreDorEvteRelWithDefaultSettings>(FIELDS[0]) {
                    reader -> CreateValreDorEvteRelWithDefaultSettings(reader)
                }!!)
            }
        }
    }

    @Suppress("ClassName")
    data class CreateValreDorEvteRelWithDefaultSettings(
        val __typename: String,
        val evteRel: EvteRel
    ) {
        /**
         * Writes __typename first, then the nested object, in the same index order the reader
         * uses.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            JsonWriter.writeObject(FIELDS[1], evteRel.marshaller())
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "evteRel",
                        "evteRel", null, false, null
                    )
                )

            /**
             * Both fields are declared non-null, so a missing __typename or evteRel throws at the
             * matching !!.
             */
            operator fun invoke(reader: ResponseReader):
                    CreateValreDorEvteRelWithDefaultSettings {
                return CreateValreDorEvteRelWithDefaultSettings(
                    __typename = reader.readString(FIELDS[0])!!,
                    evteRel =
                    reader.readObject<EvteRel>(FIELDS[1]) {
                            reader ->
                        EvteRel(reader)
                    }!!
                )
            }
        }
    }

    /**
     * Holds the created record. chargingOverrideStatus is kept as the ChargingOverride enum
     * instead of a raw string, and coordinates uses the nested Coordinates2 class.
     */
    @Suppress("ClassName")
    data class EvteRel(
        val __typename: String,
        val address: String,
        val chargeSettings: ChargeSettings,
        val chargingOverrideStatus: ChargingOverride,
        val coordinates: Coordinates2,
        val currentlyAt: Boolean,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            JsonWriter.writeString(FIELDS[1], address)
            JsonWriter.writeObject(FIELDS[2], chargeSettings.marshaller())
            // The enum goes out as its rawValue string, the reverse of the safeValueOf call used
            // when reading.
            JsonWriter.writeString(FIELDS[3], chargingOverrideStatus.rawValue)
            JsonWriter.writeObject(FIELDS[4], coordinates.marshaller())
            // currentlyAt is a primitive Boolean here, so no null can reach the writer.
            JsonWriter.writeBoolean(FIELDS[5], currentlyAt)
            JsonWriter.writeString(FIELDS[6], id)
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("address", "address", null, false, null),
                    ResponseField.forObject("chargeSettings", "chargeSettings", null, false, null),
                    ResponseField.forEnum("chargingOverrideStatus",
                        "chargingOverrideStatus", null, false, null),
                    ResponseField.forObject("coordinates", "coordinates", null, false, null),
                    ResponseField.forBoolean("currentlyAt", "currentlyAt", null, false, null),
                    ResponseField.forString("id", "id", null, false, null)
                )

            /**
             * All seven values are read in FIELDS order and each ends in !!, so a null in any
             * field, including the enum string, aborts the whole parse.
             */
            operator fun invoke(reader: ResponseReader): EvteRel {
                return EvteRel(
                    __typename = reader.readString(FIELDS[0])!!,
                    address = reader.readString(FIELDS[1])!!,
                    chargeSettings =
                    reader.readObject<ChargeSettings>(FIELDS[2]) {
                            reader ->
                        ChargeSettings(reader)
                    }!!,
                    chargingOverrideStatus =
                    ChargingOverride.safeValueOf(reader.readString(FIELDS[3])!!),
                    coordinates =
                    reader.readObject<Coordinates2>(FIELDS[4]) { reader ->
                        Coordinates2(reader)
                    }!!,
                    currentlyAt = reader.readBoolean(FIELDS[5])!!,
                    id = reader.readString(FIELDS[6])!!
                )
            }
        }
    }

    /**
     * Latitude and longitude are read and written as Double values with no range check in this
     * class.
     */
    @Suppress("ClassName")
    data class Coordinates2(
        val __typename: String,
        val latitude: Double,
        val longitude: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            JsonWriter.writeDouble(FIELDS[1], latitude)
            JsonWriter.writeDouble(FIELDS[2], longitude)
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("latitude", "latitude", null, false, null),
                    ResponseField.forDouble("longitude", "longitude", null, false, null)
                )

            /**
             * Any missing coordinate or __typename throws at its !!, and no default value is used.
             */
            operator fun invoke(reader: ResponseReader): Coordinates2 {
                return Coordinates2(
                    __typename = reader.readString(FIELDS[0])!!,
                    latitude = reader.readDouble(FIELDS[1])!!,
                    longitude = reader.readDouble(FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Holds charge settings whose variant is decided at runtime. asCostOptimizedChargeSettings is
     * non-null only when the inline fragment's type condition matched.
     */
    @Suppress("ClassName")
    data class ChargeSettings(
        val __typename: String,
        val asCostOptimizedChargeSettings: AsCostOptimizedChargeSettings?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            // When the fragment is absent, the safe call passes null to writeFragment, so only
            // __typename is certain to be written.
            JsonWriter.writeFragment(asCostOptimizedChargeSettings?.marshaller())
        }

        companion object {
            /**
             * FIELDS[1] is a fragment entry keyed on __typename, and its type condition names
             * CostOptimizedChargeSettings, the type used in the document's inline fragment.
             */
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("CostOptimizedChargeSettings")))
                    )
                )

            /**
             * The fragment read has no !!, so a non-matching type gives a ChargeSettings with a
             * null fragment rather than an error.
             */
            operator fun invoke(reader: ResponseReader): ChargeSettings {
                return ChargeSettings(
                    __typename = reader.readString(FIELDS[0])!!,
                    asCostOptimizedChargeSettings =
                    reader.readFragment<AsCostOptimizedChargeSettings>(FIELDS[1]) {
                            reader -> AsCostOptimizedChargeSettings(reader)
                    }
                )
            }
        }
    }

    /**
     * Fields of the cost-optimized settings variant. departureTime and schedule are lists of
     * nested objects, and energyContractType is itself a fragment holder.
     */
    @Suppress("ClassName")
    data class AsCostOptimizedChargeSettings(
        val __typename: String,
        val departureTime: List<DepartureTime>,
        val energyContractType: EnergyContractType,
        val isActive: Boolean,
        val minimumSoC: Int,
        val schedule: List<Schedule>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            // Each list item is written through its own marshaller. The value?. guard only skips
            // the loop if the writer hands back a null list.
            JsonWriter.writeList(FIELDS[1], departureTime) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            JsonWriter.writeObject(FIELDS[2], energyContractType.marshaller())
            JsonWriter.writeBoolean(FIELDS[3], isActive)
            // minimumSoC is passed through as an Int with no bounds check here.
            JsonWriter.writeInt(FIELDS[4], minimumSoC)
            JsonWriter.writeList(FIELDS[5], schedule) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("departureTime", "departureTime", null, false, null),
                    ResponseField.forObject("energyContractType", "energyContractType", null, false, null),
                    ResponseField.forBoolean("isActive", "isActive", null, false, null),
                    ResponseField.forInt("minimumSoC", "minimumSoC", null, false, null),
                    ResponseField.forList("schedule", "schedule", null, false, null)
                )

            /**
             * Each list is read item by item and then mapped with it!! to turn List<T?> into
             * List<T>. For example, [a, b] passes, while [a, null] throws on the second item. An
             * empty list passes, and a null list fails earlier at the !! after readList.
             */
            operator fun invoke(reader: ResponseReader): AsCostOptimizedChargeSettings {
                return AsCostOptimizedChargeSettings(
                    __typename = reader.readString(FIELDS[0])!!,
                    departureTime =
                    reader.readList<DepartureTime>(FIELDS[1]) { reader ->
                        reader.readObject<DepartureTime> { reader ->
                            DepartureTime(reader)
                        }
                    }!!.map { it!! },
                    energyContractType =
                    reader.readObject<EnergyContractType>(FIELDS[2]) { reader ->
                        EnergyContractType(reader)
                    }!!,
                    isActive = reader.readBoolean(FIELDS[3])!!,
                    minimumSoC = reader.readInt(FIELDS[4])!!,
                    schedule =
                    reader.readList<Schedule>(FIELDS[5]) { reader ->
                        reader.readObject<Schedule> { reader ->
                            Schedule(reader)
                        }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * departureTime is typed Any because it is the LOCALTIME custom scalar. Its concrete runtime
     * type depends on the ScalarTypeAdapters in use, which this class does not fix.
     */
    @Suppress("ClassName")
    data class DepartureTime(
        val __typename: String,
        val daysOfWeek: List<DayOfWeek>,
        val departureTime: Any
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            // Days are written as each enum's rawValue, the same strings safeValueOf accepts when
            // reading.
            JsonWriter.writeList(FIELDS[1], daysOfWeek) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeString(value.rawValue) }
            }
            // The cast is needed because FIELDS is typed as ResponseField. It holds because
            // FIELDS[2] is built with forCustomType.
            JsonWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, departureTime)
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("daysOfWeek", "daysOfWeek", null, false, null),
                    ResponseField.forCustomType("departureTime",
                        "departureTime", null, false, CustomType.LOCALTIME, null)
                )

            /**
             * Each day string is turned into a DayOfWeek through safeValueOf, and the list and the
             * scalar are then forced non-null with !!.
             */
            operator fun invoke(reader: ResponseReader): DepartureTime {
                return DepartureTime(
                    __typename = reader.readString(FIELDS[0])!!,
                    daysOfWeek =
                    reader.readList<DayOfWeek>(FIELDS[1]) { reader ->
                        DayOfWeek.safeValueOf(reader.readString())
                    }!!.map { it!! },
                    departureTime =
                    reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * Same fragment pattern as ChargeSettings: asOvoContract is filled only when the runtime type
     * matches the fragment's condition, and is null otherwise.
     */
    @Suppress("ClassName")
    data class EnergyContractType(
        val __typename: String,
        val asOvoContract: AsOvoContract?
    ) {
        /**
         * Writes __typename, then the contract fragment if present; a null fragment is passed
         * straight to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            JsonWriter.writeFragment(asOvoContract?.marshaller())
        }

        companion object {
            /**
             * The single type condition in FIELDS[1] must match the type named in the inline
             * fragment under energyContractType in QUERY_DOCUMENT.
             */
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("OvoContract"))))
                )

            /**
             * The fragment read is nullable, so a non-matching contract type still parses
             * successfully.
             */
            operator fun invoke(reader: ResponseReader): EnergyContractType {
                return EnergyContractType(
                    __typename = reader.readString(FIELDS[0])!!,
                    asOvoContract =
                    reader.readFragment<AsOvoContract>(FIELDS[1]) { reader ->
                        AsOvoContract(reader)
                    }
                )
            }
        }
    }

    /**
     * Fragment body for the matching contract type, carrying only __typename and the
     * accountIsLinked flag.
     */
    @Suppress("ClassName")
    data class AsOvoContract(
        val __typename: String,
        val accountIsLinked: Boolean
    ) {
        /**
         * Writes both fields in FIELDS order; both are non-null properties, so nothing is skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            JsonWriter.writeBoolean(FIELDS[1], accountIsLinked)
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("accountIsLinked", "accountIsLinked", null, false, null)
                )

            /**
             * Both values are required, so a null in either field throws at its !!.
             */
            operator fun invoke(reader: ResponseReader): AsOvoContract {
                return AsOvoContract(
                    __typename = reader.readString(FIELDS[0])!!,
                    accountIsLinked = reader.readBoolean(FIELDS[1])!!
                )
            }
        }
    }

    /**
     * endTime and startTime are DATETIME custom scalars held as Any. Their runtime type depends on
     * the registered scalar adapters.
     */
    @Suppress("ClassName")
    data class Schedule(
        val __typename: String,
        val endTime: Any,
        val startTime: Any
    ) {
        /**
         * Writes endTime before startTime, following the field order in FIELDS and in the
         * document.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { JsonWriter ->
            JsonWriter.writeString(FIELDS[0], __typename)
            JsonWriter.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, endTime)
            JsonWriter.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, startTime)
        }

        companion object {
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null),
                    ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME, null)
                )

            /**
             * Both times go through the CustomTypeField cast and !!, so a missing time throws
             * instead of yielding null.
             */
            operator fun invoke(reader: ResponseReader): Schedule {
                return Schedule(
                    __typename = reader.readString(FIELDS[0])!!,
                    endTime = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!,
                    startTime =
                    reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * Hashes only input, which agrees with data class equality that compares only input.
     */
    override fun hashCode(): Int = input.hashCode()

    /**
     * Prints only input, so response data never shows up in the operation's string form.
     */
    override fun toString(): String = "CreateValreDorEvteRelWithDefaultSettingsMutation(input=$input)"

    companion object {
        /**
         * The document is minified once, when the companion is initialized. ${'$'} produces a
         * literal $ because a bare $ would start a Kotlin string template, and trimMargin strips
         * the leading | markers.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation CreateValreDorEvteRelWithDefaultSettings(${'$'}input: CreateValreDorEvteRelInput!) {
            |  createValreDorEvteRelWithDefaultSettings(input: ${'$'}input) {
            |    __typename
            |    evteRel {
            |      __typename
            |      address
            |      chargeSettings {
            |        __typename
            |        ... on CostOptimizedChargeSettings {
            |          departureTime {
            |            __typename
            |            daysOfWeek
            |            departureTime
            |          }
            |          energyContractType {
            |            __typename
            |            ... on OvoContract {
            |              accountIsLinked
            |            }
            |          }
            |          isActive
            |          minimumSoC
            |          schedule {
            |            __typename
            |            endTime
            |            startTime
            |          }
            |        }
            |      }
            |      chargingOverrideStatus
            |      coordinates {
            |        __typename
            |        latitude
            |        longitude
            |      }
            |      currentlyAt
            |      id
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * The name returned here is the same as the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION: OperationName = object : OperationName {
            override fun name(): String = "CreateValreDorEvteRelWithDefaultSettings"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a new mutable map with one entry, "input", so callers cannot change
        // shared state through it.
        override fun valueMap(): Map<String, Any> =
            mutableMapOf<String, Any>().apply { this["input"] = input }

        // The qualified this selects the mutation's input property. Its own marshaller writes the
        // contents under the variable name "input".
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeObject("input", this@CreateValreDorEvteRelWithDefaultSettingsMutation.input.marshaller())
        }
    }
}
