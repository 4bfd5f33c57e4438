/*
 * Describes a GraphQL query that fetches, for one vehicle chosen by VIN, language and market, its
 * primary services for a retailer and mileage, its service program entries and its drop-off
 * options, and maps the JSON reply into nested data classes. The five constructor values become
 * the operation's variables: VariablesMarshaller writes them into the request body, and valueMap
 * exposes them by name to the argument maps in each RESPONSE_FIELDS. Each parse overload ends in
 * the Apollo response parser. That parser calls responseFieldMapper, then Data.invoke, then each
 * nested type's invoke in turn. Each marshaller writes the same fields back out, and within each
 * type the RESPONSE_FIELDS order, the read order and the write order must stay aligned by index.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import okio.ByteString

/**
 * The constructor values are vals, so equals, hashCode, toString and the variables all see the
 * same five values for the life of the query.
 */
class PrimaryServicesQuery(val vin: String, val dealerId: String, val mileage: Int, val language: String, val market: String) :
		Query<PrimaryServicesQuery.Data, PrimaryServicesQuery.Data, Operation.Variables> {
	/**
	 * Root of the response, holding the single vehicle object.
	 */
	data class Data(val vehicle: Vehicle) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					// Index 0 is the only entry, and the vehicle's own marshaller writes its
					// fields inside this object.
					writer.writeObject(RESPONSE_FIELDS[0], vehicle.marshaller())
				}
			}
		}

		companion object {
			/**
			 * The argument map tells Apollo to fill vin, language and market from the operation
			 * variables of the same names, and false marks vehicle as non-optional.
			 */
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.forObject("vehicle", "vehicle", mapOf("vin" to mapOf("kind" to "Variable", "variableName" to "vin"),
							"language" to mapOf("kind" to "Variable", "variableName" to "language"),
							"market" to mapOf("kind" to "Variable", "variableName" to "market")), false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data {
				// The !! makes a missing or null vehicle throw a NullPointerException rather than
				// produce a Data without one.
				val vehicle = reader.readObject(RESPONSE_FIELDS[0]) { reader1 ->
					com.evtanor.customerapi.PrimaryServicesQuery.Vehicle.invoke(
							reader1)
				}!!
				return Data(
						vehicle
				)
			}
		}
	}

	/**
	 * Nullability follows the schema flags below: primaryServices and dropoffOptions, and their
	 * elements, may be null, while serviceProgram and its elements may not.
	 */
	data class Vehicle(val __typename: String, val primaryServices: List<PrimaryService?>?, val serviceProgram: List<ServiceProgram>, val dropoffOptions: List<DropoffOption?>?) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					// value1?.marshaller() passes null for null elements, so null entries stay
					// null in the written list.
					writer.writeList(RESPONSE_FIELDS[1], primaryServices) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.writeObject(value1?.marshaller()) }
					}
					writer.writeList(RESPONSE_FIELDS[2], serviceProgram) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.writeObject(value1.marshaller()) }
					}
					writer.writeList(RESPONSE_FIELDS[3], dropoffOptions) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.writeObject(value1?.marshaller()) }
					}
				}
			}
		}

		companion object {
			/**
			 * invoke and marshal both address these fields by position, so reordering this array
			 * means reordering both. The dealerId variable feeds the retailerId argument of both
			 * primaryServices and dropoffOptions, so both lists are requested for the same
			 * retailer.
			 */
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forList("primaryServices", "primaryServices", mapOf("retailerId" to mapOf("kind" to "Variable", "variableName" to "dealerId"),
							"mileage" to mapOf("kind" to "Variable", "variableName" to "mileage")), true, null),
					ResponseField.forList("serviceProgram", "serviceProgram", null, false, null),
					ResponseField.forList("dropoffOptions", "dropoffOptions", mapOf("retailerId" to mapOf("kind" to "Variable", "variableName" to "dealerId")), true, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Vehicle {
				val typename = reader.readString(RESPONSE_FIELDS[0])!!
				val primaryServices = reader.readList(RESPONSE_FIELDS[1]) { reader1 ->
					reader1.readObject { reader2 ->
						com.evtanor.customerapi.PrimaryServicesQuery.PrimaryService.invoke(
								reader2)
					}
				}
				// Unlike the other two lists, both the list and every element are forced non-null.
				// A null list, or a single null element, throws a NullPointerException and the
				// whole response fails to map.
				val serviceProgram = reader.readList(RESPONSE_FIELDS[2]) { reader1 ->
					reader1.readObject { reader2 ->
						com.evtanor.customerapi.PrimaryServicesQuery.ServiceProgram.invoke(
								reader2)
					}
				}!!.map { it!! }
				val dropoffOptions = reader.readList(RESPONSE_FIELDS[3]) { reader1 ->
					reader1.readObject { reader2 ->
						com.evtanor.customerapi.PrimaryServicesQuery.DropoffOption.invoke(
								reader2)
					}
				}
				return Vehicle(
						__typename = typename,
						primaryServices = primaryServices,
						serviceProgram = serviceProgram,
						dropoffOptions = dropoffOptions
				)
			}
		}
	}

	/**
	 * Only __typename, id, uid and heading are required, and the other five fields stay null when
	 * absent.
	 */
	data class PrimaryService(val __typename: String, val id: String, val uid: String, val heading: String, val details: String?, val longDetails: String?, val price: Double?, val priceInfo: String?, val priceDisclaimers: List<PriceDisclaimer>?) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], id)
					writer.writeString(RESPONSE_FIELDS[2], uid)
					writer.writeString(RESPONSE_FIELDS[3], heading)
					writer.writeString(RESPONSE_FIELDS[4], details)
					writer.writeString(RESPONSE_FIELDS[5], longDetails)
					// writeDouble receives a nullable Double, so a missing price is written as
					// null rather than as a number.
					writer.writeDouble(RESPONSE_FIELDS[6], price)
					writer.writeString(RESPONSE_FIELDS[7], priceInfo)
					writer.writeList(RESPONSE_FIELDS[8], priceDisclaimers) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.writeObject(value1.marshaller()) }
					}
				}
			}
		}

		companion object {
			/**
			 * The true flags mark indices 4 to 8 as optional, matching the nullable reads in
			 * invoke.
			 */
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("id", "id", null, false, null),
					ResponseField.forString("uid", "uid", null, false, null),
					ResponseField.forString("heading", "heading", null, false, null),
					ResponseField.forString("details", "details", null, true, null),
					ResponseField.forString("longDetails", "longDetails", null, true, null),
					ResponseField.forDouble("price", "price", null, true, null),
					ResponseField.forString("priceInfo", "priceInfo", null, true, null),
					ResponseField.forList("priceDisclaimers", "priceDisclaimers", null, true, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PrimaryService {
				val typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readString(RESPONSE_FIELDS[1])!!
				val uid = reader.readString(RESPONSE_FIELDS[2])!!
				val heading = reader.readString(RESPONSE_FIELDS[3])!!
				val details = reader.readString(RESPONSE_FIELDS[4])
				val longDetails = reader.readString(RESPONSE_FIELDS[5])
				val price = reader.readDouble(RESPONSE_FIELDS[6])
				val priceInfo = reader.readString(RESPONSE_FIELDS[7])
				// The disclaimer list itself may be null, but once it is present each element is
				// forced non-null with it!!, so a null entry throws.
				val priceDisclaimers = reader.readList(RESPONSE_FIELDS[8]) { reader1 ->
					reader1.readObject { reader2 ->
						com.evtanor.customerapi.PrimaryServicesQuery.PriceDisclaimer.invoke(
								reader2)
					}
				}?.map { it!! }
				return PrimaryService(
						__typename = typename,
						id = id,
						uid = uid,
						heading = heading,
						details = details,
						longDetails = longDetails,
						price = price?.let { it1 -> it1 },
						priceInfo = priceInfo,
						priceDisclaimers = priceDisclaimers
				)
			}
		}
	}

	/**
	 * Both fields are required, and both reads are forced non-null.
	 */
	data class PriceDisclaimer(val __typename: String, val text: String) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], text)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("text", "text", null, false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PriceDisclaimer {
				val typename = reader.readString(RESPONSE_FIELDS[0])!!
				val text = reader.readString(RESPONSE_FIELDS[1])!!
				return PriceDisclaimer(
						__typename = typename,
						text = text
				)
			}
		}
	}

	/**
	 * formattedLabel may be null, but probablyNext is a plain Boolean, so its read uses !! and
	 * throws if the server omits it.
	 */
	data class ServiceProgram(val __typename: String, val formattedLabel: String?, val probablyNext: Boolean) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], formattedLabel)
					writer.writeBoolean(RESPONSE_FIELDS[2], probablyNext)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("formattedLabel", "formattedLabel", null, true, null),
					ResponseField.forBoolean("probablyNext", "probablyNext", null, false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): ServiceProgram {
				val typename = reader.readString(RESPONSE_FIELDS[0])!!
				val formattedLabel = reader.readString(RESPONSE_FIELDS[1])
				val probablyNext = reader.readBoolean(RESPONSE_FIELDS[2])!!
				return ServiceProgram(
						__typename = typename,
						formattedLabel = formattedLabel,
						probablyNext = probablyNext
				)
			}
		}
	}

	/**
	 * Keeps only the type name and id, and both are required.
	 */
	data class DropoffOption(val __typename: String, val id: String) {
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], id)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("id", "id", null, false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DropoffOption {
				val typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readString(RESPONSE_FIELDS[1])!!
				return DropoffOption(
						__typename = typename,
						id = id
				)
			}
		}
	}


	/**
	 * Sends the full query text (withQueryDocument true) without automatic persisted-query mode
	 * (autoPersistQueries false).
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
	    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	/**
	 * The default adapters suffice because every field here is a built-in scalar: String, Int,
	 * Double or Boolean.
	 */
	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	/**
	 * Every other parse overload delegates here, and the parser maps the data section through
	 * responseFieldMapper.
	 */
	override fun parse(
	    source: okio.BufferedSource,
	    scalarTypeAdapters: ScalarTypeAdapters,
	): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data> =
	    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data> =
	    parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * Copies the bytes into a fresh okio Buffer so the source-based overload can read them.
	 */
	override fun parse(
	    byteString: ByteString,
	    scalarTypeAdapters: ScalarTypeAdapters,
	): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data> =
	    parse(okio.Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<PrimaryServicesQuery.Data> =
	    parse(byteString, ScalarTypeAdapters.DEFAULT)
	override fun queryDocument(): String {
		return document
	}

	/**
	 * Returns the fixed OPERATION_ID constant, which does not depend on the variable values.
	 */
	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun variables(): Operation.Variables = variables

	/**
	 * Data is both the operation's data type and its wrapped type, so it passes through unchanged,
	 * null included.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	/**
	 * Called by the response parser. Each call returns a new mapper whose map delegates to
	 * Data.invoke, which builds the whole vehicle tree recursively.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object : ResponseFieldMapper<Data> {
			override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): Data {
				return Data.invoke(responseReader)
			}
		}
	}

	/**
	 * Transient keeps this anonymous object out of Java serialization of the query.
	 */
	@kotlin.jvm.Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			// Builds a new linked map on each call, so the variables keep the order vin, dealerId,
			// mileage, language, market, the same order the marshaller writes them.
			return linkedMapOf<String, Any?>().apply {
				this["vin"] = vin
				this["dealerId"] = dealerId
				this["mileage"] = mileage
				this["language"] = language
				this["market"] = market
			}
		}

		// The marshaller reads the outer query's properties through this@PrimaryServicesQuery when
		// it runs, not when this object is created.
		override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@PrimaryServicesQuery)
	}

	/**
	 * Lets callers choose both flags, whereas the one-argument overload fixes them to false and
	 * true.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	// Writes the query's variables into the request body.
	class VariablesMarshaller(private val query: PrimaryServicesQuery) : InputFieldMarshaller {
		/**
		 * Each name must match a variable declared in the document's header. mileage is written as
		 * an Int and the other four as Strings.
		 */
		override fun marshal(writer: InputFieldWriter) {
			writer.writeString("vin", query.vin)
			writer.writeString("dealerId", query.dealerId)
			writer.writeInt("mileage", query.mileage)
			writer.writeString("language", query.language)
			writer.writeString("market", query.market)
		}
	}

	/**
	 * Value equality over the same five inputs that hashCode combines, so two queries with
	 * identical inputs are equal and hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PrimaryServicesQuery) return false
		return vin == other.vin && dealerId == other.dealerId && mileage == other.mileage && language == other.language && market == other.market
	}

	override fun hashCode(): Int {
		// Uses a 31-based fold: with field hashes a to e, the result is
		// (((a*31+b)*31+c)*31+d)*31+e, wrapping on Int overflow. Because Int.hashCode returns the
		// number itself, a mileage of 5000 contributes 5000.
		var result = vin.hashCode()
		result = 31 * result + dealerId.hashCode()
		result = 31 * result + mileage.hashCode()
		result = 31 * result + language.hashCode()
		result = 31 * result + market.hashCode()
		return result
	}

	override fun toString(): String {
		return "PrimaryServicesQuery(vin=$vin, dealerId=$dealerId, mileage=$mileage, language=$language, market=$market)"
	}

	companion object {
		const val OPERATION_ID = "bdffa31cbc8c724d509adb05e4fbb50b76772bf22c31aefeb9d7058784481d07"

		/**
		 * Its name matches the operation name declared in document.
		 */
		val OPERATION_NAME = object : OperationName {
			override fun name(): String {
				return "PrimaryServices"
			}
		}

		/**
		 * Minified once, when the companion object initialises. The escaped \$ keeps Kotlin from
		 * reading the variable names as string templates.
		 */
		val document: String = QueryDocumentMinifier.minify(
			"query PrimaryServices(\$vin: String!, \$dealerId: String!, \$mileage: Int!, \$language: String!, \$market: String!) {\n" +
				"  vehicle(vin: \$vin, language: \$language, market: \$market) {\n" +
				"    __typename\n" +
				"    primaryServices(retailerId: \$dealerId, mileage: \$mileage) {\n" +
				"      __typename\n" +
				"      id\n" +
				"      uid\n" +
				"      heading\n" +
				"      details\n" +
				"      longDetails\n" +
				"      price\n" +
				"      priceInfo\n" +
				"      priceDisclaimers {\n" +
				"        __typename\n" +
				"        text\n" +
				"      }\n" +
				"    }\n" +
				"    serviceProgram {\n" +
				"      __typename\n" +
				"      formattedLabel\n" +
				"      probablyNext\n" +
				"    }\n" +
				"    dropoffOptions(retailerId: \$dealerId) {\n" +
				"      __typename\n" +
				"      id\n" +
				"    }\n" +
				"  }\n" +
				"}"
		)
	}
}
