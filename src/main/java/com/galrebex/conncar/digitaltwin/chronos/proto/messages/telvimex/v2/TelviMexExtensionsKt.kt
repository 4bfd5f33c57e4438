package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex

/** return [TelviMex] if exist otherwise null */
public val GetTelviMexResponseOrBuilder.telviMexOrNull:
    TelviMex?
  get() {
    // The plain getter yields a default instance when unset; the has-check tells that apart from a
    // real value.
    return if (hasTelviMex()) telviMex else null
  }

/** return pending [TelviMex] if exist otherwise null */
public val GetTelviMexResponseOrBuilder.pendingTelviMexOrNull:
    TelviMex?
  get() {
    return if (hasPendingTelviMex()) pendingTelviMex else null
  }
