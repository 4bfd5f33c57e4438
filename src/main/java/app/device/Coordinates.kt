/*
 * Declares Coordinates, a stateless class whose instances compare by identity.
 */
package app.device

class Coordinates
