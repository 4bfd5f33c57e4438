/*
 * Empty final class; SetPncEnabledResponse.Builder takes one as a constructor argument and ignores
 * it.
 */
package com.galrebex.conncar.pnc.proto.pnc.enabled;

public final class PncEnabledEmptyH {
}
