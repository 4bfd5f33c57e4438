/*
 * Read-only protobuf accessors for a current and a pending TelviMex message, each with its own
 * presence check.
 */
package telvimex;

import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex;

public interface TelviMexOrBuilder extends MessageLiteOrBuilder {
    TelviMex getTelviMex();

    TelviMex getPendingTelviMex();

    boolean hasTelviMex();

    boolean hasPendingTelviMex();
}
