/*
 * An empty interface whose companion object serves only as an extension receiver.
 */
package di.singletons

interface Singletons {
  companion object
}
