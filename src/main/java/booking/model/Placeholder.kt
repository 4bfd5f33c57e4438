/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package booking.model

class Placeholder
