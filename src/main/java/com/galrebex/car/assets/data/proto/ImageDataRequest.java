package com.galrebex.car.assets.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.car.assets.data.proto.entities.common.ImageSize;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ImageDataRequest}
 */
public final class ImageDataRequest extends
    GeneratedMessageLite<ImageDataRequest, ImageDataRequest.Builder> implements MessageLiteOrBuilder {
  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_ = "";
  public String getVin() {
    return vin_;
  }
  public ByteString
      getVinBytes() {
    return ByteString.copyFromUtf8(vin_);
  }
  private void setVin(
      String value) {
    value.getClass();
  vin_ = value;
  }
  private void clearVin() {
    vin_ = getDefaultInstance().getVin();
  }
  private void setVinBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
  }

  public static final int IMAGE_SIZE_FIELD_NUMBER = 2;
  private int imageSize_;
  public int getImageSizeValue() {
    return imageSize_;
  }
  public ImageSize getImageSize() {
    ImageSize result = ImageSize.forNumber(imageSize_);
    return result == null ? ImageSize.UNRECOGNIZED : result;
  }
  private void setImageSizeValue(int value) {
      imageSize_ = value;
  }
  private void setImageSize(ImageSize value) {
    imageSize_ = value.getNumber();
  }
  private void clearImageSize() {
    imageSize_ = 0;
  }

  public static final int LAST_SYNC_ID_FIELD_NUMBER = 3;
  private String lastSyncId_ = "";
  /**
   * <code>string last_sync_id = 3;</code>
   * @return The lastSyncId.
   */
  public String getLastSyncId() {
    return lastSyncId_;
  }
  /**
   * <code>string last_sync_id = 3;</code>
   * @return The bytes for lastSyncId.
   */
  public ByteString
      getLastSyncIdBytes() {
    return ByteString.copyFromUtf8(lastSyncId_);
  }
  /**
   * <code>string last_sync_id = 3;</code>
   * @param value The lastSyncId to set.
   */
  private void setLastSyncId(
      String value) {
    value.getClass();
  lastSyncId_ = value;
  }
  /**
   * <code>string last_sync_id = 3;</code>
   */
  private void clearLastSyncId() {
    lastSyncId_ = getDefaultInstance().getLastSyncId();
  }
  /**
   * <code>string last_sync_id = 3;</code>
   * @param value The bytes for lastSyncId to set.
   */
  private void setLastSyncIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    lastSyncId_ = value.toStringUtf8();
  }

  public static final int IS_DARK_MODE_FIELD_NUMBER = 4;
  private boolean isDarkMode_;
  /**
   * @return The isDarkMode.
   */
  public boolean getIsDarkMode() {
    return isDarkMode_;
  }
  /**
   * @param value The isDarkMode to set.
   */
  private void setIsDarkMode(boolean value) {

    isDarkMode_ = value;
  }
  private void clearIsDarkMode() {

    isDarkMode_ = false;
  }


  public static ImageDataRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageDataRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDataRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageDataRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDataRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageDataRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageDataRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDataRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageDataRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDataRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImageDataRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageDataRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ImageDataRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ImageDataRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ImageDataRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ImageDataRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setVin(
        String value) {
      copyOnWrite();
      instance.setVin(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageDataRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "vin_",
            "imageSize_",
            "lastSyncId_",
            "isDarkMode_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\f\u0003\u0208\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImageDataRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ImageDataRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<ImageDataRequest>(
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


  private static final ImageDataRequest DEFAULT_INSTANCE;
  static {
    ImageDataRequest defaultInstance = new ImageDataRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ImageDataRequest.class, defaultInstance);
  }

  public static ImageDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageDataRequest> PARSER;

  public static Parser<ImageDataRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
