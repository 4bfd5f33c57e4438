/*
 * Describes one GraphQL mutation for the Apollo client. It carries an
 * UpdateLocationInformationInput as its only variable, supplies fixed query text, a name and an
 * id, and turns the server's reply into a tree of immutable Kotlin data classes. On the way out,
 * the variables object writes the input under the key "input", and composeRequestBody hands the
 * whole operation to Apollo's request composer. On the way back, responseFieldMapper builds Data,
 * whose companion invoke reads updateLocationInformation, which reads EvteRel, and so on down to
 * MonetaryAmount. Each nested type keeps a RESPONSE_FIELDS array that its reader and its
 * marshaller index in the same order, so the array, the query text and both methods must change
 * together.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.galrebex.car.charge.calmelio.data.type.ChargingOverride
import com.galrebex.car.charge.calmelio.data.type.Currency
import com.galrebex.car.charge.calmelio.data.type.CustomType
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import com.galrebex.car.charge.calmelio.data.type.UpdateLocationInformationInput
import okio.ByteString

/**
 * Equality and hashing depend only on input, so two instances built with equal inputs compare
 * equal and hash alike.
 */
class UpdateLocationInformationMutation(
    val input: UpdateLocationInformationInput
) : Mutation<UpdateLocationInformationMutation.Data, UpdateLocationInformationMutation.Data,
    Operation.Variables> {
    /**
     * Both methods of the anonymous object close over the constructor's input. The field is marked
     * transient, so default Java serialization of the operation skips it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the single variable as a nested object named "input" and leaves the input's own
        // fields to its marshaller. The name must match $input in queryDocument.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller {
                writer ->
                writer.writeObject("input", input.marshaller())
            }

        // Returns a fresh map on each call. The map holds the input object itself, not a
        // serialized form, under the same key the marshaller uses.
        override fun valueMap(): Map<String, Any> =
            mutableMapOf<String, Any>().apply {
                this["input"] = input
            }
    }

    /**
     * Returns the shared companion instance, so every instance of this class reports the name
     * UpdateLocationInformation.
     */
    override fun name(): OperationName = operationName

    /**
     * The minified text is computed once in the companion, so repeated calls do no further work.
     */
    override fun queryDocument(): String = queryDocument

    /**
     * Returns the companion constant unchanged, so the value never depends on input.
     */
    override fun operationId(): String = OPERATION_ID

    override fun variables(): Operation.Variables = variables

    /**
     * No wrapping is needed because the operation's data type and its exposed type are both Data.
     * The value, or null, passes straight through.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Apollo calls this mapper with a reader on the response's data object. Data(reader) resolves
     * to the companion invoke operator, which starts the chain of nested reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    /**
     * Apollo's composer builds the request body from this operation's variables, query text and
     * id. The two flags decide whether the id and the document are included, and
     * scalarTypeAdapters is passed through for custom scalar values.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Prints only the input, because it is the operation's sole state.
     */
    override fun toString(): String = "UpdateLocationInformationMutation(" +
        "input=$input" +
        ")"

    override fun hashCode(): Int = input.hashCode()

    /**
     * Agrees with hashCode: two operations are equal only when they have the same runtime class
     * and equal input.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and objects of any other class before the cast
        // below.
        if (other?.javaClass != this.javaClass) return false
        other as UpdateLocationInformationMutation
        if (input != other.input) return false
        return true
    }

    /**
     * Root of the reply. Because the property is non-null, a reply without
     * updateLocationInformation fails while it is being read instead of producing a partial
     * object.
     */
    data class Data(
        val updateLocationInformation: UpdateLocationInformation
    ) : Operation.Data {
        /**
         * Writes the tree back through Apollo's writer in the same field order the reader uses,
         * recursing through each nested marshaller.
         */
        override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], updateLocationInformation.marshaller())
            }

        companion object {
            /**
             * The arguments map tells Apollo that the field's input argument comes from the
             * operation variable named input, matching the query text. The false flag marks the
             * field as non-optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateLocationInformation", "updateLocationInformation",
                    mapOf("input" to
                        mapOf("kind" to "Variable", "variableName" to "input")), false, null)
            )

            /**
             * readObject hands the lambda a sub-reader for the nested object. The !! throws
             * NullPointerException if the server returned null for the field or left it out.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data = reader.run {
                Data(
                    updateLocationInformation = readObject<UpdateLocationInformation>(RESPONSE_FIELDS[0]) { reader ->
                        UpdateLocationInformation(reader)
                    }!!
                )
            }
        }
    }

    /**
     * Payload of the mutation, holding the reported __typename and the updated EvteRel record.
     */
    data class UpdateLocationInformation(
        val __typename: String,
        val evteRel: EvteRel
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], evteRel.marshaller())
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("evteRel", "evteRel", null, false, null)
            )

            /**
             * Both fields are required, so a null __typename or evteRel throws before any EvteRel
             * is built.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): UpdateLocationInformation = reader.run {
                UpdateLocationInformation(
                    __typename =
                        readString(RESPONSE_FIELDS[0])!!,
                    evteRel =
                        readObject<EvteRel>(RESPONSE_FIELDS[1]) { reader ->
                            EvteRel(reader)
                        }!!
                )
            }
        }
    }

    /**
     * Record returned after the update: id, address, position, charge settings, override status
     * and the currentlyAt flag. All seven values are required, so a null in any of them aborts
     * parsing of the whole reply.
     */
    data class EvteRel(
        val __typename: String,
        val id: String,
        val address: String,
        val coordinates: Coordinates,
        val chargeSettings: ChargeSettings,
        val chargingOverrideStatus: ChargingOverride,
        val currentlyAt: Boolean
    ) {
        /**
         * Writes the seven fields in index order. Nested objects use their own marshallers, and
         * the enum is written as a string.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], address)
                writer.writeObject(RESPONSE_FIELDS[3], coordinates.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], chargeSettings.marshaller())
                // The enum is written as its rawValue string, the same form the reader passes to
                // ChargingOverride.safeValueOf.
                writer.writeString(RESPONSE_FIELDS[5], chargingOverrideStatus.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[6], currentlyAt)
            }

        companion object {
            /**
             * Indexes 0 to 6 are the positions that both marshaller and invoke use. For example,
             * chargingOverrideStatus sits at 5 and currentlyAt at 6, so inserting a field shifts
             * every later index in both methods.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("address", "address", null, false, null),
                ResponseField.forObject("coordinates", "coordinates", null, false, null),
                ResponseField.forObject("chargeSettings", "chargeSettings", null, false, null),
                ResponseField.forEnum("chargingOverrideStatus", "chargingOverrideStatus", null, false,
                    null),
                ResponseField.forBoolean("currentlyAt", "currentlyAt", null, false, null)
            )

            /**
             * Reads the fields in array order. The enum arrives as a plain string and is mapped
             * through ChargingOverride.safeValueOf, and every read is unwrapped with !!.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): EvteRel = reader.run {
                EvteRel(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    id =
                        readString(RESPONSE_FIELDS[1])!!,
                    address =
                        readString(RESPONSE_FIELDS[2])!!,
                    coordinates =
                        readObject<Coordinates>(RESPONSE_FIELDS[3]) { reader ->
                            Coordinates(reader)
                        }!!,
                    chargeSettings =
                        readObject<ChargeSettings>(RESPONSE_FIELDS[4]) { reader ->
                            ChargeSettings(reader)
                        }!!,
                    chargingOverrideStatus =
                        ChargingOverride.safeValueOf(readString(RESPONSE_FIELDS[5])!!),
                    currentlyAt = readBoolean(RESPONSE_FIELDS[6])!!
                )
            }
        }
    }

    /**
     * Position of the record as two required doubles. Longitude comes first and latitude second,
     * matching the query and the array order.
     */
    data class Coordinates(
        val __typename: String,
        val longitude: Double,
        val latitude: Double
    ) {
        /**
         * Writes longitude before latitude, matching indexes 1 and 2.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], longitude)
                writer.writeDouble(RESPONSE_FIELDS[2], latitude)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("longitude", "longitude", null, false, null),
                ResponseField.forDouble("latitude", "latitude", null, false, null)
            )

            /**
             * Both doubles are unwrapped with !!, so a null coordinate throws.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Coordinates = reader.run {
                Coordinates(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    longitude = readDouble(RESPONSE_FIELDS[1])!!,
                    latitude = readDouble(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Charge settings whose concrete server type is given by __typename. The query selects only
     * the CostOptimizedChargeSettings variant, so asCostOptimizedChargeSettings is null for any
     * other type.
     */
    data class ChargeSettings(
        val __typename: String,
        val asCostOptimizedChargeSettings: AsCostOptimizedChargeSettings?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Passes a null marshaller when the variant is absent. The call is still made, so
                // the variant is written whenever it is present.
                writer.writeFragment(asCostOptimizedChargeSettings?.marshaller())
            }

        companion object {
            /**
             * The second entry is a fragment keyed on __typename with a type condition, not a real
             * field. Apollo checks the condition to decide whether the fragment applies to the
             * object being read.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("CostOptimizedChargeSettings"))))
            )

            /**
             * readFragment has no !!, so settings of another type yield a ChargeSettings with only
             * __typename filled in. For example, a __typename of CostOptimizedChargeSettings fills
             * the fragment, and any other value leaves it null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ChargeSettings = reader.run {
                ChargeSettings(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    asCostOptimizedChargeSettings =
                        readFragment<AsCostOptimizedChargeSettings>(RESPONSE_FIELDS[1]) { reader ->
                            AsCostOptimizedChargeSettings(reader)
                        }
                )
            }
        }
    }

    /**
     * Fields of the cost-optimized variant. Both lists are required and may not contain null
     * items, and minimumSoC and isActive are required scalars.
     */
    data class AsCostOptimizedChargeSettings(
        val __typename: String,
        val minimumSoC: Int,
        val schedule: List<Schedule>,
        val departureTime: List<DepartureTime>,
        val isActive: Boolean,
        val energyContractType: EnergyContractType
    ) {
        /**
         * Writes scalars directly and each list through an item writer, following RESPONSE_FIELDS
         * indexes 0 to 5.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], minimumSoC)
                // Writes each list item as a nested object through its own marshaller. The null
                // check is there for the writer's nullable parameter, even though schedule itself
                // is non-null.
                writer.writeList(RESPONSE_FIELDS[2], schedule) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[3], departureTime) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
                writer.writeObject(RESPONSE_FIELDS[5], energyContractType.marshaller())
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("minimumSoC", "minimumSoC", null, false, null),
                ResponseField.forList("schedule", "schedule", null, false, null),
                ResponseField.forList("departureTime", "departureTime", null, false, null),
                ResponseField.forBoolean("isActive", "isActive", null, false, null),
                ResponseField.forObject("energyContractType", "energyContractType", null, false, null)
            )

            /**
             * For each list, readList calls the lambda once per element and reads that element as
             * an object. The outer !! rejects a null list, and map { it!! } rejects a null
             * element. For example, a schedule array of two objects gives a list of two Schedule
             * values, while [object, null] throws on the second item.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsCostOptimizedChargeSettings = reader.run {
                AsCostOptimizedChargeSettings(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    minimumSoC = readInt(RESPONSE_FIELDS[1])!!,
                    schedule = readList<Schedule>(RESPONSE_FIELDS[2]) { reader ->
                        reader.readObject<Schedule> { readList ->
                            Schedule(readList)
                        }
                    }!!.map { it!! },
                    departureTime = readList<DepartureTime>(RESPONSE_FIELDS[3]) { reader ->
                        reader.readObject<DepartureTime> { readList ->
                            DepartureTime(readList)
                        }
                    }!!.map { it!! },
                    isActive = readBoolean(RESPONSE_FIELDS[4])!!,
                    energyContractType =
                        readObject<EnergyContractType>(RESPONSE_FIELDS[5]) { reader ->
                            EnergyContractType(reader)
                        }!!
                )
            }
        }
    }

    /**
     * One time window. Both values have the declared type Any because their class comes from
     * whatever adapter is registered for CustomType.DATETIME.
     */
    data class Schedule(
        val __typename: String,
        val startTime: Any,
        val endTime: Any
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array is typed as ResponseField. forCustomType
                // builds a CustomTypeField, so the cast holds for indexes 1 and 2.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
            }

        companion object {
            /**
             * The custom type on each entry tells the reader and writer which scalar adapter to
             * apply.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME,
                    null),
                ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null)
            )

            /**
             * Custom scalars are read through the scalar adapters configured on the client, and !!
             * rejects a missing start or end time.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Schedule = reader.run {
                Schedule(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    startTime =
                        readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    endTime =
                        readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * A departure time of day plus the days it applies to. The time uses the LOCALTIME custom
     * scalar, unlike Schedule's DATETIME.
     */
    data class DepartureTime(
        val __typename: String,
        val departureTime: Any,
        val daysOfWeek: List<DayOfWeek>
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, departureTime)
                // Writes each day as its rawValue string, the same form the reader converts back
                // through DayOfWeek.safeValueOf.
                writer.writeList(RESPONSE_FIELDS[2], daysOfWeek) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeString(value.rawValue) }
                }
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("departureTime", "departureTime", null, false,
                    CustomType.LOCALTIME, null),
                ResponseField.forList("daysOfWeek", "daysOfWeek", null, false, null)
            )

            /**
             * Reads each list item as a plain string and converts it with DayOfWeek.safeValueOf.
             * The list itself and every converted element must be non-null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DepartureTime = reader.run {
                DepartureTime(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    departureTime =
                        readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    daysOfWeek = readList<DayOfWeek>(RESPONSE_FIELDS[2]) { reader ->
                        DayOfWeek.safeValueOf(reader.readString())
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * Contract type with up to three optional variants chosen by __typename. Each type condition
     * names a different type, so at most one variant is filled. For example, FixedPriceContract
     * fills asFixedPriceContract and leaves the other two null, and an unlisted type leaves all
     * three null.
     */
    data class EnergyContractType(
        val __typename: String,
        val asSpotPriceContract: AsSpotPriceContract?,
        val asFixedPriceContract: AsFixedPriceContract?,
        val asOvoContract: AsOvoContract?
    ) {
        /**
         * Passes all three fragment marshallers, using null for absent variants, so whichever
         * variant was read is written back.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asSpotPriceContract?.marshaller())
                writer.writeFragment(asFixedPriceContract?.marshaller())
                writer.writeFragment(asOvoContract?.marshaller())
            }

        companion object {
            /**
             * Indexes 1 to 3 are fragments that share the __typename key but differ in type
             * condition. Their positions must match the readFragment calls in invoke.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("SpotPriceContract")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("FixedPriceContract")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("OvoContract"))))
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): EnergyContractType = reader.run {
                EnergyContractType(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    asSpotPriceContract =
                        readFragment<AsSpotPriceContract>(RESPONSE_FIELDS[1]) { reader ->
                            AsSpotPriceContract(reader)
                        },
                    asFixedPriceContract =
                        readFragment<AsFixedPriceContract>(RESPONSE_FIELDS[2]) { reader ->
                            AsFixedPriceContract(reader)
                        },
                    asOvoContract =
                        readFragment<AsOvoContract>(RESPONSE_FIELDS[3]) { reader ->
                            AsOvoContract(reader)
                        }
                )
            }
        }
    }

    /**
     * Spot-price variant. costPerKwh is the only nullable list in the reply, marked optional by
     * the true flag in its ResponseField.
     */
    data class AsSpotPriceContract(
        val __typename: String,
        val costPerKwh: List<CostPerKwh>?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When costPerKwh is null the item lambda receives null and writes no items.
                writer.writeList(RESPONSE_FIELDS[1], costPerKwh) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("costPerKwh", "costPerKwh", null, true, null)
            )

            /**
             * ?.map lets a null list pass through as null, while a null element inside a present
             * list still throws.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsSpotPriceContract = reader.run {
                AsSpotPriceContract(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    costPerKwh = readList<CostPerKwh>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<CostPerKwh> { readList ->
                            CostPerKwh(readList)
                        }
                    }?.map { it!! }
                )
            }
        }
    }

    /**
     * One priced time window: required DATETIME start and end values plus a required
     * MonetaryAmount object.
     */
    data class CostPerKwh(
        val __typename: String,
        val startTime: Any,
        val endTime: Any,
        val monetaryAmount: MonetaryAmount
    ) {
        /**
         * Uses the same cast as Schedule for the two DATETIME fields, then writes the nested
         * amount object.
         */
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, endTime)
                writer.writeObject(RESPONSE_FIELDS[3], monetaryAmount.marshaller())
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATETIME,
                    null),
                ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.DATETIME, null),
                ResponseField.forObject("monetaryAmount", "monetaryAmount", null, false, null)
            )

            /**
             * Every field is unwrapped with !!, so a price window missing any part fails the whole
             * reply.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): CostPerKwh = reader.run {
                CostPerKwh(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    startTime =
                        readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    endTime =
                        readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    monetaryAmount =
                        readObject<MonetaryAmount>(RESPONSE_FIELDS[3]) { reader ->
                            MonetaryAmount(reader)
                        }!!
                )
            }
        }
    }

    /**
     * Price with an integer amount and a currency enum. Nothing here scales or converts the amount
     * the server sends.
     */
    data class MonetaryAmount(
        val __typename: String,
        val amount: Int,
        val currency: Currency
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], amount)
                // Writes currency as its rawValue, the same string the reader passes to
                // Currency.safeValueOf.
                writer.writeString(RESPONSE_FIELDS[2], currency.rawValue)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("amount", "amount", null, false, null),
                ResponseField.forEnum("currency", "currency", null, false, null)
            )

            /**
             * The currency string must be non-null before it is converted through
             * Currency.safeValueOf.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): MonetaryAmount = reader.run {
                MonetaryAmount(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    amount = readInt(RESPONSE_FIELDS[1])!!,
                    currency = Currency.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
                )
            }
        }
    }

    /**
     * Fixed-price variant whose single content field is nullable, marked true in its
     * ResponseField.
     */
    data class AsFixedPriceContract(
        val __typename: String,
        val content: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // content may be null here, and it is passed to the writer as it is.
                writer.writeString(RESPONSE_FIELDS[1], content)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("content", "content", null, true, null)
            )

            /**
             * Apart from the fragment reads and costPerKwh, content is the only field in the reply
             * that is read without !!.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsFixedPriceContract = reader.run {
                AsFixedPriceContract(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    content = readString(RESPONSE_FIELDS[1])
                )
            }
        }
    }

    /**
     * Last contract variant, carrying one required flag, accountIsLinked.
     */
    data class AsOvoContract(
        val __typename: String,
        val accountIsLinked: Boolean
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller =
            com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], accountIsLinked)
            }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("accountIsLinked", "accountIsLinked", null, false, null)
            )

            /**
             * Both fields are required, so a null accountIsLinked throws.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AsOvoContract = reader.run {
                AsOvoContract(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    accountIsLinked = readBoolean(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * Constant identifier for this operation, returned unchanged by operationId() and
         * available to the request composer alongside the query text.
         */
        const val OPERATION_ID: String =
                "66510f09c4a5d9c0c80638f189784bdf2b5f6b736ac70b5a8eafab8ce9382503"

        /**
         * Minified once when the companion initializes. The field selections, their nesting and
         * the fragment type names must stay in step with every RESPONSE_FIELDS array. \$ escapes
         * Kotlin string templates, so the text keeps the literal $input variable.
         */
        val queryDocument: String = QueryDocumentMinifier.minify(
                "mutation UpdateLocationInformation(\$input: UpdateLocationInformationInput!) {\n" +
                "  updateLocationInformation(input: \$input) {\n" +
                "    __typename\n" +
                "    evteRel {\n" +
                "      __typename\n" +
                "      id\n" +
                "      address\n" +
                "      coordinates {\n" +
                "        __typename\n" +
                "        longitude\n" +
                "        latitude\n" +
                "      }\n" +
                "      chargeSettings {\n" +
                "        __typename\n" +
                "        ... on CostOptimizedChargeSettings {\n" +
                "          minimumSoC\n" +
                "          schedule {\n" +
                "            __typename\n" +
                "            startTime\n" +
                "            endTime\n" +
                "          }\n" +
                "          departureTime {\n" +
                "            __typename\n" +
                "            departureTime\n" +
                "            daysOfWeek\n" +
                "          }\n" +
                "          isActive\n" +
                "          energyContractType {\n" +
                "            __typename\n" +
                "            ... on SpotPriceContract {\n" +
                "              costPerKwh {\n" +
                "                __typename\n" +
                "                startTime\n" +
                "                endTime\n" +
                "                monetaryAmount {\n" +
                "                  __typename\n" +
                "                  amount\n" +
                "                  currency\n" +
                "                }\n" +
                "              }\n" +
                "            }\n" +
                "            ... on FixedPriceContract {\n" +
                "              content\n" +
                "            }\n" +
                "            ... on OvoContract {\n" +
                "              accountIsLinked\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      chargingOverrideStatus\n" +
                "      currentlyAt\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * A single shared instance returned by name(). Its string must match the operation name in
         * queryDocument.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String = "UpdateLocationInformation"
        }
    }
}
