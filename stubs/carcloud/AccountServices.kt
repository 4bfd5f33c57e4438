/*
 * The car cloud stand-in's services about who has a car and what they agreed to (called members only), answered from
 * the run's data: each car's entry in carstates.json (CarStates) keeps, in the app's own message shapes (ProtoJson):
 *   "linkedAccounts"     [User]  the accounts linked to the car (car_usermanagement.UserRelationService),
 *   "invitations"        [{invitationCode, createdTimestamp, expirationTimestamp}] codes that link another account
 *                        (epoch ms, valid 24 hours; car_usermanagement.AccountLinkInvitationService),
 *   "insuranceConsents"  [InsuranceCompanyConsent] and "insurancePrivacyNotice" PrivacyNotice (insurance.InsuranceService),
 *   "subscription"       VocSubscription, the car's premium subscription (voc_subscriptions.VocSubscriptions; missing:
 *                        none, so a car has no paid subscription unless the data gives it).
 * The car's name that its users gave it (car_mdapi.CarPreferences, and car_preferences.CarPreferences that the car
 * details' edit screen calls) is its "nickname" in cars.json, so the car list serves a new name too. Ending
 * ownership (car_usermanagement.EndOwnershipService) takes the car out of cars.json, so the account's car list no
 * longer has it, and schedules the car's factory reset. A VIN that is not one of the cars is answered NOT_FOUND,
 * an invitation code that no car has (or that has expired) NOT_FOUND too.
 */
package carcloud

import com.galrebex.conncar.car.usermanagement.mdapi.AccountLinkInvitationServiceGrpc
import com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipServiceGrpc
import com.galrebex.conncar.car.usermanagement.mdapi.FactoryResetStatus
import com.galrebex.conncar.car.usermanagement.mdapi.InvitationCodeFormat
import com.galrebex.conncar.car.usermanagement.mdapi.UserRelationMethods
import com.galrebex.conncar.mdapi.PremiumSubscriptionMethods
import com.galrebex.conncar.mdapi.carinformation.proto.CarPreferencesMethods
import com.galrebex.conncar.mdapi.CarPreferencesMethods as DetailsPreferences
import com.galrebex.conncar.services.InsuranceServiceGrpc
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import java.io.File
import standins.replaceText

class AccountServices(states: CarStates, private val carsFile: File) : StateServices(states) {

    fun definitions(): List<ServerServiceDefinition> =
        listOf(
            preferences("car_mdapi.CarPreferences", CarPreferencesMethods.getPreferencesMethod(), CarPreferencesMethods.updatePreferencesMethod()),
            preferences("car_preferences.CarPreferences", DetailsPreferences.getGetPreferencesMethod(), DetailsPreferences.getUpdatePreferencesMethod()),
            userRelations(), invitations(), endOwnership(), insurance(), subscriptions(),
        )

    // The car's name is its "nickname" in the car list (cars.json), which the car list then serves too; the app asks for
    // it under two service names (car_preferences: the car details' edit screen).
    private fun <A, B, C, D> preferences(name: String, get: MethodDescriptor<A, B>, update: MethodDescriptor<C, D>) = ServiceBuilder(name)
        .json(get) { request, answer ->
            once(request, answer) { vin ->
                var nickname = ""
                editCars { cars -> nickname = cars.car(vin)?.get("nickname")?.takeUnless { it.isJsonNull }?.asString ?: "" }
                json("preferences" to json("nickname" to nickname))
            }
        }
        .json(update) { request, answer ->
            once(request, answer) { vin ->
                val nickname = request.getAsJsonObject("preferences")?.get("nickname")?.asString ?: ""
                editCars { cars -> cars.car(vin)?.addProperty("nickname", nickname) }
                states.change(vin) {}
                json()
            }
        }
        .build()

    /** Reads the car list and writes back what [edit] changed in it. */
    private fun editCars(edit: (JsonArray) -> Unit) = synchronized(carsFile) {
        val cars = JsonParser.parseString(carsFile.readText()).asJsonArray
        val before = cars.deepCopy()
        edit(cars)
        if (cars != before) carsFile.replaceText(GsonBuilder().setPrettyPrinting().create().toJson(cars))
    }

    private fun userRelations() = ServiceBuilder("car_usermanagement.UserRelationService")
        .json(UserRelationMethods.getGetUserRelationsMethod()) { request, answer ->
            once(request, answer) { vin -> json("linkedAccounts" to states.of(vin).list("linkedAccounts")) }
        }
        .json(UserRelationMethods.getDeleteUserRelationMethod()) { request, answer ->
            val vin = car(request, answer) ?: return@json
            var found = false
            states.change(vin) { found = list("linkedAccounts").removeAll { it.asJsonObject["userId"]?.asString == request["userId"]?.asString } }
            if (!found) return@json answer.fail(Status.NOT_FOUND.withDescription("No user ${request["userId"]} on $vin"))
            answer.send(json())
            answer.end()
        }
        .build()

    private fun invitations() = ServiceBuilder("car_usermanagement.AccountLinkInvitationService")
        .json(AccountLinkInvitationServiceGrpc.getGenerateInvitationMethod()) { request, answer ->
            once(request, answer) { vin ->
                val digits = request["format"]?.asInt == InvitationCodeFormat.NINE_DIGITS.number
                val code = (1..if (digits) 9 else 8).map { (if (digits) "0123456789" else "ABCDEFGHJKLMNPQRSTUVWXYZ23456789").random() }.joinToString("")
                val now = System.currentTimeMillis()
                val invitation = json("invitationCode" to code, "createdTimestamp" to now, "expirationTimestamp" to now + DAY)
                states.change(vin) { list("invitations").add(invitation) }
                invitation
            }
        }
        .json(AccountLinkInvitationServiceGrpc.getGetInvitationsByVinMethod()) { request, answer ->
            once(request, answer) { vin ->
                json("invitation" to JsonArray().apply { valid(vin).forEach { add(it.deepCopy().apply { addProperty("vin", vin) }) } })
            }
        }
        .json(AccountLinkInvitationServiceGrpc.getRevokeInvitationsByVinMethod()) { request, answer ->
            once(request, answer) { vin ->
                states.change(vin) { remove("invitations") }
                json()
            }
        }
        .json(AccountLinkInvitationServiceGrpc.getAcceptInvitationMethod()) { request, answer ->
            val code = request["invitationCode"]?.asString
            val vin = states.all().keySet().firstOrNull { vin -> valid(vin).any { it["invitationCode"]?.asString == code } }
                ?: return@json answer.fail(Status.NOT_FOUND.withDescription("No invitation $code"))
            // A code links one account: accepting uses it up.
            states.change(vin) { list("invitations").removeAll { it.asJsonObject["invitationCode"]?.asString == code } }
            answer.send(json("vin" to vin))
            answer.end()
        }
        .build()

    /** The car's invitations that have not expired. */
    private fun valid(vin: String) = states.of(vin).list("invitations").map { it.asJsonObject }
        .filter { (it["expirationTimestamp"]?.asLong ?: 0) > System.currentTimeMillis() }

    private fun endOwnership() = ServiceBuilder("car_usermanagement.EndOwnershipService")
        .json(EndOwnershipServiceGrpc.getEndOwnershipMethod()) { request, answer ->
            once(request, answer) { vin ->
                editCars { cars -> cars.removeAll { it.asJsonObject["vin"]?.asString == vin } }
                states.change(vin) { addProperty("factoryReset", "SCHEDULED") }
                json("factoryResetStatus" to FactoryResetStatus.SCHEDULED.number)
            }
        }
        .build()

    private fun insurance() = ServiceBuilder("insurance.InsuranceService")
        .json(InsuranceServiceGrpc.getGetInsuranceConsentsMethod()) { request, answer ->
            once(request, answer) { vin ->
                val state = states.of(vin)
                json("consents" to state.list("insuranceConsents"), "privacyNotice" to state.getAsJsonObject("insurancePrivacyNotice"))
            }
        }
        .json(InsuranceServiceGrpc.getSetInsuranceConsentMethod()) { request, answer ->
            val vin = car(request, answer) ?: return@json
            var found = false
            states.change(vin) {
                list("insuranceConsents").map { it.asJsonObject }.filter { it["thirdPartyId"]?.asString == request["thirdPartyId"]?.asString }
                    .flatMap { it.list("consents").map { consent -> consent.asJsonObject } }
                    .filter { it["consentTypeId"]?.asString == request["consentTypeId"]?.asString }
                    .forEach { found = true; it.addProperty("consented", request["consented"]?.asBoolean == true) }
            }
            if (!found) return@json answer.fail(Status.NOT_FOUND.withDescription("No consent ${request["consentTypeId"]}"))
            answer.send(json())
            answer.end()
        }
        .build()

    private fun subscriptions() = ServiceBuilder("voc_subscriptions.VocSubscriptions")
        .json(PremiumSubscriptionMethods.getPremiumSubscriptionMethod()) { request, answer ->
            once(request, answer) { vin -> json("subscription" to states.of(vin).getAsJsonObject("subscription")) }
        }
        .build()

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
