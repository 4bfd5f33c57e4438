/*
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder
        extends MessageLiteOrBuilder {
}
