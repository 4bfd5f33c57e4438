/*
 * Defines a GraphQL mutation that sends one SetChargingAmpLimitInput and reads back either the
 * updated charger record or a list of typed errors. The Apollo runtime asks the operation for its
 * variables, query text, name and id, then hands a ResponseReader to responseFieldMapper, which
 * starts at Data.parse and descends through the nested parse functions in the same shape as the
 * selection set in QUERY_DOCUMENT. Each nested type pairs a RESPONSE_FIELDS array with a parse and
 * a marshaller that use the same indices, so reading a response and writing it back stay
 * symmetric. Fields declared non-null are forced with !!, so a response that leaves one out throws
 * during parsing instead of producing a partly filled object.
 */
package com.galrebex.privorio.data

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
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.CustomType
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.SetChargingAmpLimitInput
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Holds only the input. Data is used for both the raw and the wrapped result type, which is why
 * wrapData can return its argument unchanged.
 */
class SetChargingAmpLimitMutation(
    val input: SetChargingAmpLimitInput
) : Mutation<SetChargingAmpLimitMutation.Data, SetChargingAmpLimitMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Produces the variables JSON sent with the request. It holds the single "input" variable
        // that QUERY_DOCUMENT declares as SetChargingAmpLimitInput!.
        override fun marshaller(): InputFieldMarshaller {
            // The key "input" must match the variable name in QUERY_DOCUMENT and the variableName
            // in Data.RESPONSE_FIELDS. If one of them is renamed and the others are not, the
            // argument will not be bound.
            return InputFieldMarshaller { writer ->
                writer.writeObject("input", input.marshaller())
            }
        }

        // Gives the same variable as a plain map. The value is the input object itself, not its
        // marshalled form.
        override fun valueMap(): Map<String, Any> {
            // A new map is built on every call, so a caller that changes the returned map leaves
            // later calls unaffected.
            val result = mutableMapOf<String, Any>()
            result["input"] = input
            return result
        }
    }

    /**
     * Always returns the same instance built when the mutation was constructed.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    override fun name() = OPERATION_NAME
    /**
     * Returns the minified text built once in the companion object, not a new string per call.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Because Data is also the wrapped type, a null data passes straight through as null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Every argument is forwarded unchanged to OperationRequestBodyComposer, which assembles the
     * body from this operation's name, id, document and variables.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID constant. Nothing here computes it from QUERY_DOCUMENT, so
     * editing the document does not change it.
     */
    override fun operationId() = OPERATION_ID


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another SetChargingAmpLimitMutation can be equal. A different operation type with
        // an equal input is still not equal.
        if (other !is SetChargingAmpLimitMutation) return false
        // Equality depends on input alone, since the variables object and the constants are fixed
        // for a given input.
        return input == other.input
    }
    /**
     * Kept consistent with equals by hashing the same single field.
     */
    override fun hashCode() = input.hashCode()

    /**
     * Builds a new mapper that parses the top-level data object for each response it is given.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.parse(reader)
    }

    override fun toString(): String {
        // Shows only the input, the same field that equals and hashCode use.
        return "SetChargingAmpLimitMutation(input=$input)"
    }

    /**
     * Top-level result, holding the one field selected at the root of the mutation.
     */
    data class Data(
        val setChargingAmpLimit: SetChargingAmpLimit
    ) : Operation.Data {
        /**
         * Writes the payload back under the same ResponseField that parse reads from, so a
         * parse-then-marshal round trip keeps the field name and its arguments.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], setChargingAmpLimit.marshaller())
            }
        }

        companion object {
            /**
             * This field carries the input argument as a variable reference, not a literal value,
             * so it is resolved against variables() when a cache key is built.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "setChargingAmpLimit",
                    "setChargingAmpLimit",
                    mapOf(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Expects a reader positioned on the data object. Nothing at this level is optional.
             */
            fun parse(reader: ResponseReader): Data {
                // The field is declared non-null, so a null payload throws a NullPointerException
                // here instead of returning a Data with nothing in it.
                val setChargingAmpLimitField = reader.readObject(
                    RESPONSE_FIELDS[0]
                ) { reader1 ->
                    SetChargingAmpLimit.parse(reader1)
                }!!

                // The payload is already fully parsed at this point, including any privorio or
                // errors beneath it.
                return Data(setChargingAmpLimit = setChargingAmpLimitField)
            }
        }
    }

    /**
     * privorio and errors are both nullable and nothing here makes them exclusive. Callers have to
     * check both rather than infer success from one being present.
     */
    data class SetChargingAmpLimit(
        val __typename: String,
        val privorio: Privorio?,
        val errors: List<Error>?
    ) {
        /**
         * Writes the three fields in the order of RESPONSE_FIELDS. A null privorio or errors is
         * written as null rather than left out.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The safe call passes a null marshaller when privorio is absent, which matches
                // the nullable field definition.
                writer.writeObject(RESPONSE_FIELDS[1], privorio?.marshaller())
                // For a null errors list the forEach is skipped, so no item is written.
                writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Index 0 is required, while indices 1 and 2 are declared nullable, in line with the
             * constructor parameter types.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("privorio", "privorio", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            /**
             * Reads __typename, privorio and errors in index order. Only __typename is forced
             * non-null.
             */
            fun parse(reader: ResponseReader): SetChargingAmpLimit {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No !! here: a missing or null privorio becomes null and parsing goes on to
                // errors.
                val privorio = reader.readObject(
                    RESPONSE_FIELDS[1]
                ) { reader1 ->
                    Privorio.parse(reader1)
                }
                // An absent list stays null. A present list has each element forced non-null, so
                // [null] throws while [] gives an empty list.
                val errors = reader.readList(RESPONSE_FIELDS[2]) { reader1 ->
                    reader1.readObject { reader2 ->
                        Error.parse(reader2)
                    }
                }?.map { it!! }

                // Both nullable parts are kept exactly as read, which is why callers get both back
                // to inspect.
                return SetChargingAmpLimit(
                    __typename = typename,
                    privorio = privorio,
                    errors = errors
                )
            }
        }
    }

    /**
     * Every field here is non-optional. A response carrying a privorio with any member null fails
     * the whole parse instead of yielding a partial Privorio.
     */
    data class Privorio(
        val __typename: String,
        val id: Any,
        val configuration: Configuration,
        val status: Status,
        val timers: List<Timer>
    ) {
        /**
         * Write order matches RESPONSE_FIELDS. The casts are needed because the array is typed as
         * plain ResponseField while writeCustom takes a CustomTypeField.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The id is written through the scalar adapter for WALLBOXID that the writer was
                // configured with. It is held as Any because no Kotlin type is bound to it here.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeObject(RESPONSE_FIELDS[2], configuration.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], status.marshaller())
                // Each timer is written with its own marshaller, keeping the list order.
                writer.writeList(RESPONSE_FIELDS[4], timers) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Every entry has optional set to false, matching the comment above the class.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
                ResponseField.forObject("configuration", "configuration", null, false, null),
                ResponseField.forObject("status", "status", null, false, null),
                ResponseField.forList("timers", "timers", null, false, null)
            )

            /**
             * Reads the five fields in index order and forces each one non-null.
             */
            fun parse(reader: ResponseReader): Privorio {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The raw custom value is kept as Any, with no conversion to a concrete id type.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val configuration = reader.readObject(
                    RESPONSE_FIELDS[2]
                ) { reader1 ->
                    Configuration.parse(reader1)
                }!!
                val status = reader.readObject(
                    RESPONSE_FIELDS[3]
                ) { reader1 ->
                    Status.parse(reader1)
                }!!
                // Both the list and every element are forced non-null. An empty timers list parses
                // to an empty list, but a null element throws.
                val timers = reader.readList(RESPONSE_FIELDS[4]) { reader1 ->
                    reader1.readObject { reader2 ->
                        Timer.parse(reader2)
                    }
                }!!.map { it!! }

                return Privorio(
                    __typename = typename,
                    id = id,
                    configuration = configuration,
                    status = status,
                    timers = timers
                )
            }
        }
    }

    /**
     * Charger settings as returned after the change. chargingAmpLimit is the value the mutation
     * sets, and circuitFuseAmps sits next to it in the same object.
     */
    data class Configuration(
        val __typename: String,
        val pairingStatus: PairingStatus,
        val type: PrivorioType,
        val hasLockableChargingCable: Boolean,
        val circuitFuseAmps: Int,
        val accessMode: PrivorioAccess,
        val chargingCableLockStatus: ChargingCableLockStatus,
        val chargingAmpLimit: Int
    ) {
        /**
         * Enum fields are written as their rawValue strings, the reverse of the fromRawValue calls
         * in parse.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // pairingStatus goes out as a string, although RESPONSE_FIELDS declares it with
                // forEnum. On the wire, enums are strings.
                writer.writeString(RESPONSE_FIELDS[1], pairingStatus.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[3], hasLockableChargingCable)
                writer.writeInt(RESPONSE_FIELDS[4], circuitFuseAmps)
                writer.writeString(RESPONSE_FIELDS[5], accessMode.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], chargingCableLockStatus.rawValue)
                // Written as a plain Int with no range check. Any limit received during parsing is
                // echoed back unchanged.
                writer.writeInt(RESPONSE_FIELDS[7], chargingAmpLimit)
            }
        }

        companion object {
            /**
             * Enum fields use forEnum but are read with readString. The index of each entry must
             * match the order used in both parse and marshaller.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null, false, null),
                ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
                ResponseField.forEnum("accessMode", "accessMode", null, false, null),
                ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
                ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null)
            )

            /**
             * Every value is forced non-null before it is converted or stored. A missing field
             * throws before the Configuration object is built.
             */
            fun parse(reader: ResponseReader): Configuration {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The raw string is mapped by PairingStatus.fromRawValue. How it handles an
                // unrecognised string is up to that function.
                val pairingStatus = PairingStatus.fromRawValue(reader.readString(RESPONSE_FIELDS[1])!!)
                val type = PrivorioType.fromRawValue(reader.readString(RESPONSE_FIELDS[2])!!)
                val hasLockableChargingCable = reader.readBoolean(RESPONSE_FIELDS[3])!!
                // Read as an Int with no range check here. For example, 32 and 0 are both accepted
                // as they arrive.
                val circuitFuseAmps = reader.readInt(RESPONSE_FIELDS[4])!!
                val accessMode = PrivorioAccess.fromRawValue(reader.readString(RESPONSE_FIELDS[5])!!)
                val chargingCableLockStatus = ChargingCableLockStatus.fromRawValue(reader.readString(RESPONSE_FIELDS[6])!!)
                // This is the limit as reported back by the server, which callers can compare with
                // the value they sent in input.
                val chargingAmpLimit = reader.readInt(RESPONSE_FIELDS[7])!!

                return Configuration(
                    __typename = typename,
                    pairingStatus = pairingStatus,
                    type = type,
                    hasLockableChargingCable = hasLockableChargingCable,
                    circuitFuseAmps = circuitFuseAmps,
                    accessMode = accessMode,
                    chargingCableLockStatus = chargingCableLockStatus,
                    chargingAmpLimit = chargingAmpLimit
                )
            }
        }
    }

    /**
     * Live state of the charger as reported in the mutation response. It is separate from
     * Configuration, so the settings and the current readings can be checked on their own.
     */
    data class Status(
        val __typename: String,
        val connectivityStatus: ConnectivityStatus,
        val chargingState: ChargingState,
        val chargingPowerW: Int,
        val isSessionPaused: Boolean
    ) {
        /**
         * Writes the two enums as raw strings and the two scalars directly, in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], connectivityStatus.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], chargingState.rawValue)
                // The field name marks the unit as watts. The value is an Int with no conversion
                // applied.
                writer.writeInt(RESPONSE_FIELDS[3], chargingPowerW)
                writer.writeBoolean(RESPONSE_FIELDS[4], isSessionPaused)
            }
        }

        companion object {
            /**
             * All five fields are non-null. A response without any one of them fails when Status
             * is parsed.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
                ResponseField.forEnum("chargingState", "chargingState", null, false, null),
                ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
                ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null)
            )

            /**
             * Enum strings are forced non-null and then converted. The Int and Boolean fields are
             * only forced non-null.
             */
            fun parse(reader: ResponseReader): Status {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val connectivityStatus = ConnectivityStatus.fromRawValue(reader.readString(RESPONSE_FIELDS[1])!!)
                val chargingState = ChargingState.fromRawValue(reader.readString(RESPONSE_FIELDS[2])!!)
                // A reading of 0 is a valid value and passes the !! check. Only a null throws.
                val chargingPowerW = reader.readInt(RESPONSE_FIELDS[3])!!
                val isSessionPaused = reader.readBoolean(RESPONSE_FIELDS[4])!!

                return Status(
                    __typename = typename,
                    connectivityStatus = connectivityStatus,
                    chargingState = chargingState,
                    chargingPowerW = chargingPowerW,
                    isSessionPaused = isSessionPaused
                )
            }
        }
    }

    /**
     * One charging schedule. startTime and endTime are TIMEONLY custom scalars held as Any, and
     * days lists the weekdays the schedule applies to.
     */
    data class Timer(
        val __typename: String,
        val id: String,
        val isEnabled: Boolean,
        val startTime: Any,
        val endTime: Any,
        val days: List<DayOfWeek>
    ) {
        /**
         * The three custom fields go through writeCustom with casts, and days is written as the
         * rawValue of each DayOfWeek.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // id is a String in this class but is still written as the ID custom type, so the
                // configured ID adapter decides how it is serialized.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeBoolean(RESPONSE_FIELDS[2], isEnabled)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endTime)
                // Each day becomes its raw string, the reverse of fromRawValue in parse.
                writer.writeList(RESPONSE_FIELDS[5], days) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeString(it.rawValue) }
                }
            }
        }

        companion object {
            /**
             * id uses CustomType.ID, while Privorio.id uses CustomType.WALLBOXID, so the two ids
             * go through different adapters.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
                ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
                ResponseField.forList("days", "days", null, false, null)
            )

            /**
             * Forces every field non-null, including each entry in days.
             */
            fun parse(reader: ResponseReader): Timer {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Read with the type parameter String, which depends on the ID adapter returning a
                // String.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val isEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
                // startTime and endTime are kept as whatever the TIMEONLY adapter produces. No
                // check is made that endTime comes after startTime.
                val startTime = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
                val endTime = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
                // Each element is read as a string and passed to DayOfWeek.fromRawValue. A null
                // list throws at the !!, and an empty list yields no days.
                val days = reader.readList(RESPONSE_FIELDS[5]) { reader1 ->
                    DayOfWeek.fromRawValue(reader1.readString())
                }!!.map { it!! }

                return Timer(
                    __typename = typename,
                    id = id,
                    isEnabled = isEnabled,
                    startTime = startTime,
                    endTime = endTime,
                    days = days
                )
            }
        }
    }

    /**
     * One entry in errors. __typename is always set, and at most one of the three typed views is
     * non-null, chosen by which type condition the typename satisfies.
     */
    data class Error(
        val __typename: String,
        val asPrivorioNotFoundError: AsPrivorioNotFoundError?,
        val asPrivorioNotConnectedError: AsPrivorioNotConnectedError?,
        val asParameterOutOfRangeError: AsParameterOutOfRangeError?
    ) {
        /**
         * Writes __typename and then hands each typed view to writeFragment. Views that are absent
         * are passed as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asPrivorioNotFoundError?.marshaller())
                writer.writeFragment(asPrivorioNotConnectedError?.marshaller())
                writer.writeFragment(asParameterOutOfRangeError?.marshaller())
            }
        }

        companion object {
            // One inline fragment per concrete error type
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("PrivorioNotFoundError"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("PrivorioNotConnectedError"))
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("ParameterOutOfRangeError"))
                    )
                )
            )

            /**
             * Reads __typename once and then tries each fragment in turn. Each fragment's
             * condition names a single type, so a given typename can match only one of them.
             */
            fun parse(reader: ResponseReader): Error {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Gives an object only when __typename is PrivorioNotFoundError and null
                // otherwise. For example, "ParameterOutOfRangeError" leaves this null and fills
                // asParameterOutOfRangeError.
                val asPrivorioNotFoundError = reader.readFragment(
                    RESPONSE_FIELDS[1]
                ) { reader1 ->
                    AsPrivorioNotFoundError.parse(reader1)
                }
                val asPrivorioNotConnectedError = reader.readFragment(
                    RESPONSE_FIELDS[2]
                ) { reader1 ->
                    AsPrivorioNotConnectedError.parse(reader1)
                }
                // If the typename matches none of the three conditions, all three views stay null,
                // and only __typename says which error occurred.
                val asParameterOutOfRangeError = reader.readFragment(
                    RESPONSE_FIELDS[3]
                ) { reader1 ->
                    AsParameterOutOfRangeError.parse(reader1)
                }

                // The typename is kept so that callers can still tell apart error types that have
                // no typed view.
                return Error(
                    __typename = typename,
                    asPrivorioNotFoundError = asPrivorioNotFoundError,
                    asPrivorioNotConnectedError = asPrivorioNotConnectedError,
                    asParameterOutOfRangeError = asParameterOutOfRangeError
                )
            }
        }
    }

    /**
     * Typed view for PrivorioNotFoundError. Its __typename repeats the one read by the enclosing
     * Error.
     */
    data class AsPrivorioNotFoundError(
        val __typename: String,
        val message: String
    ) {
        /**
         * Writes the same two fields that parse reads, in the same order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * message is required for this type, so a matched fragment without it throws.
             */
            fun parse(reader: ResponseReader): AsPrivorioNotFoundError {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])!!

                return AsPrivorioNotFoundError(
                    __typename = typename,
                    message = message
                )
            }
        }
    }

    /**
     * Typed view for PrivorioNotConnectedError, with the same shape as the other two error views.
     */
    data class AsPrivorioNotConnectedError(
        val __typename: String,
        val message: String
    ) {
        /**
         * Writes __typename and message in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Both fields are forced non-null, as with the other error views.
             */
            fun parse(reader: ResponseReader): AsPrivorioNotConnectedError {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])!!

                return AsPrivorioNotConnectedError(
                    __typename = typename,
                    message = message
                )
            }
        }
    }

    /**
     * Typed view for ParameterOutOfRangeError. This is the error type to check when a requested
     * amp limit is rejected for being out of range.
     */
    data class AsParameterOutOfRangeError(
        val __typename: String,
        val message: String
    ) {
        /**
         * Writes __typename and message in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Both fields are forced non-null. Only the message text is available here, with no
             * bounds for the accepted range.
             */
            fun parse(reader: ResponseReader): AsParameterOutOfRangeError {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])!!

                return AsParameterOutOfRangeError(
                    __typename = typename,
                    message = message
                )
            }
        }
    }

    companion object {
        /**
         * trimMargin removes everything up to and including each leading "|", and minify then
         * compacts the text. ${'$'} produces a literal $, because a bare $input would be treated
         * as a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation SetChargingAmpLimit(${'$'}input: SetChargingAmpLimitInput!) {
            |  setChargingAmpLimit(input: ${'$'}input) {
            |    __typename
            |    privorio {
            |      __typename
            |      id
            |      configuration {
            |        __typename
            |        pairingStatus
            |        type
            |        hasLockableChargingCable
            |        circuitFuseAmps
            |        accessMode
            |        chargingCableLockStatus
            |        chargingAmpLimit
            |      }
            |      status {
            |        __typename
            |        connectivityStatus
            |        chargingState
            |        chargingPowerW
            |        isSessionPaused
            |      }
            |      timers {
            |        __typename
            |        id
            |        isEnabled
            |        startTime
            |        endTime
            |        days
            |      }
            |    }
            |    errors {
            |      __typename
            |      ... on PrivorioNotFoundError {
            |        message
            |      }
            |      ... on PrivorioNotConnectedError {
            |        message
            |      }
            |      ... on ParameterOutOfRangeError {
            |        message
            |      }
            |    }
            |  }
            |}
        """.trimMargin()
        )
        /**
         * Fixed string returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so
         * it does not follow edits to the document.
         */
        val OPERATION_ID = "ca70bba0f13c5bae75bc67580b0922576a6af998122335cb6c1cd46ecf37a4d6"
        /**
         * A single anonymous OperationName shared by all instances through name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name in QUERY_DOCUMENT, "mutation SetChargingAmpLimit".
            override fun name() = "SetChargingAmpLimit"
        }
    }

}
