/*
 * The car cloud stand-in's REST routes for what the account agreed to (called members only), served beside the car
 * list by CarCloudServer and answered from the run's data, the file consents.json of its data folder, read on every
 * request and written back by each change, so the next read sees it:
 *   "documents"          {terms_and_conditions: [{documentType, documentName, version, market, url}], privacy_notices:
 *                        [the same and consentTypes]}: the legal documents in force,
 *   "consented"          [{documentType, market, version, consentTypes?}]: what the account accepted (tcmanager: the
 *                        documents to consent to are those whose version it has not accepted; the last consented ones
 *                        are those it has; store_consent records the versions sent),
 *   "cbv_terms", "subscription_terms"  the terms of orders and subscriptions, as the last consented documents list
 *                        them,
 *   "contactPreferences" [{category, channel, consented, setByUser, title, description}]: marketing and feedback
 *                        consents per channel (quavinor: the in-app marketing consent is category "marketing", channel
 *                        "app"; PUT quavinor/consent sets one, by the user),
 *   "marketingConsentRequired"  whether the app asks for the in-app marketing consent at start,
 *   "marketingTexts"     {startup: {title, textMarkdown, approveText, notNowText}, readmore: {title, textMarkdown}},
 *   "appPrivacy"         the app's privacy settings (userservices' privacy consents: everToggled, the privacy notice,
 *                        consents [{id, enabled}]); a PUT sets the consents it sends and the notice, and everToggled,
 *   "scopesGrants"       [{clientId, clientName, scopes: [{name, description}]}]: the apps that the account let in
 *                        (ping/scopesgrants; DELETE takes one out),
 *   "services"           {<VIN>: [{serviceId, serviceName, serviceDescription, enabled, readOnly}]}: the car's user
 *                        services, each on or off (userservices: the car's list, one service's status; PUT
 *                        userservices/service/<VIN> switches one that is not read-only).
 * A missing file or key is none of these: no documents to agree to, no consents asked, no apps.
 */
package carcloud

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import standins.replaceText

class ConsentServices(private val file: File) {

    private val gson = GsonBuilder().setPrettyPrinting().create()

    /** Answers [exchange] if its path is one of these routes (the status sent), else null. */
    fun answer(exchange: HttpExchange): Int? = synchronized(this) {
        val path = exchange.requestURI.path.trim('/')
        val method = exchange.requestMethod
        val language = exchange.requestHeaders.getFirst("Accept-Language") ?: query(exchange)["language"] ?: "en"
        val data by lazy { read() }
        val answer: JsonElement? = when {
            path.startsWith("tcmanager/documents/for_consent/") && method == "GET" -> forConsent(data)
            path.startsWith("tcmanager/documents/last_consented/") && method == "GET" -> lastConsented(data, language)
            path == "tcmanager/documents/store_consent" && method == "POST" -> storeConsent(data, body(exchange))
            path == "quavinor/consent/inapp/marketing" && method == "GET" -> inAppMarketing(data)
            path == "quavinor/volvoapp/text/inappmarketing/startup" && method == "GET" -> text(data, "startup")
            path == "quavinor/volvoapp/text/inappmarketing/readmore" && method == "GET" -> text(data, "readmore")
            path == "quavinor/volvoapp/consent/inapp/settings" && method == "GET" -> inAppSettings(data)
            path == "quavinor/consent/marketing" && method == "GET" -> channels(data, "marketing")
            path == "quavinor/consent/feedback" && method == "GET" -> channels(data, "feedback")
            path == "quavinor/consent" && method == "PUT" -> setPreference(data, body(exchange))
            path == "userservices/application/privacysettings/consents" && method == "GET" -> data.get("appPrivacy")
            path == "userservices/application/privacysettings/consents" && method == "PUT" ->
                setAppPrivacy(data, body(exchange))
            path == "ping/scopesgrants/scopes_grants" && method == "GET" -> data.array("scopesGrants")
            path.startsWith("ping/scopesgrants/scopes_grants/") && method == "DELETE" ->
                revokeGrant(data, path.substringAfterLast('/'))
            path.startsWith("userservices/services/") && path.count { it == '/' } == 2 && method == "GET" ->
                data.obj("services").array(path.split('/')[2])
            path.startsWith("userservices/service/") && path.count { it == '/' } == 3 && method == "GET" ->
                service(data, path.split('/')[2], path.split('/')[3])
            path.startsWith("userservices/service/") && path.count { it == '/' } == 2 && method == "PUT" ->
                setService(data, path.split('/')[2], body(exchange))
            else -> return null
        }
        if (answer == null) return 404.also { exchange.sendResponseHeaders(it, -1) }
        if (answer is JsonObject && answer.size() == 0) return 204.also { exchange.sendResponseHeaders(it, -1) }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        200
    }

    private fun forConsent(data: JsonObject): JsonObject {
        val documents = data.obj("documents")
        return JsonObject().apply {
            for (kind in KINDS) add(kind, JsonArray().apply {
                for (document in documents.array(kind).map { it.asJsonObject.deepCopy() }) {
                    val version = accepted(data, document)?.get("version")
                    document.addProperty("needsConsent", version != document.get("version"))
                    add(document)
                }
            })
        }
    }

    private fun lastConsented(data: JsonObject, language: String): JsonObject {
        val documents = data.obj("documents")
        return JsonObject().apply {
            for (kind in KINDS) add(kind, JsonArray().apply {
                for (document in documents.array(kind).map { it.asJsonObject.deepCopy() }) {
                    val accepted = accepted(data, document) ?: continue
                    document.add("versionStr", accepted.get("version"))
                    document.addProperty("language", language)
                    accepted.get("consentTypes")?.let { document.add("consentTypes", it) }
                    add(document)
                }
            })
            add("cbv_terms", data.array("cbv_terms"))
            add("subscription_terms", data.array("subscription_terms"))
        }
    }

    private fun storeConsent(data: JsonObject, body: JsonObject): JsonObject {
        val consented = data.array("consented")
        for (document in KINDS.flatMap { body.array(it) }.map { it.asJsonObject }) {
            accepted(data, document)?.let { consented.remove(it) }
            consented.add(document)
        }
        data.add("consented", consented)
        return write(data)
    }

    private fun accepted(data: JsonObject, document: JsonObject): JsonObject? = data.array("consented")
        .map { it.asJsonObject }
        .firstOrNull { it.get("documentType") == document.get("documentType") &&
            it.get("market") == document.get("market") }

    private fun inAppMarketing(data: JsonObject): JsonObject {
        val consent = preference(data, "marketing", "app")
        return JsonObject().apply {
            addProperty("consented", consent?.get("consented")?.asBoolean ?: false)
            addProperty("setByUser", consent?.get("setByUser")?.asBoolean ?: false)
            addProperty("marketingConsentRequired", data.get("marketingConsentRequired")?.asBoolean ?: false)
        }
    }

    private fun text(data: JsonObject, name: String): JsonElement? = data.obj("marketingTexts").get(name)

    private fun inAppSettings(data: JsonObject) = JsonObject().apply {
        add("settings", JsonArray().apply {
            for (consent in data.array("contactPreferences").map { it.asJsonObject }) {
                if (consent.get("channel")?.asString.equals("app", true)) add(consent.deepCopy().apply {
                    if (!has("setByUser")) addProperty("setByUser", false)
                })
            }
        })
    }

    private fun channels(data: JsonObject, category: String) = JsonArray().apply {
        for (consent in data.array("contactPreferences").map { it.asJsonObject }) {
            if (consent.get("category")?.asString.equals(category, true)) add(consent)
        }
    }

    private fun setPreference(data: JsonObject, body: JsonObject): JsonObject? {
        val consent = preference(data, body.get("category").asString, body.get("channel").asString) ?: return null
        consent.add("consented", body.get("consented"))
        consent.addProperty("setByUser", true)
        return write(data)
    }

    private fun preference(data: JsonObject, category: String, channel: String): JsonObject? =
        data.array("contactPreferences").map { it.asJsonObject }.firstOrNull {
            it.get("category")?.asString.equals(category, true) && it.get("channel")?.asString.equals(channel, true)
        }

    private fun setAppPrivacy(data: JsonObject, body: JsonObject): JsonObject? {
        val privacy = data.get("appPrivacy") as? JsonObject ?: return null
        for (key in listOf("privacyNoticeMarket", "privacyNoticeVersion", "privacyNoticeLanguage")) {
            privacy.add(key, body.get(key))
        }
        val consents = privacy.array("consents")
        for (consent in body.array("consents").map { it.asJsonObject }) {
            consents.firstOrNull { it.asJsonObject.get("id") == consent.get("id") }?.let { consents.remove(it) }
            consents.add(consent)
        }
        privacy.add("consents", consents)
        privacy.addProperty("everToggled", true)
        return write(data)
    }

    private fun revokeGrant(data: JsonObject, clientId: String): JsonObject? {
        val grants = data.array("scopesGrants")
        val grant = grants.firstOrNull { it.asJsonObject.get("clientId")?.asString == clientId } ?: return null
        grants.remove(grant)
        data.add("scopesGrants", grants)
        return write(data)
    }

    private fun service(data: JsonObject, vin: String, id: String): JsonObject? =
        data.obj("services").array(vin).map { it.asJsonObject }.firstOrNull { it.get("serviceId")?.asString == id }

    private fun setService(data: JsonObject, vin: String, body: JsonObject): JsonObject? {
        val service = service(data, vin, body.get("serviceId").asString) ?: return null
        if (service.get("readOnly")?.asBoolean == true) return null
        service.add("enabled", body.get("enabled"))
        return write(data)
    }

    private fun read(): JsonObject =
        if (file.exists()) JsonParser.parseString(file.readText()).asJsonObject else JsonObject()

    /** Writes [data] back; the empty answer of a change (sent as 204). */
    private fun write(data: JsonObject): JsonObject {
        file.replaceText(gson.toJson(data))
        return JsonObject()
    }

    private fun body(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }

    private fun JsonObject.obj(key: String): JsonObject = get(key) as? JsonObject ?: JsonObject()

    private fun JsonObject.array(key: String): JsonArray = get(key) as? JsonArray ?: JsonArray()

    private companion object {
        val KINDS = listOf("terms_and_conditions", "privacy_notices")
    }
}
