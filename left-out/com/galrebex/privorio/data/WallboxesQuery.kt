/*
 * Defines a GraphQL query with no variables that fetches the wallboxes list, each entry with its
 * configuration, status and timers, on the Apollo runtime. Parsing runs top-down: f() returns a
 * mapper that calls Data.invoke, which reads the list and builds each Privorio, which then reads
 * one Configuration, one Status and a list of Timer objects. Each nested class has a positional
 * FIELDS array that both its invoke reader and its marshaller index into, so the array order, the
 * read order and the write order are tied together. The marshallers write the same tree back out,
 * turning enums into their raw strings. The query text, operation id and name live in the outer
 * companion object and reach the runtime through a(), c() and name().
 */
package com.galrebex.privorio.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioType
import okio.ByteString

/**
 * Data serves as both the parsed type and the wrapped type, so wrapData has nothing to convert.
 */
class WallboxesQuery : Query<WallboxesQuery.Data, WallboxesQuery.Data, Operation.Variables> {
	/**
	 * One entry of the wallboxes list; every property is non-null and set once in the constructor.
	 */
	class Privorio(
		val __typename: String,
		val id: Any,
		val configuration: Configuration,
		val status: Status,
		val timers: List<Timer>,
	){
		/**
		 * Writes the fields in FIELDS order; the two nested objects hand off to their own
		 * marshallers, and each timer is written as an object item of the list.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				// This cast works only because FIELDS[1] is built with forCustomType; if FIELDS
				// entries are reordered, the cast throws ClassCastException.
				writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
				writer.writeObject(FIELDS[2], configuration.marshaller())
				writer.writeObject(FIELDS[3], status.marshaller())
				writer.writeList(FIELDS[4], timers) { value, listItemWriter ->
					value?.forEach { item ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
			}
		}

		/**
		 * Compares every property, the same set hashCode uses; a property added to one of them
		 * must be added to the other, or equal objects could hash differently.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Privorio) return false

			if (__typename != other.__typename) return false
			if (id != other.id) return false
			if (configuration != other.configuration) return false
			if (status != other.status) return false
			if (timers != other.timers) return false

			return true
		}

		override fun hashCode(): Int {
			// Uses the usual 31-multiplier fold, and Int overflow simply wraps; id is Any, so its
			// share comes from whatever class the custom type reading produced.
			var result = __typename.hashCode()
			result = 31 * result + id.hashCode()
			result = 31 * result + configuration.hashCode()
			result = 31 * result + status.hashCode()
			result = 31 * result + timers.hashCode()
			return result
		}

		override fun toString(): String {
			return """Privorio(__typename=$__typename, id=$id, configuration=$configuration, status=$status, timers=$timers)"""
		}


		companion object {
			/**
			 * Every entry passes false as the optional flag, and the readers below back that up by
			 * failing on null.
			 */
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.WALLBOXID, null),
				ResponseField.forObject("configuration", "configuration", null, false, null),
				ResponseField.forObject("status", "status", null, false, null),
				ResponseField.forList("timers", "timers", null, false, null))
			/**
			 * Each `!!` throws NullPointerException when a value is absent. One missing non-null
			 * field fails the whole response, not just this privorio. The order of steps follows
			 * FIELDS, not the constructor.
			 */
			operator fun invoke(reader: ResponseReader) : Privorio {
			return reader.run {
					val __typename = readString(FIELDS[0])!!
					val id = readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
					val configuration = readObject<Configuration>(FIELDS[2]) { reader ->
						Configuration(reader)
					}!!
					val status = readObject<Status>(FIELDS[3]) { reader ->
						Status(reader)
					}!!
					// The list and each item are nullable as read; map { it!! } turns List<Timer?>
					// into List<Timer>, and an empty timers array becomes an empty list without
					// error.
					val timers = readList<Timer>(FIELDS[4]) { reader ->
						reader.readObject {
							Timer(it)
						}
					}!!.map { it!! }
					Privorio(__typename, id, configuration, status, timers)
				}
			}
		}
	}
	/**
	 * The fixed setup of one entry, with four enum properties and two Int amp values.
	 */
	class Configuration(
		val __typename: String,
		val pairingStatus: PairingStatus,
		val type: PrivorioType,
		val hasLockableChargingCable: Boolean,
		val circuitFuseAmps: Int,
		val accessMode: PrivorioAccess,
		val chargingCableLockStatus: ChargingCableLockStatus,
		val chargingAmpLimit: Int,
	){
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				// Enums go out as their rawValue strings, matching the readString plus
				// fromRawValue path in invoke.
				writer.writeString(FIELDS[1], pairingStatus.rawValue)
				writer.writeString(FIELDS[2], type.rawValue)
				writer.writeBoolean(FIELDS[3], hasLockableChargingCable)
				writer.writeInt(FIELDS[4], circuitFuseAmps)
				writer.writeString(FIELDS[5], accessMode.rawValue)
				writer.writeString(FIELDS[6], chargingCableLockStatus.rawValue)
				writer.writeInt(FIELDS[7], chargingAmpLimit)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Configuration) return false

			if (__typename != other.__typename) return false
			if (pairingStatus != other.pairingStatus) return false
			if (type != other.type) return false
			if (hasLockableChargingCable != other.hasLockableChargingCable) return false
			if (circuitFuseAmps != other.circuitFuseAmps) return false
			if (accessMode != other.accessMode) return false
			if (chargingCableLockStatus != other.chargingCableLockStatus) return false
			if (chargingAmpLimit != other.chargingAmpLimit) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + pairingStatus.hashCode()
			result = 31 * result + type.hashCode()
			// A Boolean adds 1 or 0; flipping hasLockableChargingCable alone shifts the hash by
			// 31^4 = 923521, since four more steps follow, each multiplying by 31.
			result = 31 * result + (if (hasLockableChargingCable) 1 else 0)
			result = 31 * result + circuitFuseAmps.hashCode()
			result = 31 * result + accessMode.hashCode()
			result = 31 * result + chargingCableLockStatus.hashCode()
			result = 31 * result + chargingAmpLimit.hashCode()
			return result
		}

		override fun toString(): String {
			return """Configuration(__typename=$__typename, pairingStatus=$pairingStatus, type=$type, hasLockableChargingCable=$hasLockableChargingCable, circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, chargingAmpLimit=$chargingAmpLimit)"""
		}


		companion object {
			/**
			 * The enum fields are declared with forEnum but read back with readString, so the
			 * parsed raw string is passed to each enum's fromRawValue.
			 */
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forEnum("pairingStatus", "pairingStatus", null, false, null),
				ResponseField.forEnum("type", "type", null, false, null),
				ResponseField.forBoolean("hasLockableChargingCable", "hasLockableChargingCable", null, false, null),
				ResponseField.forInt("circuitFuseAmps", "circuitFuseAmps", null, false, null),
				ResponseField.forEnum("accessMode", "accessMode", null, false, null),
				ResponseField.forEnum("chargingCableLockStatus", "chargingCableLockStatus", null, false, null),
				ResponseField.forInt("chargingAmpLimit", "chargingAmpLimit", null, false, null))
			operator fun invoke(reader: ResponseReader) : Configuration {
			return reader.run {
					val __typename = readString(FIELDS[0])!!
					// The order of these reads follows FIELDS; a null pairingStatus throws here
					// before any later field is read.
					val pairingStatus = PairingStatus.fromRawValue(readString(FIELDS[1])!!)
					val type = PrivorioType.fromRawValue(readString(FIELDS[2])!!)
					val hasLockableChargingCable = readBoolean(FIELDS[3])!!
					val circuitFuseAmps = readInt(FIELDS[4])!!
					val accessMode = PrivorioAccess.fromRawValue(readString(FIELDS[5])!!)
					val chargingCableLockStatus = ChargingCableLockStatus.fromRawValue(readString(FIELDS[6])!!)
					val chargingAmpLimit = readInt(FIELDS[7])!!
					Configuration(__typename, pairingStatus, type, hasLockableChargingCable, circuitFuseAmps, accessMode, chargingCableLockStatus, chargingAmpLimit)
				}
			}
		}
	}
	/**
	 * Holds the live state of one privorio, read from the nested status object.
	 */
	class Status(
		val __typename: String,
		val connectivityStatus: ConnectivityStatus,
		val chargingState: ChargingState,
		val chargingPowerW: Int,
		val isSessionPaused: Boolean,
	){
		/**
		 * Writes the same five fields that invoke reads, in the same index order.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				writer.writeString(FIELDS[1], connectivityStatus.rawValue)
				writer.writeString(FIELDS[2], chargingState.rawValue)
				writer.writeInt(FIELDS[3], chargingPowerW)
				writer.writeBoolean(FIELDS[4], isSessionPaused)
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Status) return false

			if (__typename != other.__typename) return false
			if (connectivityStatus != other.connectivityStatus) return false
			if (chargingState != other.chargingState) return false
			if (chargingPowerW != other.chargingPowerW) return false
			if (isSessionPaused != other.isSessionPaused) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + connectivityStatus.hashCode()
			result = 31 * result + chargingState.hashCode()
			result = 31 * result + chargingPowerW.hashCode()
			// As the last step, isSessionPaused changes the hash by exactly 1: two Status objects
			// that differ only in it hash to values one apart.
			result = 31 * result + (if (isSessionPaused) 1 else 0)
			return result
		}

		override fun toString(): String {
			return """Status(__typename=$__typename, connectivityStatus=$connectivityStatus, chargingState=$chargingState, chargingPowerW=$chargingPowerW, isSessionPaused=$isSessionPaused)"""
		}


		companion object {
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forEnum("connectivityStatus", "connectivityStatus", null, false, null),
				ResponseField.forEnum("chargingState", "chargingState", null, false, null),
				ResponseField.forInt("chargingPowerW", "chargingPowerW", null, false, null),
				ResponseField.forBoolean("isSessionPaused", "isSessionPaused", null, false, null))
			operator fun invoke(reader: ResponseReader) : Status {
			return reader.run {
					val __typename = readString(FIELDS[0])!!
					val connectivityStatus = ConnectivityStatus.fromRawValue(readString(FIELDS[1])!!)
					val chargingState = ChargingState.fromRawValue(readString(FIELDS[2])!!)
					val chargingPowerW = readInt(FIELDS[3])!!
					val isSessionPaused = readBoolean(FIELDS[4])!!
					Status(__typename, connectivityStatus, chargingState, chargingPowerW, isSessionPaused)
				}
			}
		}
	}
	/**
	 * One schedule entry; startTime and endTime are kept as Any, so their equality and hash depend
	 * on the class the custom type reading returned.
	 */
	class Timer(
		val __typename: String,
		val id: String,
		val isEnabled: Boolean,
		val startTime: Any,
		val endTime: Any,
		val days: List<DayOfWeek>,
	){
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(FIELDS[0], __typename)
				writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
				writer.writeBoolean(FIELDS[2], isEnabled)
				writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, startTime)
				writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, endTime)
				// Each day goes out as its rawValue string, the reverse of the
				// DayOfWeek.fromRawValue call in invoke.
				writer.writeList(FIELDS[5], days) { value, listItemWriter ->
					value?.forEach { item ->
						listItemWriter.writeString(item.rawValue)
					}
				}
			}
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Timer) return false

			if (__typename != other.__typename) return false
			if (id != other.id) return false
			if (isEnabled != other.isEnabled) return false
			if (startTime != other.startTime) return false
			if (endTime != other.endTime) return false
			if (days != other.days) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + id.hashCode()
			result = 31 * result + (if (isEnabled) 1 else 0)
			// startTime and endTime fold in after isEnabled, so a change to either moves the hash
			// even when the two are swapped with equal values.
			result = 31 * result + startTime.hashCode()
			result = 31 * result + endTime.hashCode()
			result = 31 * result + days.hashCode()
			return result
		}

		override fun toString(): String {
			return """Timer(__typename=$__typename, id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days)"""
		}


		companion object {
			/**
			 * Three entries here are custom types, at indices 1, 3 and 4; the casts in marshaller
			 * and invoke depend on exactly those positions.
			 */
			val FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forBoolean("isEnabled", "isEnabled", null, false, null),
				ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.TIMEONLY, null),
				ResponseField.forCustomType("endTime", "endTime", null, false, CustomType.TIMEONLY, null),
				ResponseField.forList("days", "days", null, false, null))
			operator fun invoke(reader: ResponseReader) : Timer {
			return reader.run {
					val __typename = readString(FIELDS[0])!!
					// This id is read as String under CustomType.ID, while Privorio.id is read as
					// Any under CustomType.WALLBOXID. The two ids do not share a type.
					val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
					val isEnabled = readBoolean(FIELDS[2])!!
					val startTime = readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
					val endTime = readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)!!
					// Each list item is read as a string and mapped straight to DayOfWeek; a null
					// list or a null item fails the later !! and map calls with
					// NullPointerException.
					val days = readList<DayOfWeek>(FIELDS[5]) { reader ->
						DayOfWeek.fromRawValue(reader.readString())
					}!!.map { it!! }
					Timer(__typename, id, isEnabled, startTime, endTime, days)
				}
			}
		}
	}
	/**
	 * Describes the shape of the data returned from the query.
	 */
	data class Data(
		val wallboxes: List<Privorio>,
	) : Operation.Data {
		/**
		 * Data is a data class, so unlike the nested classes its equals, hashCode and toString are
		 * generated from wallboxes.
		 */
		companion object {
			val FIELDS = arrayOf(
				ResponseField.forList("wallboxes", "wallboxes", null, false, null))
			/**
			 * The entry point of parsing: reads the top-level list and builds one Privorio per
			 * item; one bad item fails the whole Data.
			 */
			operator fun invoke(reader: ResponseReader) : Data {
			return reader.run {
					val wallboxes = readList<Privorio>(FIELDS[0]) { reader ->
						reader.readObject {
							Privorio(it)
						}
					}!!.map { it!! }
					Data(wallboxes)
				}
			}
		}

		/**
		 * Writes the root list, and each Privorio writes its own nested tree through its
		 * marshaller.
		 */
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeList(FIELDS[0], wallboxes) { value, listItemWriter ->
					value?.forEach { item ->
						listItemWriter.writeObject(item.marshaller())
					}
				}
			}
		}
	}

	/**
	 * Returns the constant operation id from the companion object.
	 */
	override fun c(): String {
		return OPERATION_ID
	}

	/**
	 * Returns the minified query text built once in the companion object.
	 */
	override fun a(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * Returns its input unchanged, null included.
	 */
	override fun wrapData(data: WallboxesQuery.Data?): WallboxesQuery.Data? = data

	/**
	 * The mapper parses from the root through Data, which in turn builds each Privorio and its
	 * nested objects.
	 */
	override fun f(): ResponseFieldMapper<WallboxesQuery.Data> {
		return ResponseFieldMapper { reader -> Data.Companion.invoke(reader)
		}
	}

	// The query takes no variables.
	override fun e(): Operation.Variables {
		return Operation.b
	}

	/**
	 * Delegates to the library composer and passes both flags through, so whether the query text
	 * or only the id is sent is decided there.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Returns the shared OPERATION_NAME object, not a new one per call.
	 */
	override fun name(): OperationName {
		return OPERATION_NAME
	}

	companion object {
		/**
		 * A fixed string returned by c(); it is not derived from QUERY_DOCUMENT at run time.
		 */
		const val OPERATION_ID: String = "cf31ed54ab6428566a893cd64b0d23723c1caa955a63da75f1716703e503f25e"

		/**
		 * The selection set here must match the FIELDS arrays one to one; a field dropped from the
		 * text while still in FIELDS would be absent from the response and fail its !! read. Each
		 * object level asks for __typename because each reader requires it.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query Wallboxes {\n" +
				"  wallboxes {\n" +
				"    __typename\n" +
				"    id\n" +
				"    configuration {\n" +
				"      __typename\n" +
				"      pairingStatus\n" +
				"      type\n" +
				"      hasLockableChargingCable\n" +
				"      circuitFuseAmps\n" +
				"      accessMode\n" +
				"      chargingCableLockStatus\n" +
				"      chargingAmpLimit\n" +
				"    }\n" +
				"    status {\n" +
				"      __typename\n" +
				"      connectivityStatus\n" +
				"      chargingState\n" +
				"      chargingPowerW\n" +
				"      isSessionPaused\n" +
				"    }\n" +
				"    timers {\n" +
				"      __typename\n" +
				"      id\n" +
				"      isEnabled\n" +
				"      startTime\n" +
				"      endTime\n" +
				"      days\n" +
				"    }\n" +
				"  }\n" +
				"}")

		/**
		 * Returns "Wallboxes", the same name the query text declares after the query keyword.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "Wallboxes"
			}
		}
	}
}
