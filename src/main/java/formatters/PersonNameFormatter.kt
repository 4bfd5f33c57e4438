package formatters

import io.swagger.client.model.Person

/**
 * The name the car-sharing screens show for a person (owner, guest, inviter): first and last name
 * joined by a space, either left out when missing; an empty text for no person.
 */
object PersonNameFormatter {

    @JvmStatic
    fun format(person: Person?): String =
        listOfNotNull(person?.firstName, person?.lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")

    @JvmStatic
    fun formatName(person: Person?): String = format(person)

    @JvmStatic
    fun getPersonName(person: Person?): String = format(person)
}
