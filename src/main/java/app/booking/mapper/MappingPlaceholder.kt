/*
 * Declares an empty class with no members or behaviour.
 */
package app.booking.mapper

class MappingPlaceholder
