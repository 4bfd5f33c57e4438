/*
 * Holds the error message telling users to register a subscription transport factory on the
 * client.
 */
package app.subscription

class MissingSubscriptionTransportFactory : SubscriptionTransportFactory {
  @JvmField
  val message = "No `SubscriptionTransport.Factory` found, please add one to your " +
      "`ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
}
