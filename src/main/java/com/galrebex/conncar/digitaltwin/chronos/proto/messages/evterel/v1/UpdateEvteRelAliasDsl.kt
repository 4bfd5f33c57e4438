package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

/**
 * Every setter forwards straight to the wrapped builder with no checks of its own, so empty
 * strings pass through unchanged.
 */
public class UpdateEvteRelAliasDsl private constructor(
  private val builder: UpdateEvteRelAliasRequest.Builder,
) {
  public fun setAlias(`value`: String) {
    builder.setAlias(`value`)
  }

  public fun setName(`value`: String) {
    builder.setName(`value`)
  }

  public fun setRequest(`value`: ChronosRequest) {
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
