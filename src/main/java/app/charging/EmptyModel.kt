package app.charging

/**
 * This is a plain class, so equality is by identity and two separate instances are never equal.
 */
class EmptyModel {
}
