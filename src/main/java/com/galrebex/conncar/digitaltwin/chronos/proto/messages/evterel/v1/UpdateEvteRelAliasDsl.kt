/*
 * Exposes an UpdateEvteRelAliasRequest builder's fields as Kotlin properties whose getters and
 * setters read and write the wrapped builder directly. The wrapper keeps no state of its own, and
 * build returns whatever was last set.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

public class UpdateEvteRelAliasDsl private constructor(
  private val builder: UpdateEvteRelAliasRequest.Builder,
) {
  /**
   * Backed by the builder's locationAlias field, and the JvmName annotations keep the Java-facing
   * accessor names getAlias and setAlias.
   */
  public var alias: String
    @JvmName("getAlias")
    get() = builder.getLocationAlias()
    @JvmName("setAlias")
    set(`value`) {
      builder.setLocationAlias(`value`)
    }

  /**
   * The message calls this field locationId.
   */
  public var name: String
    @JvmName("getName")
    get() = builder.getLocationId()
    @JvmName("setName")
    set(`value`) {
      builder.setLocationId(`value`)
    }

  public var request: ChronosRequest
    @JvmName("getRequest")
    get() = builder.getRequest()
    @JvmName("setRequest")
    set(`value`) {
      builder.setRequest(`value`)
    }

  @PublishedApi
  internal fun build(): UpdateEvteRelAliasRequest = builder.build()

  public companion object {
    @PublishedApi
    internal fun create(builder: UpdateEvteRelAliasRequest.Builder):
        UpdateEvteRelAliasDsl = UpdateEvteRelAliasDsl(builder)
  }
}
