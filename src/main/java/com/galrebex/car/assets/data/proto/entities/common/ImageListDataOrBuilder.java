/*
 * Declares nothing beyond the protobuf lite MessageLiteOrBuilder contract it extends.
 */
package com.galrebex.car.assets.data.proto.entities.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageListDataOrBuilder extends MessageLiteOrBuilder {
}
