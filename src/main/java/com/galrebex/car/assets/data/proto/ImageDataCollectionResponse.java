package com.galrebex.car.assets.data.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.galrebex.car.assets.data.proto.entities.common.ImageListData;
import com.galrebex.car.assets.data.proto.entities.common.ImageListDataOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code ImageDataCollectionResponse}
 */
public final class ImageDataCollectionResponse extends
    GeneratedMessageLite<ImageDataCollectionResponse, ImageDataCollectionResponse.Builder>
    implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int SYNC_ID_FIELD_NUMBER = 1;
  private String syncId_ = "";
  /**
   * <code>string sync_id = 1;</code>
   * @return The syncId.
   */
  public String getSyncId() {
    return syncId_;
  }
  /**
   * <code>string sync_id = 1;</code>
   * @return The bytes for syncId.
   */
  public ByteString
      getSyncIdBytes() {
    return ByteString.copyFromUtf8(syncId_);
  }
  /**
   * <code>string sync_id = 1;</code>
   * @param value The syncId to set.
   */
  private void setSyncId(
      String value) {
    value.getClass();
  syncId_ = value;
  }
  /**
   * <code>string sync_id = 1;</code>
   */
  private void clearSyncId() {
    syncId_ = getDefaultInstance().getSyncId();
  }
  /**
   * <code>string sync_id = 1;</code>
   * @param value The bytes for syncId to set.
   */
  private void setSyncIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    syncId_ = value.toStringUtf8();
  }

  public static final int EXPIRES_FIELD_NUMBER = 2;
  private Timestamp expires_;
  public boolean hasExpires() {
    return ((bitField0_ & 1) != 0);
  }
  public Timestamp getExpires() {
    return expires_ == null ? Timestamp.getDefaultInstance() : expires_;
  }
  private void setExpires(Timestamp value) {
    value.getClass();
  expires_ = value;
    bitField0_ |= 1;
    }
  private void mergeExpires(Timestamp value) {
    value.getClass();
  if (expires_ != null &&
        expires_ != Timestamp.getDefaultInstance()) {
      expires_ =
        Timestamp.newBuilder(expires_).mergeFrom(value).buildPartial();
    } else {
      expires_ = value;
    }
    bitField0_ |= 1;
  }
  private void clearExpires() {
    expires_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static final int IMAGES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<ImageListData> images_
      = emptyProtobufList();
  public List<ImageListData> getImagesList() {
    return images_;
  }
  public List<? extends ImageListDataOrBuilder>
      getImagesOrBuilderList() {
    return images_;
  }
  public int getImagesCount() {
    return images_.size();
  }
  public ImageListData getImages(int index) {
    return images_.get(index);
  }
  public ImageListDataOrBuilder getImagesOrBuilder(
      int index) {
    return images_.get(index);
  }
  private void ensureImagesIsMutable() {
    Internal.ProtobufList<ImageListData> tmp = images_;
    if (!tmp.isModifiable()) {
      images_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setImages(
      int index, ImageListData value) {
    value.getClass();
  ensureImagesIsMutable();
    images_.set(index, value);
  }
  private void addImages(ImageListData value) {
    value.getClass();
  ensureImagesIsMutable();
    images_.add(value);
  }
  private void addImages(
      int index, ImageListData value) {
    value.getClass();
  ensureImagesIsMutable();
    images_.add(index, value);
  }
  private void addAllImages(
      Iterable<? extends ImageListData> values) {
    ensureImagesIsMutable();
    AbstractMessageLite.addAll(
        values, images_);
  }
  private void clearImages() {
    images_ = emptyProtobufList();
  }
  private void removeImages(int index) {
    ensureImagesIsMutable();
    images_.remove(index);
  }


  public static ImageDataCollectionResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageDataCollectionResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDataCollectionResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageDataCollectionResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDataCollectionResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageDataCollectionResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDataCollectionResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDataCollectionResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageDataCollectionResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDataCollectionResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageDataCollectionResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDataCollectionResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ImageDataCollectionResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ImageDataCollectionResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ImageDataCollectionResponse, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ImageDataCollectionResponse.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageDataCollectionResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "syncId_",
            "expires_",
            "images_",
            ImageListData.class,
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002"
              + "\u1009\u0000\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImageDataCollectionResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ImageDataCollectionResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<ImageDataCollectionResponse>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ImageDataCollectionResponse DEFAULT_INSTANCE;
  static {
    ImageDataCollectionResponse defaultInstance = new ImageDataCollectionResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ImageDataCollectionResponse.class, defaultInstance);
  }

  public static ImageDataCollectionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageDataCollectionResponse> PARSER;

  public static Parser<ImageDataCollectionResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
