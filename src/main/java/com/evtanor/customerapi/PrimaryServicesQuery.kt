package com.evtanor.customerapi

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.e_2
import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2
import com.apollographql.apollo.api.internal.h_2
import com.apollographql.apollo.api.internal.j_2
import com.apollographql.apollo.api.internal.k_2
import com.apollographql.apollo.api.l_2
import com.apollographql.apollo.api.m_2
import com.apollographql.apollo.api.n_2
import okio.ByteString

/**
 * All five inputs are non-null and define the query's identity in equals, hashCode and toString.
 */
class PrimaryServicesQuery(val vin: String, val dealerId: String, val mileage: Int, val language: String, val market: String) :
		n_2<PrimaryServicesQuery.Data, PrimaryServicesQuery.Data, l_2.c_2> {
	data class Data(val vehicle: Vehicle) : l_2.b_2 {
		override fun a(): k_2 {
			return object : k_2 {
				override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
					writer.h(RESPONSE_FIELDS[0], vehicle.marshaller())
				}
			}
		}

		companion object {
			/**
			 * The variableName values must match keys written by the variables map and the $ names
			 * declared in document.
			 */
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.g.h("vehicle", "vehicle", mapOf("vin" to mapOf("kind" to "Variable", "variableName" to "vin"),
							"language" to mapOf("kind" to "Variable", "variableName" to "language"),
							"market" to mapOf("kind" to "Variable", "variableName" to "market")), false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Data {
				// A missing vehicle throws NullPointerException here rather than yielding a Data.
				val vehicle = reader.d(RESPONSE_FIELDS[0]) { reader1 ->
					com.evtanor.customerapi.PrimaryServicesQuery.Vehicle.invoke(
							reader1)
				}!!
				return Data(
						vehicle
				)
			}
		}
	}

	data class Vehicle(val __typename: String, val primaryServices: List<PrimaryService?>?, val serviceProgram: List<ServiceProgram>, val dropoffOptions: List<DropoffOption?>?) {
		fun marshaller(): k_2 {
			return object : k_2 {
				override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
					writer.a(RESPONSE_FIELDS[0], __typename)
					// A null list writes no items, since forEach is skipped; null entries are
					// passed on as null, not dropped.
					writer.e(RESPONSE_FIELDS[1], primaryServices) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.b(value1?.marshaller()) }
					}
					writer.e(RESPONSE_FIELDS[2], serviceProgram) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.b(value1.marshaller()) }
					}
					writer.e(RESPONSE_FIELDS[3], dropoffOptions) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.b(value1?.marshaller()) }
					}
				}
			}
		}

		companion object {
			/**
			 * The marshaller and invoke index this array by position, so reordering or inserting
			 * entries shifts every index used below.
			 */
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.g.i("__typename", "__typename", null, false, null),
					ResponseField.g.g("primaryServices", "primaryServices", mapOf("retailerId" to mapOf("kind" to "Variable", "variableName" to "dealerId"),
							"mileage" to mapOf("kind" to "Variable", "variableName" to "mileage")), true, null),
					ResponseField.g.g("serviceProgram", "serviceProgram", null, false, null),
					ResponseField.g.g("dropoffOptions", "dropoffOptions", mapOf("retailerId" to mapOf("kind" to "Variable", "variableName" to "dealerId")), true, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): Vehicle {
				val typename = reader.h(RESPONSE_FIELDS[0])!!
				val primaryServices = reader.f(RESPONSE_FIELDS[1]) { reader1 ->
					reader1.c { reader2 ->
						com.evtanor.customerapi.PrimaryServicesQuery.PrimaryService.invoke(
								reader2)
					}
				}
				// The list and every element must be present: the outer !! and the map { it!! }
				// throw NullPointerException on a null list or any null entry, which keeps the
				// non-null List<ServiceProgram> type honest. primaryServices and dropoffOptions
				// keep both nulls instead.
				val serviceProgram = reader.f(RESPONSE_FIELDS[2]) { reader1 ->
					reader1.c { reader2 ->
						com.evtanor.customerapi.PrimaryServicesQuery.ServiceProgram.invoke(
								reader2)
					}
				}!!.map { it!! }
				val dropoffOptions = reader.f(RESPONSE_FIELDS[3]) { reader1 ->
					reader1.c { reader2 ->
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

	data class PrimaryService(val __typename: String, val id: String, val uid: String, val heading: String, val details: String?, val longDetails: String?, val price: Double?, val priceInfo: String?, val priceDisclaimers: List<PriceDisclaimer>?) {
		fun marshaller(): k_2 {
			return object : k_2 {
				override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
					writer.a(RESPONSE_FIELDS[0], __typename)
					writer.a(RESPONSE_FIELDS[1], id)
					writer.a(RESPONSE_FIELDS[2], uid)
					writer.a(RESPONSE_FIELDS[3], heading)
					writer.a(RESPONSE_FIELDS[4], details)
					writer.a(RESPONSE_FIELDS[5], longDetails)
					writer.f(RESPONSE_FIELDS[6], price)
					writer.a(RESPONSE_FIELDS[7], priceInfo)
					writer.e(RESPONSE_FIELDS[8], priceDisclaimers) { value, listItemWriter ->
						value?.forEach { value1 -> listItemWriter.b(value1.marshaller()) }
					}
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.g.i("__typename", "__typename", null, false, null),
					ResponseField.g.i("id", "id", null, false, null),
					ResponseField.g.i("uid", "uid", null, false, null),
					ResponseField.g.i("heading", "heading", null, false, null),
					ResponseField.g.i("details", "details", null, true, null),
					ResponseField.g.i("longDetails", "longDetails", null, true, null),
					ResponseField.g.c("price", "price", null, true, null),
					ResponseField.g.i("priceInfo", "priceInfo", null, true, null),
					ResponseField.g.g("priceDisclaimers", "priceDisclaimers", null, true, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): PrimaryService {
				val typename = reader.h(RESPONSE_FIELDS[0])!!
				val id = reader.h(RESPONSE_FIELDS[1])!!
				val uid = reader.h(RESPONSE_FIELDS[2])!!
				val heading = reader.h(RESPONSE_FIELDS[3])!!
				val details = reader.h(RESPONSE_FIELDS[4])
				val longDetails = reader.h(RESPONSE_FIELDS[5])
				val price = reader.g(RESPONSE_FIELDS[6])
				val priceInfo = reader.h(RESPONSE_FIELDS[7])
				// A missing priceDisclaimers list stays null, but a null entry inside a present
				// list throws through it!!.
				val priceDisclaimers = reader.f(RESPONSE_FIELDS[8]) { reader1 ->
					reader1.c { reader2 ->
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

	data class PriceDisclaimer(val __typename: String, val text: String) {
		fun marshaller(): k_2 {
			return object : k_2 {
				override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
					writer.a(RESPONSE_FIELDS[0], __typename)
					writer.a(RESPONSE_FIELDS[1], text)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.g.i("__typename", "__typename", null, false, null),
					ResponseField.g.i("text", "text", null, false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): PriceDisclaimer {
				val typename = reader.h(RESPONSE_FIELDS[0])!!
				val text = reader.h(RESPONSE_FIELDS[1])!!
				return PriceDisclaimer(
						__typename = typename,
						text = text
				)
			}
		}
	}

	data class ServiceProgram(val __typename: String, val formattedLabel: String?, val probablyNext: Boolean) {
		fun marshaller(): k_2 {
			return object : k_2 {
				override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
					writer.a(RESPONSE_FIELDS[0], __typename)
					writer.a(RESPONSE_FIELDS[1], formattedLabel)
					writer.d(RESPONSE_FIELDS[2], probablyNext)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.g.i("__typename", "__typename", null, false, null),
					ResponseField.g.i("formattedLabel", "formattedLabel", null, true, null),
					ResponseField.g.a("probablyNext", "probablyNext", null, false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): ServiceProgram {
				val typename = reader.h(RESPONSE_FIELDS[0])!!
				val formattedLabel = reader.h(RESPONSE_FIELDS[1])
				// Declared non-null in the type, so an absent value throws instead of defaulting
				// to false.
				val probablyNext = reader.b(RESPONSE_FIELDS[2])!!
				return ServiceProgram(
						__typename = typename,
						formattedLabel = formattedLabel,
						probablyNext = probablyNext
				)
			}
		}
	}

	data class DropoffOption(val __typename: String, val id: String) {
		fun marshaller(): k_2 {
			return object : k_2 {
				override fun a(writer: com.apollographql.apollo.api.internal.m_2) {
					writer.a(RESPONSE_FIELDS[0], __typename)
					writer.a(RESPONSE_FIELDS[1], id)
				}
			}
		}

		companion object {
			val RESPONSE_FIELDS = arrayOf(
					ResponseField.g.i("__typename", "__typename", null, false, null),
					ResponseField.g.i("id", "id", null, false, null)
			)

			operator fun invoke(reader: com.apollographql.apollo.api.internal.l_2): DropoffOption {
				val typename = reader.h(RESPONSE_FIELDS[0])!!
				val id = reader.h(RESPONSE_FIELDS[1])!!
				return DropoffOption(
						__typename = typename,
						id = id
				)
			}
		}
	}

	override fun a(): String {
		return document
	}

	override fun c(): String {
		return OPERATION_ID
	}

	override fun name(): m_2 {
		return OPERATION_NAME
	}

	override fun e(): l_2.c_2 = variables

	/**
	 * Data is passed through unchanged, so the wrapped and unwrapped types are the same.
	 */
	override fun d(data: Data?): Data? {
		return data
	}

	override fun f(): j_2<Data> {
		return object : j_2<Data> {
			override fun a(responseReader: com.apollographql.apollo.api.internal.l_2): Data {
				return Data.invoke(responseReader)
			}
		}
	}

	/**
	 * Excluded from Java serialization; the object captures this query and only reads the five
	 * constructor properties.
	 */
	@kotlin.jvm.Transient
	private val variables: l_2.c_2 = object : l_2.c_2 {
		override fun c(): Map<String, Any?> {
			// linkedMapOf keeps insertion order, so the map iterates in the same order as the
			// variables declared in document.
			return linkedMapOf<String, Any?>().apply {
				this["vin"] = vin
				this["dealerId"] = dealerId
				this["mileage"] = mileage
				this["language"] = language
				this["market"] = market
			}
		}

		override fun b(): e_2 = VariablesMarshaller(this@PrimaryServicesQuery)
	}

	override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	// Writes the query's variables into the request body.
	class VariablesMarshaller(private val query: PrimaryServicesQuery) : e_2 {
		/**
		 * Keys must match the $ names in document; mileage is the only Int variable, matching
		 * $mileage: Int!.
		 */
		override fun a(writer: f_2) {
			writer.h("vin", query.vin)
			writer.h("dealerId", query.dealerId)
			writer.f("mileage", query.mileage)
			writer.h("language", query.language)
			writer.h("market", query.market)
		}
	}

	/**
	 * Two queries are equal only when all five inputs match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PrimaryServicesQuery) return false
		return vin == other.vin && dealerId == other.dealerId && mileage == other.mileage && language == other.language && market == other.market
	}

	/**
	 * Uses the same five properties as equals, so equal queries always hash alike. Each step
	 * multiplies by 31 and adds the next hash; with hashes 1 and 2 the first two steps give 31 * 1
	 * + 2 = 33. Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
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

		val OPERATION_NAME = object : m_2 {
			override fun name(): String {
				return "PrimaryServices"
			}
		}

		/**
		 * The selections here must line up with the RESPONSE_FIELDS arrays: adding a field in the
		 * text without a matching entry and reader step leaves it unparsed. The non-null variable
		 * types match the non-null constructor parameters.
		 */
		val document: String = h_2.a(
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
