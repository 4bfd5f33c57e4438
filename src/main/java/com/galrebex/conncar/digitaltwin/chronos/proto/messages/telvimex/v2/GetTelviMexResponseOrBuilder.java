package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2;

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex;
import com.google.protobuf.MessageLiteOrBuilder;

// The getters that the get response and its builder share.
public interface GetTelviMexResponseOrBuilder extends MessageLiteOrBuilder {

    boolean hasTelviMex();

    TelviMex getTelviMex();

    boolean hasPendingTelviMex();

    TelviMex getPendingTelviMex();
}
