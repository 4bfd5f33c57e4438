/*
 * Starts, on this machine, the stand-ins (DataServer) for the servers that the app's jobs call beside the car cloud,
 * the app backend and sign-in: one server a subfolder of the run's data folder (and the support chat's STOMP socket,
 * ChatSocketServer, on the chat's folder), and the settings (system properties) that point the app's hosts at them.
 * Smart charging's settings operations do their work on the car's records here (tormeVikSettings.json: the cars'
 * smart-charging settings, one a charging location), its override (SetSmartChargingOverride) and spot prices
 * (SpotPrices: the asked window's hours priced by spotPrices.json's day), the service booking's bookings on the
 * customer API's records (bookings.json), the payment server's carts (api/v2/carts/<id>: made, filled with selling
 * plans priced by sellingPlans.json, checked out, given a buyer) and payment instruments
 * (fetchInstruments.json: removed, a setup intent for a new card) and customers (api/v1/customers/<subject>, made
 * from customer.json), the classic customer API's journal switch (POST <vehicle>/setValleVel) on the car's
 * attributes, its trips' unmerge (POST <trip>/unmerge: a trip a stop) and its lock and unlock on the car's status,
 * the wallbox's RFID tags (AddIdToken, RemoveIdToken, on IdTokens.json; a tag scanned at its reader over
 * GraphQlSocketServer), public charging's registration (POST api/users,
 * api/users-us) on its user record api/users, its session starts (POST api/charging-sessions/start, start-us: a started
 * session at api/charging-sessions/<id>), stops (POST .../<id>/stop) and payment retries (PATCH .../<id>/retry-payment: a
 * session in debt paid), its invoice option (POST api/invoice/options/select), its session history (POST
 * api/charging-sessions) and statistics (POST api/charging-sessions/stats: time and cost of the sessions in the asked
 * window) and promotion codes (POST
 * api/users/coupons/activate: api/promotions.json's promotion of the code a coupon of the car), its Plug & Charge
 * activation (POST api/v2/contracts/<contract>/plug-and-charge: the car's PCID on the contract, provisioning), and the insurance
 * partner's market check (POST api/v1/check-insurance) with the consents it is given, kept per car
 * (api/v1/idd-consents.json).
 */
package standins

import com.galrebex.car.charge.calmelio.data.network.BffTormeVikGraphQLServer
import com.galrebex.car.charge.calmelio.data.network.TormeVikGraphQLServer
import com.galrebex.car.charge.calmelio.data.network.UKTormeVikGraphQLServer
import com.galrebex.car.assets.network.GraphQLServer
import com.galrebex.car.dalralix.data.api.OutsideAirQualityServer
import com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.baseurl.ClassicServer
import com.galrebex.codev.domain.entity.CoDevEnvironment
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.ordertracking.ordertracking.datasource.graphql.network.OrderCarDetailsGraphQLServer
import com.galrebex.ordertracking.ordertracking.datasource.graphql.network.OrderTrackingGraphQLServer
import com.galrebex.ordertracking.ordertracking.datasource.remote.us.UsOrderTrackingServer
import com.galrebex.paymentcomponent.data.datasource.retailers.RetailersGraphQLServer
import com.galrebex.support.data.network.SupportGraphQLServer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint
import se.evtanor.vcc.vehicle.tsp.TspServer
import com.galrebex.car.software.data.releasenotes.graphql.GraphQLServer as ReleaseNotesServer
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEndPoint as CustomerApi
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint as ServiceApi

class StandIns(private val data: File) {

    val servers = mutableMapOf<String, DataServer>()

    /** The support chat's STOMP web socket, on the chat REST stand-in's data folder. */
    lateinit var chat: ChatSocketServer

    /** The wallbox server's subscriptions (a tag scanned at its reader), on the wallbox stand-in's data folder. */
    lateinit var wallboxSocket: GraphQlSocketServer

    /** The settings that point the app at the stand-ins: system property name to value. */
    val settings = mutableMapOf<String, String>()

    fun start(): StandIns {
        val smartCharging = serve("smartcharging", smartChargingOperations)
        TormeVikGraphQLServer.entries.forEach { settings["tormevik.${it.name}.baseUrl"] = "$smartCharging/charging" }
        BffTormeVikGraphQLServer.entries.forEach { settings["tormevikBff.${it.name}.baseUrl"] = "$smartCharging/graphql" }
        UKTormeVikGraphQLServer.entries.forEach { settings["tormevikUk.${it.name}.baseUrl"] = "$smartCharging/graphql" }
        settings["fenritix.baseUrl"] = serve("publiccharging", commands = chargingCommands) + "/"
        TspServer.entries.forEach { settings["tsp.${it.name}.baseUrl"] = serve("tsp", commands = tspCommands) }
        CustomerApi.entries.forEach { settings["customerapi.${it.name}.baseUrl"] = serve("customerapi", bookingOperations) }
        ServiceApi.entries.forEach { settings["serviceapi.${it.name}.baseUrl"] = serve("customerapi", bookingOperations) }
        LuxeEndPoint.entries.forEach { settings["valet.${it.name}.baseUrl"] = serve("valet") }
        settings["serverconfig.baseUrl"] = serve("serverconfig") + "/"
        settings["supportchat.baseUrl"] = serve("supportchat") + "/"
        chat = ChatSocketServer(Records(File(data, "supportchat"))).start()
        settings["supportchat.stompUrl"] = chat.url
        settings["cbvsubscription.baseUrl"] = serve("cbvsubscription") + "/"
        settings["roadside.baseUrl"] = serve("roadside") + "/"
        settings["wallbox.serverUrl"] = serve("wallbox", wallboxOperations) + "/graphql"
        wallboxSocket = GraphQlSocketServer(servers.getValue("wallbox")).start()
        settings["wallbox.socketUrl"] = wallboxSocket.url
        // The sales support's cars menu: its settings are named by ProductServer's settingName.
        listOf("production", "qa").forEach { settings["product.$it.baseUrl"] = serve("product") + "/cars-menu/" }
        // The servers whose host each environment names: setting <name>.<ENVIRONMENT>.baseUrl, data folder <name>.
        listOf(
            "cepmob", "communication", "notificationsettings", "invoices", "payments", "appstore", "subscriptions",
            "servicehistory", "insurance", "usorders",
        ).forEach { name ->
            val slash = if (name in listOf("subscriptions", "usorders")) "/" else ""
            val commands = mapOf("payments" to paymentCommands, "insurance" to insuranceCommands)[name].orEmpty()
            Environment.entries.forEach { settings["$name.${it.name}.baseUrl"] = serve(name, commands = commands) + slash }
        }
        // The servers whose host each entry of its enum names: setting <name>.<ENTRY>.baseUrl, data folder <name>.
        mapOf(
            "carimages" to GraphQLServer.entries, "releasenotes" to ReleaseNotesServer.entries,
            "ordertracking" to OrderTrackingGraphQLServer.entries, "ordercardetails" to OrderCarDetailsGraphQLServer.entries,
            "usordertracking" to UsOrderTrackingServer.entries, "retailers" to RetailersGraphQLServer.entries,
            "supportgraphql" to SupportGraphQLServer.entries, "classic" to ClassicServer.entries,
            "airquality" to OutsideAirQualityServer.entries, "codev" to CoDevEnvironment.entries,
        ).forEach { (name, entries) -> entries.forEach { settings["$name.${it.name}.baseUrl"] = serve(name) } }
        // The second order tracking's GraphQL server: its client puts "https://" before host:port/path (TLS stand-in).
        val ordersV2 = serve("ordertrackingv2", tls = true).removePrefix("https://") + "/graphql"
        listOf("PROD", "QA").forEach { settings["ordertrackingv2.$it.baseUrl"] = ordersV2 }
        settings.forEach { (name, value) -> System.setProperty(name, value) }
        return this
    }

    fun stop() {
        servers.values.forEach { it.stop() }
        if (::chat.isInitialized) chat.stop()
        if (::wallboxSocket.isInitialized) wallboxSocket.stop()
        settings.keys.forEach { System.clearProperty(it) }
    }

    private fun serve(
        name: String,
        operations: Map<String, (JsonObject, Records) -> JsonElement> = emptyMap(),
        commands: Map<String, Command> = emptyMap(),
        tls: Boolean = false,
    ): String = servers.getOrPut(name) { DataServer(File(data, name), operations, commands, tls).start() }.baseUrl

    companion object {
        private const val SETTINGS = "tormeVikSettings"

        /** The classic customer API's vehicle commands that change the car's records (its attributes). */
        /** Locks or unlocks the classic car: its status' carLocked, and the accepted service the TSP answers. */
        private fun lockCommand(locked: Boolean): Command = { _: JsonElement?, records: Records, vehicle: String, _: Map<String, String> ->
            val status = records.read("$vehicle/status") as? JsonObject ?: throw NoSuchElementException("No car $vehicle")
            status.addProperty("carLocked", locked)
            records.write("$vehicle/status", status)
            val id = UUID.randomUUID().toString()
            JsonObject().apply {
                addProperty("status", "Started")
                addProperty("serviceType", if (locked) "RDL" else "RDU")
                addProperty("service", "{server}/$vehicle/services/$id")
                addProperty("customerServiceId", id)
                addProperty("vehicleId", vehicle.substringAfterLast('/'))
            }
        }

        val tspCommands: Map<String, Command> = mapOf(
            "lock" to lockCommand(true),
            "unlock" to lockCommand(false),
            "setValleVel" to { body: JsonElement?, records: Records, vehicle: String, _: Map<String, String> ->
                val attributes = records.read("$vehicle/attributes") as? JsonObject ?: error("No car $vehicle")
                attributes.add("journalLogEnabled", (body as JsonObject).get("enabled"))
                records.write("$vehicle/attributes", attributes)
                JsonObject()
            },
            // A merged trip (one with several stops, its tripDetails) split back into one trip a stop, each a new id.
            "unmerge" to { _: JsonElement?, records: Records, trip: String, _: Map<String, String> ->
                val journal = records.read(trip.substringBeforeLast('/')) ?: throw NoSuchElementException("No trips")
                val trips = journal.items() ?: throw NoSuchElementException("No trips")
                val merged = trips.map { it.asJsonObject }.firstOrNull { it.get("id").asString == trip.substringAfterLast('/') }
                    ?: throw NoSuchElementException("No trip $trip")
                val stops = merged.getAsJsonArray("tripDetails")
                check(stops.size() > 1) { "Trip $trip is not merged" }
                var next = trips.maxOf { it.asJsonObject.get("id").asInt }
                val split = JsonArray()
                stops.forEach { stop ->
                    next++
                    split.add(merged.deepCopy().apply {
                        addProperty("id", next)
                        addProperty("trip", "$next")
                        add("tripDetails", JsonArray().apply { add(stop) })
                    })
                }
                trips.remove(merged)
                trips.addAll(split)
                records.write(trip.substringBeforeLast('/'), journal)
                JsonObject().apply { add("trips", split) }
            },
        )

        /**
         * The wallbox's RFID tags: a tag ("token") added to (AddIdToken, with its name) or taken out of (RemoveIdToken)
         * every answer of IdTokens.json.
         */
        val wallboxOperations: Map<String, (JsonObject, Records) -> JsonElement> = mapOf(
            "AddIdToken" to { variables: JsonObject, records: Records ->
                val input = variables.getAsJsonObject("input")
                val answers = records.list("IdTokens")
                val tags = answers.mapNotNull { it.asJsonObject.getAsJsonObject("data")?.getAsJsonArray("idTokens") }
                check(tags.none { list -> list.any { it.asJsonObject.text("token") == input.text("token") } }) { "Tag ${input.text("token")} is on the wallbox" }
                tags.forEach { it.add(JsonObject().apply { add("token", input.get("token")); add("name", input.get("name")) }) }
                records.write("IdTokens", answers)
                JsonObject().apply {
                    add("addIdToken", JsonObject().apply {
                        add("mutationResult", JsonObject().apply { addProperty("isSuccessful", true) })
                        add("errors", JsonArray())
                    })
                }
            },
            "RemoveIdToken" to { variables: JsonObject, records: Records ->
                val token = variables.getAsJsonObject("input").text("token")
                val answers = records.list("IdTokens")
                val tags = answers.mapNotNull { it.asJsonObject.getAsJsonObject("data")?.getAsJsonArray("idTokens") }
                val removed = tags.flatMap { list -> list.filter { it.asJsonObject.text("token") == token }.onEach { list.remove(it) } }
                if (removed.isEmpty()) throw NoSuchElementException("No tag $token")
                records.write("IdTokens", answers)
                JsonObject().apply {
                    add("removeIdToken", JsonObject().apply {
                        add("mutationResult", JsonObject().apply { addProperty("isSuccessful", true) })
                        add("errors", JsonArray())
                    })
                }
            },
        )

        private fun JsonObject.text(name: String) = get(name).asString

        private const val BOOKINGS = "bookings"

        /** The first entry's "data" of a GraphQL data file <name>.json. */
        private fun Records.data(name: String) = (read(name) as? JsonArray)?.firstOrNull()?.asJsonObject?.getAsJsonObject("data")

        /** A copy of an input object with its GraphQL type name, as the app's readers require (null stays null). */
        private fun JsonElement?.typed(type: String): JsonElement =
            (this as? JsonObject)?.deepCopy()?.apply { addProperty("__typename", type) } ?: JsonNull.INSTANCE

        private fun String.instant() = runCatching { OffsetDateTime.parse(this).toInstant() }.getOrNull()
        private const val INSTRUMENTS = "fetchInstruments"
        private const val USERS = "api/users"

        /** Public charging's registration (EU e-mail setup and US sign-up): the user record api/users, registered. */
        private val register: Command = { body: JsonElement?, records: Records, _: String, _: Map<String, String> ->
            val user = records.read(USERS) as? JsonObject ?: JsonObject()
            listOf("email", "vin", "market", "provider").forEach { field ->
                (body as? JsonObject)?.get(field)?.takeIf { it.isJsonPrimitive && it.asString.isNotEmpty() }?.let { user.add(field, it) }
            }
            user.addProperty("userStatus", "REGISTERED")
            if (user.get("userId")?.isJsonPrimitive != true) user.addProperty("userId", UUID.randomUUID().toString())
            user.addProperty("registeredAt", java.time.Instant.now().toString())
            records.write(USERS, user)
            JsonObject().apply { listOf("userId", "userStatus", "registeredAt").forEach { add(it, user.get(it)) } }
        }

        /**
         * Public charging's session history (POST api/charging-sessions): the sessions of api/charging-sessions.json
         * ({"sessions":[...]}) that the body's statuses and start-time window keep, newest first, a page of "limit"
         * from the "cursor" (the index of the page's first session; the next page's in the answer, null at the end).
         */
        private val chargingSessions: Command = { body: JsonElement?, records: Records, parent: String, _: Map<String, String> ->
            val request = body as? JsonObject ?: JsonObject()
            fun given(name: String) = request.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            val statuses = request.getAsJsonArray("sessionStatus")?.map { it.asString }
            val from = given("startTime")?.instant()
            val to = given("endTime")?.instant()
            val kept = records.read("$parent/charging-sessions")?.items()?.toList().orEmpty().map { it.asJsonObject }.filter { session ->
                val started = session.get("startTime")?.asString?.instant()
                (statuses == null || session.get("sessionStatus")?.asString in statuses) &&
                    (from == null || started != null && !started.isBefore(from)) && (to == null || started != null && !started.isAfter(to))
            }.sortedByDescending { it.get("startTime")?.asString?.instant() }
            val first = given("cursor")?.toIntOrNull() ?: 0
            val end = minOf(kept.size, first + (request.get("limit")?.asInt ?: kept.size))
            JsonObject().apply {
                add("sessions", JsonArray().apply { kept.subList(minOf(first, end), end).forEach { add(it) } })
                addProperty("cursor", end.takeIf { it < kept.size }?.toString())
            }
        }

        /**
         * Public charging's statistics (POST api/charging-sessions/stats): the total and average charging time and cost of
         * the sessions of api/charging-sessions.json that started in the body's window (startTime inclusive, endTime not).
         */
        private val chargingStatistics: Command = { body: JsonElement?, records: Records, parent: String, _: Map<String, String> ->
            val request = body as? JsonObject ?: JsonObject()
            val from = request.get("startTime")?.asString?.instant() ?: throw IllegalArgumentException("No startTime")
            val to = request.get("endTime")?.asString?.instant() ?: throw IllegalArgumentException("No endTime")
            val kept = records.read(parent)?.items()?.map { it.asJsonObject }.orEmpty().filter { session ->
                session.get("startTime")?.asString?.instant()?.let { !it.isBefore(from) && it.isBefore(to) } == true
            }
            fun sum(read: (JsonObject) -> JsonElement?) = kept.sumOf { session -> read(session)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0 }
            fun price(name: String) = sum { it.getAsJsonObject("price")?.get(name) }
            fun cost(divisor: Int) = JsonObject().apply {
                addProperty("currencyCode", kept.firstNotNullOfOrNull { it.getAsJsonObject("price")?.get("currencyCode")?.asString })
                addProperty("minorExclVat", price("minorExclVat") / divisor)
                addProperty("minorInclVat", price("minorInclVat") / divisor)
                add("minorSessionPrice", JsonNull.INSTANCE)
                add("minorDiscountPrice", JsonNull.INSTANCE)
                add("vat", JsonNull.INSTANCE)
            }
            val count = maxOf(kept.size, 1)
            JsonObject().apply {
                addProperty("totalChargingTimeInSeconds", sum { it.get("durationInSeconds") })
                addProperty("averageSessionTimeInSeconds", sum { it.get("durationInSeconds") } / count)
                add("totalChargingCost", cost(1))
                add("averageSessionCost", cost(count))
            }
        }

        /**
         * Public charging's promotion code (POST api/users/coupons/activate, {"vin","code"}): the promotion of
         * api/promotions.json with that code becomes a coupon of the car in api/users/coupons (404: no such code, 409:
         * the car has it already).
         */
        private val activateCoupon: Command = { body: JsonElement?, records: Records, coupons: String, _: Map<String, String> ->
            val request = body as? JsonObject ?: JsonObject()
            val code = request.get("code")?.asStringOrNull()?.trim().orEmpty()
            val vin = request.get("vin")?.asStringOrNull()
            val promotion = records.list("api/promotions").map { it.asJsonObject }.firstOrNull { it.get("code")?.asString.equals(code, true) }
                ?: throw NoSuchElementException("No promotion $code")
            val held = records.list(coupons)
            val id = promotion.get("promotionId")?.asString
            check(held.none { it.asJsonObject.field("promotionId") == id && it.asJsonObject.field("vin").let { v -> v == null || v == vin } }) {
                "Promotion $code already active"
            }
            val now = java.time.Instant.now().toString()
            held.add(JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                listOf("name", "description", "startTime", "endTime", "promotionId").forEach { add(it, promotion.get(it)) }
                addProperty("status", "ACTIVE")
                addProperty("vin", vin)
                addProperty("activationDate", now)
            })
            records.write(coupons, held)
            JsonObject().apply {
                addProperty("activationDate", now)
                add("message", JsonNull.INSTANCE)
            }
        }

        /**
         * Public charging's session start (POST api/charging-sessions/start, start-us): a new session of the body's car,
         * connector and payment option, kept as api/charging-sessions/<sessionId> (GET there polls it); this stand-in's
         * charger takes the session at once (STARTED).
         */
        private val startChargingSession: Command = { body: JsonElement?, records: Records, parent: String, _: Map<String, String> ->
            val request = body as? JsonObject ?: JsonObject()
            val connector = request.get("connectorId")?.asStringOrNull() ?: throw IllegalArgumentException("No connectorId")
            val session = JsonObject().apply {
                addProperty("sessionId", UUID.randomUUID().toString())
                addProperty("startTime", OffsetDateTime.now(ZoneOffset.UTC).toString())
                addProperty("sessionStatus", "STARTED")
                addProperty("connectorId", connector)
                listOf("vin", "paymentOptionId").forEach { add(it, request.get(it) ?: JsonNull.INSTANCE) }
                addProperty("receiptAvailable", false)
                addProperty("durationInSeconds", 0)
            }
            records.write("$parent/${session.text("sessionId")}", session)
            JsonObject().apply { add("sessionId", session.get("sessionId")) }
        }

        /**
         * Changes public charging's session <path> (api/charging-sessions/<id>): its own record (as a start makes it) and its
         * entry in the history (api/charging-sessions.json), where each is; 404 where neither is.
         */
        private fun changeSession(records: Records, path: String, change: (JsonObject) -> Unit) {
            val history = path.substringBeforeLast('/')
            val all = records.read(history)
            val listed = all?.items()?.map { it.asJsonObject }?.firstOrNull { it.field("sessionId") == path.substringAfterLast('/') }
            val own = records.read(path) as? JsonObject
            if (own == null && listed == null) throw NoSuchElementException("No session $path")
            listOfNotNull(own, listed).forEach(change)
            own?.let { records.write(path, it) }
            listed?.let { records.write(history, all) }
        }

        /** A session's stop (POST api/charging-sessions/<id>/stop): this stand-in's charger stops it at once (STOPPED). */
        private val stopChargingSession: Command = { _: JsonElement?, records: Records, path: String, _: Map<String, String> ->
            val end = OffsetDateTime.now(ZoneOffset.UTC)
            changeSession(records, path) { session ->
                check(session.field("sessionStatus") in listOf("STARTED", "AUTHORIZED", "STOP_FAILED")) { "Session not charging" }
                session.addProperty("sessionStatus", "STOPPED")
                session.addProperty("endTime", end.toString())
                session.field("startTime")?.instant()?.let { session.addProperty("durationInSeconds", end.toEpochSecond() - it.epochSecond) }
            }
            JsonObject()
        }

        /**
         * A session's payment retried (PATCH api/charging-sessions/<id>/retry-payment): a session in debt is paid with the
         * account's payment option (409 without one that has not expired, or not in debt); the account is out of debt
         * once no session of the history is in debt.
         */
        private val retryPayment: Command = { _: JsonElement?, records: Records, path: String, _: Map<String, String> ->
            check(records.list("api/payment-options").any { it.asJsonObject.get("expired")?.asBoolean != true }) { "No payment option" }
            changeSession(records, path) { session ->
                check(session.field("balanceStatus") == "DEBT") { "Session not in debt" }
                session.addProperty("balanceStatus", "PAID")
            }
            val inDebt = records.read(path.substringBeforeLast('/'))?.items()?.any { it.asJsonObject.field("balanceStatus") == "DEBT" } == true
            (records.read(USERS) as? JsonObject)?.takeIf { !inDebt }?.let { records.write(USERS, it.apply { addProperty("hasDebt", false) }) }
            JsonObject()
        }

        /**
         * The account's invoice option chosen (POST api/invoice/options/select, {"type","detail"}): one of the options that
         * api/invoice/options offers (409 another), kept as the selected one (api/invoice/options/selected); the account then
         * has an invoice option (api/users).
         */
        private val selectInvoiceOption: Command = { body: JsonElement?, records: Records, options: String, _: Map<String, String> ->
            val request = body as? JsonObject ?: throw IllegalArgumentException("No option")
            val type = request.get("type")?.asStringOrNull()
            check(records.read(options)?.items()?.any { it.asJsonObject.field("type") == type } != false) { "No invoice option $type" }
            records.write("$options/selected", JsonObject().apply {
                add("selectedOption", JsonObject().apply { addProperty("type", type); add("details", request.get("detail")) })
            })
            (records.read(USERS) as? JsonObject)?.let { records.write(USERS, it.apply { addProperty("hasInvoice", true) }) }
            JsonObject()
        }

        /**
         * Plug & Charge activated on a contract (POST api/v2/contracts/<contract>/plug-and-charge, {"pcid"}): the car's
         * PCID kept on the contract's status record, whose certificate is now being provisioned (404: no such contract,
         * 409: not available for activation).
         */
        private val activatePlugAndCharge: Command = { body: JsonElement?, records: Records, contract: String, _: Map<String, String> ->
            val status = records.read("$contract/plug-and-charge") as? JsonObject ?: throw NoSuchElementException("No contract $contract")
            check(status.field("status") == "PNC_AVAILABLE") { "Plug & Charge not available" }
            status.add("pcid", (body as? JsonObject)?.get("pcid") ?: throw IllegalArgumentException("No pcid"))
            status.addProperty("status", "PROVISIONING_IN_PROGRESS")
            records.write("$contract/plug-and-charge", status)
            status
        }

        val chargingCommands: Map<String, Command> = mapOf(
            "users" to register, "users-us" to register, "charging-sessions" to chargingSessions, "stats" to chargingStatistics,
            "activate" to activateCoupon, "start" to startChargingSession, "start-us" to startChargingSession,
            "plug-and-charge" to activatePlugAndCharge,
            "stop" to stopChargingSession, "retry-payment" to retryPayment, "select" to selectInvoiceOption,
        )

        private fun cart(records: Records, path: String) =
            records.read(path) as? JsonObject ?: throw NoSuchElementException("No cart $path")

        /** The cart's buyer: the body, as the cart keeps it. */
        private val buyer: Command = { body: JsonElement?, records: Records, path: String, _: Map<String, String> ->
            records.write(path, cart(records, path).apply { add("buyer", body) })
            body ?: JsonNull.INSTANCE
        }

        /**
         * The insurance partner's market check: the market's configuration (api/v1/check-insurance.json: sales link,
         * partner, terms) less the terms that the car's owner has consented to; the consents that a check gives
         * (userConsentsTo) are kept per VIN first.
         */
        val insuranceCommands: Map<String, Command> = mapOf(
            "check-insurance" to { body: JsonElement?, records: Records, parent: String, _: Map<String, String> ->
                val request = body as? JsonObject ?: JsonObject()
                val config = (records.read("$parent/check-insurance") as? JsonObject
                    ?: throw NoSuchElementException("No market configuration")).deepCopy()
                val consents = records.read("$parent/idd-consents") as? JsonObject ?: JsonObject()
                val vin = request.get("vin")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                val given = consents.getAsJsonArray(vin) ?: JsonArray().also { consents.add(vin, it) }
                request.getAsJsonArray("userConsentsTo")?.filter { it !in given }?.forEach { given.add(it) }
                records.write("$parent/idd-consents", consents)
                val terms = config.getAsJsonArray("termsAndConditions") ?: JsonArray()
                config.add("termsAndConditions", JsonArray().apply { terms.filter { it.asJsonObject.get("link") !in given }.forEach { add(it) } })
                config
            },
        )

        /** The payment server's carts and payment instruments. */
        val paymentCommands: Map<String, Command> = mapOf(
            "carts" to { _: JsonElement?, records: Records, parent: String, _: Map<String, String> ->
                val cart = JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("cartToken", UUID.randomUUID().toString())
                    addProperty("canBeEdited", true)
                    add("lines", JsonArray())
                    add("price", JsonNull.INSTANCE)
                    add("buyer", records.read("customer") ?: JsonNull.INSTANCE)
                }
                val path = "$parent/carts/${cart.text("id")}"
                records.write(path, cart)
                records.read("cartTerms")?.let { records.write("$path/terms-and-conditions", it) }
                records.read("cartDisclaimers")?.let { records.write("$path/legal-disclaimers", it) }
                cart
            },
            "lines" to { body: JsonElement?, records: Records, path: String, _: Map<String, String> ->
                val cart = cart(records, path)
                check(cart.get("canBeEdited")?.asBoolean == true) { "Cart checked out" }
                val request = body as JsonObject
                val plans = records.list("sellingPlans").map { it.asJsonObject }
                fun price(planId: String) = plans.firstOrNull { it.text("id") == planId }?.getAsJsonObject("price")
                    ?: throw NoSuchElementException("No selling plan $planId")
                val line = JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    add("sellingPlanId", request.get("sellingPlanId"))
                    add("merchandiseId", request.get("merchandiseId"))
                }
                price(line.text("sellingPlanId"))
                val lines = cart.getAsJsonArray("lines").apply { add(line) }
                val prices = lines.map { price(it.asJsonObject.text("sellingPlanId")) }
                cart.add("price", prices.singleOrNull()?.deepCopy() ?: JsonObject().apply {
                    addProperty("currency", prices.first().text("currency"))
                    addProperty("grossPrice", prices.sumOf { it.get("grossPrice").asDouble })
                    addProperty("vatAmount", prices.sumOf { it.get("vatAmount").asDouble })
                    add("grossPriceFormatted", JsonNull.INSTANCE)
                    add("vatAmountFormatted", JsonNull.INSTANCE)
                })
                records.write(path, cart)
                line
            },
            "checkout" to { _: JsonElement?, records: Records, path: String, _: Map<String, String> ->
                val cart = cart(records, path)
                check(cart.get("canBeEdited")?.asBoolean == true) { "Cart checked out" }
                check(cart.getAsJsonArray("lines").size() > 0) { "Cart has no lines" }
                cart.addProperty("canBeEdited", false)
                records.write(path, cart)
                JsonObject().apply {
                    addProperty("paymentSessionId", "ps-${cart.text("id")}")
                    addProperty("orderDisplayId", "${(cart.text("id").hashCode() and 0xFFFFF) + 100000}")
                }
            },
            // The customer's get-or-create (a PUT, body-less or with changes): a new one from the folder's "customer".
            "customers/{id}" to { body: JsonElement?, records: Records, path: String, _: Map<String, String> ->
                val customer = records.read(path) as? JsonObject
                    ?: (records.read("customer") as? JsonObject ?: throw NoSuchElementException("No customer")).deepCopy()
                (body as? JsonObject)?.entrySet()?.forEach { (k, v) -> customer.add(k, v) }
                records.write(path, customer)
                customer
            },
            "buyer" to buyer,
            "buyer-identity" to buyer,
            "removeInstrument" to { _: JsonElement?, records: Records, _: String, query: Map<String, String> ->
                val all = records.read(INSTRUMENTS) as? JsonObject ?: throw NoSuchElementException("No instruments")
                val instruments = all.getAsJsonArray("instruments")
                val id = query["paymentInstrumentId"]
                instruments.remove(instruments.firstOrNull { it.asJsonObject.text("paymentInstrumentId") == id }
                    ?: throw NoSuchElementException("No instrument $id"))
                records.write(INSTRUMENTS, all)
                JsonObject()
            },
            "setupPaymentInstrument" to { body: JsonElement?, _: Records, _: String, _: Map<String, String> ->
                JsonObject().apply {
                    add("psp", (body as? JsonObject)?.get("psp"))
                    add("setupStripePaymentInstrument", JsonObject().apply {
                        addProperty("clientSecret", "seti_${UUID.randomUUID()}_secret_standin")
                    })
                }
            },
        )

        /**
         * The service booking's bookings: made (the chosen drop-off, services and options resolved from the folder's
         * DropOffOptions, GroupedPrimaryServices and Options), listed by car (open ones only where asked) and cancelled;
         * and a retailer's free times: weekdays from tomorrow, hourly 08:00-15:00 in its time zone, less booked ones.
         */
        val bookingOperations: Map<String, (JsonObject, Records) -> JsonElement> = mapOf(
            "CreateBooking" to { variables: JsonObject, records: Records ->
                val booking = variables.getAsJsonObject("booking")
                val retailerId = booking.get("retailerId")
                val input = booking.getAsJsonObject("appointmentDetails") ?: JsonObject()
                val dropoffId = input.getAsJsonObject("dropoffOptionObj")?.get("id") ?: input.get("dropoffOption")
                val dropoff = records.data("DropOffOptions")?.getAsJsonObject("vehicle")?.getAsJsonArray("dropoffOptions")
                    ?.firstOrNull { it.asJsonObject.get("id") == dropoffId }?.asJsonObject?.deepCopy()
                    ?: JsonObject().apply { add("id", dropoffId); add("heading", dropoffId) }
                dropoff.addProperty("__typename", "DropoffOption")
                dropoff.getAsJsonArray("subDropoffOptions")?.forEach { it.asJsonObject.addProperty("__typename", "SubDropoffOption") }
                val services = records.data("GroupedPrimaryServices")?.getAsJsonObject("services")?.let { grouped ->
                    listOf("promotedServices", "otherServices").flatMap { grouped.getAsJsonArray(it)?.toList().orEmpty() }
                }.orEmpty().map { it.asJsonObject }
                val options = records.data("Options")?.getAsJsonObject("vehicle")?.getAsJsonArray("options")
                    ?.map { it.asJsonObject }.orEmpty()
                val appointment = JsonObject().apply {
                    addProperty("__typename", "AppointmentDetails")
                    add("customerInformation", input.get("customerInformation"))
                    add("dropoffOption", dropoff.get("id"))
                    add("dropoffOptionObj", dropoff)
                    add("primaryServices", JsonArray().apply {
                        input.getAsJsonArray("primaryServices")?.forEach { chosen ->
                            val uid = chosen.asJsonObject.get("uid")
                            val service = services.firstOrNull { it.get("uid") == uid }
                            add(JsonObject().apply {
                                addProperty("__typename", "PrimaryService")
                                add("id", service?.get("id") ?: uid)
                                add("uid", uid)
                                add("heading", service?.get("heading") ?: uid)
                                add("price", service?.get("price"))
                                add("priceInfo", service?.get("priceInfo"))
                                add("dropoffOption", JsonNull.INSTANCE)
                            })
                        }
                    })
                    add("additionalOptions", JsonArray().apply {
                        input.getAsJsonArray("additionalOptions")?.forEach { chosen ->
                            val given = chosen.asJsonObject
                            val option = options.firstOrNull { it.get("uid") == given.get("uid") || it.get("id") == given.get("id") }
                            add((option ?: given).deepCopy().apply {
                                addProperty("__typename", "AdditionalOption")
                                if (!has("heading")) add("heading", get("id"))
                            })
                        }
                    })
                    add("pickupAddress", input.get("pickupAddress") ?: JsonNull.INSTANCE)
                    add("price", input.get("price"))
                }
                val record = JsonObject().apply {
                    addProperty("__typename", "Booking")
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("status", "open")
                    add("vin", booking.getAsJsonObject("vehicle")?.let { it.get("VIN") ?: it.get("vin") })
                    add("dealer", records.data("Retailers")?.getAsJsonArray("retailers")
                        ?.firstOrNull { it.asJsonObject.get("id") == retailerId }
                        ?: JsonObject().apply { addProperty("__typename", "Retailer"); add("id", retailerId) })
                    add("timeslots", JsonArray().apply {
                        booking.getAsJsonArray("timeslots")?.forEach { add(it.asJsonObject.deepCopy().apply { addProperty("__typename", "Timeslot") }) }
                    })
                    add("appointmentDetails", appointment)
                    add("customer", booking.get("customer").typed("Customer"))
                    add("marketAttributes", booking.get("marketAttributes").typed("MarketAttributes"))
                    add("providerDetails", JsonNull.INSTANCE)
                }
                records.write(BOOKINGS, records.list(BOOKINGS).apply { add(record) })
                JsonObject().apply { add("createBooking", record) }
            },
            "AvailableTimeSlots" to { variables: JsonObject, records: Records ->
                val retailers = records.data("Retailers")?.getAsJsonArray("retailers")?.map { it.asJsonObject }.orEmpty()
                fun day(name: String) = LocalDate.parse(variables.text(name).take(10))
                val booked = records.list(BOOKINGS).map { it.asJsonObject }.filter { it.get("status")?.asString != "cancelled" }
                JsonObject().apply {
                    add("vehicle", JsonObject().apply {
                        addProperty("__typename", "Vehicle")
                        add("availableTimeslots", JsonArray().apply {
                            variables.getAsJsonArray("retailers").map { it.asString }.forEach { retailerId ->
                                val zone = retailers.firstOrNull { it.text("id") == retailerId }?.getAsJsonObject("timeZone")
                                    ?.get("tzdbName")?.asString?.let { ZoneId.of(it) } ?: ZoneOffset.UTC
                                val taken = booked.filter { it.getAsJsonObject("dealer")?.get("id")?.asString == retailerId }
                                    .flatMap { it.getAsJsonArray("timeslots")?.toList().orEmpty() }
                                    .mapNotNull { slot -> (slot.asJsonObject.get("start") ?: slot.asJsonObject.get("startTimestamp"))?.asString?.instant() }
                                    .toSet()
                                val slots = JsonArray()
                                var date = maxOf(day("startDate"), LocalDate.now(zone).plusDays(1))
                                while (!date.isAfter(day("endDate"))) {
                                    if (date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY) {
                                        (8..15).map { ZonedDateTime.of(date, LocalTime.of(it, 0), zone).toOffsetDateTime() }
                                            .filter { it.toInstant() !in taken }
                                            .forEach { start ->
                                                val text = start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                                slots.add(JsonObject().apply {
                                                    addProperty("__typename", "Timeslot")
                                                    addProperty("id", "$retailerId-$text")
                                                    addProperty("startTimestamp", text)
                                                    addProperty("endTimestamp", start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                                                    addProperty("type", "DROPOFF")
                                                    addProperty("resource", "workshop")
                                                    add("preference", JsonNull.INSTANCE)
                                                    add("subTimeslots", JsonArray())
                                                })
                                            }
                                    }
                                    date = date.plusDays(1)
                                }
                                add(JsonObject().apply {
                                    addProperty("__typename", "AvailableTimeslots")
                                    add("timeslots", slots)
                                })
                            }
                        })
                    })
                }
            },
            "BookingsByVehicle" to { variables: JsonObject, records: Records ->
                val openOnly = variables.get("onlyOpenBookings")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
                JsonObject().apply {
                    add("bookingsByVehicle", JsonArray().apply {
                        records.list(BOOKINGS).map { it.asJsonObject }
                            .filter { it.get("vin") == variables.get("vin") && !(openOnly && it.get("status")?.asString == "cancelled") }
                            .forEach { add(it) }
                    })
                }
            },
            "CancelBooking" to { variables: JsonObject, records: Records ->
                val all = records.list(BOOKINGS)
                val id = variables.text("id")
                val booking = all.firstOrNull { it.asJsonObject.text("id") == id }?.asJsonObject ?: error("No booking $id")
                booking.addProperty("status", "cancelled")
                records.write(BOOKINGS, all)
                JsonObject().apply {
                    add("cancelBooking", JsonObject().apply { addProperty("__typename", "Booking"); addProperty("id", id) })
                }
            },
        )

        /** The car's settings; a car with none has no smart charging, as the service answers. */
        private fun carSettings(variables: JsonObject, records: Records): Pair<JsonArray, JsonObject> {
            val all = records.list(SETTINGS)
            val vin = variables.text("vin")
            return all to (all.firstOrNull { it.asJsonObject.text("vin") == vin }?.asJsonObject
                ?: error("No smart charging for $vin"))
        }

        private fun override(settings: JsonObject) = JsonObject().apply {
            addProperty("isOverridden", settings.get("isOverridden")?.asBoolean == true)
            add("vin", settings.get("vin"))
        }

        private fun payload(field: String, settings: JsonElement?, errors: JsonElement = JsonNull.INSTANCE) =
            JsonObject().apply {
                add(field, JsonObject().apply {
                    add("errors", errors)
                    add(SETTINGS, settings ?: JsonNull.INSTANCE)
                })
            }

        val smartChargingOperations: Map<String, (JsonObject, Records) -> JsonElement> = mapOf(
            // The hours of the asked window (48 from its start when it has no end), each priced by spotPrices.json's
            // price of that hour of the day (UTC, in the currency's main unit), in the asked unit (SUB_UNIT: a hundredth).
            "SpotPrices" to { variables: JsonObject, records: Records ->
                val prices = records.read("spotPrices") as? JsonObject ?: throw NoSuchElementException("No spot prices")
                val from = variables.text("startTime").instant() ?: throw IllegalArgumentException("No startTime")
                val to = variables.get("endTime")?.asStringOrNull()?.instant() ?: from.plusSeconds(48 * 3600)
                val unit = variables.text("currencyUnit")
                val hourly = prices.getAsJsonArray("hourlyPrices").map { it.asDouble }
                JsonObject().apply {
                    add("spotPrices", JsonObject().apply {
                        add("costPerKwh", JsonArray().apply {
                            val hours = generateSequence(from.truncatedTo(java.time.temporal.ChronoUnit.HOURS)) { it.plusSeconds(3600) }
                            hours.takeWhile { it.isBefore(to) }.forEach { hour ->
                                add(JsonObject().apply {
                                    addProperty("startTime", hour.toString())
                                    addProperty("endTime", hour.plusSeconds(3600).toString())
                                    addProperty("value", hourly[hour.atOffset(ZoneOffset.UTC).hour] * if (unit == "SUB_UNIT") 100 else 1)
                                })
                            }
                        })
                        add("currency", JsonObject().apply {
                            addProperty("currencyCode", prices.text("currencyCode"))
                            addProperty("currencyUnit", unit)
                            addProperty("currencyUnitDisplayName", prices.getAsJsonObject("unitNames").text(unit))
                        })
                        add("deliveryArea", prices.get("deliveryArea"))
                    })
                }
            },
            // The car's smart charging overridden ("charge now"), kept on its settings record.
            "SmartChargingOverride" to { variables: JsonObject, records: Records ->
                val override = override(carSettings(variables, records).second)
                JsonObject().apply { add("tormeVikOverride", JsonObject().apply { add("override", override) }) }
            },
            "SetSmartChargingOverride" to { variables: JsonObject, records: Records ->
                val (all, settings) = carSettings(variables, records)
                settings.addProperty("isOverridden", true)
                records.write(SETTINGS, all)
                JsonObject().apply {
                    add("setTormeVikOverride", JsonObject().apply {
                        add("errors", JsonNull.INSTANCE)
                        add("tormeVikOverride", override(settings))
                    })
                }
            },
            "SmartChargingSettings" to { variables: JsonObject, records: Records ->
                val vin = variables.text("vin")
                JsonObject().apply {
                    add(SETTINGS, JsonObject().apply {
                        add(SETTINGS, JsonArray().apply {
                            records.list(SETTINGS).filter { it.asJsonObject.text("vin") == vin }.forEach { add(it) }
                        })
                    })
                }
            },
            "SetSmartChargingSettings" to { variables: JsonObject, records: Records ->
                val (all, settings) = carSettings(variables, records)
                listOf("activated", "timeToBeReady", "minimumSoCInPercent").forEach { settings.add(it, variables.get(it)) }
                records.write(SETTINGS, all)
                payload("setTormeVikSettings", settings)
            },
            "SetSmartCharging" to { variables: JsonObject, records: Records ->
                val all = records.list(SETTINGS)
                val vin = variables.text("vin")
                val settings = all.firstOrNull { it.asJsonObject.text("vin") == vin }?.asJsonObject
                    ?: JsonObject().also { all.add(it) }
                val location = settings.getAsJsonObject("chargingLocation") ?: JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("deliveryArea", "")
                    addProperty("currentlyAt", false)
                }
                listOf("address", "coordinatesWgs84", "electricityContractType").forEach { location.add(it, variables.get(it)) }
                listOf("vin", "activated", "timeToBeReady", "minimumSoCInPercent").forEach { settings.add(it, variables.get(it)) }
                settings.add("chargingLocation", location)
                records.write(SETTINGS, all)
                payload("setTormeVik", settings)
            },
            "DeleteSmartChargingLocation" to { variables: JsonObject, records: Records ->
                val (all, settings) = carSettings(variables, records)
                val locationId = variables.text("locationId")
                check(settings.getAsJsonObject("chargingLocation")?.text("id") == locationId) { "No location $locationId" }
                all.remove(settings)
                records.write(SETTINGS, all)
                JsonObject().apply {
                    add("deleteChargingLocation", JsonObject().apply {
                        add("errors", JsonNull.INSTANCE)
                        addProperty("message", "Location $locationId deleted")
                    })
                }
            },
        )
    }
}
