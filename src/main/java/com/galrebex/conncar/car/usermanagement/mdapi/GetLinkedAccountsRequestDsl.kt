package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * Request for a list of accounts with access to the vehicle matching the VIN.
 *
 * Generated DSL builder for [com.galrebex.conncar.car.usermanagement.mdapi.GetLinkedAccountsRequest] to be used with type-safe Kotlin builders.
 */
class GetLinkedAccountsRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.car.usermanagement.mdapi.GetLinkedAccountsRequest.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.car.usermanagement.mdapi.GetLinkedAccountsRequest.Builder
    ): GetLinkedAccountsRequestDsl = GetLinkedAccountsRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.car.usermanagement.mdapi.GetLinkedAccountsRequest = _builder.build()

  /**
   * Getter and setter both go through the builder, so this class holds no state of its own.
   */
  var vin: kotlin.String
    /**
     * JvmName pins the JVM accessor names to getVin and setVin.
     */
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }
}

/**
 * Builds a [GetLinkedAccountsRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializegetLinkedAccountsRequest")
public inline fun getLinkedAccountsRequest(block: GetLinkedAccountsRequestDsl.() -> kotlin.Unit): GetLinkedAccountsRequest =
  GetLinkedAccountsRequestDsl.create(GetLinkedAccountsRequest.newBuilder()).apply { block() }.build()
