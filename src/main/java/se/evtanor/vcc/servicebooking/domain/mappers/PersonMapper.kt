/*
 * Copies the first and last name of an API Person positionally, and its email and phone by
 * argument name, into a PersonModel.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Person
import se.evtanor.vcc.servicebooking.domain.model.PersonModel

/**
 * Maps API Person object to domain PersonModel
 */
class PersonMapper : ModelMapper<Person, PersonModel> {
    override fun map(from: Person) = PersonModel(from.firstName, from.lastName, emailAddress = from.emailAddress, phoneNumber = from.phoneNumber)
}
