package com.galrebex.protobuf.fsapi.caraccess.passive;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PassiveKeyResponse extends
    GeneratedMessageLite<PassiveKeyResponse, PassiveKeyResponse.Builder> implements
    PassiveKeyResponseOrBuilder {
  private PassiveKeyResponse() {
    pakmUuid_ = ByteString.EMPTY;
    pakmBeaconId_ = ByteString.EMPTY;
    tcamBeaconId_ = ByteString.EMPTY;
    pakmHelloKey_ = ByteString.EMPTY;
    longtermAccessKey_ = ByteString.EMPTY;
  }
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private ResponseStatus responseStatus_;
  @Override
  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }
  @Override
  public ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
  }
  private void setResponseStatus(ResponseStatus value) {
    value.getClass();
    responseStatus_ = value;
  }
  // Merges into an existing non-default status, otherwise replaces it.
  private void mergeResponseStatus(ResponseStatus value) {
    value.getClass();
    if (responseStatus_ != null &&
        responseStatus_ != ResponseStatus.getDefaultInstance()) {
      responseStatus_ =
          ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
      return;
    }
    responseStatus_ = value;
  }
  private void clearResponseStatus() {
    responseStatus_ = null;
  }

  public static final int PAKM_UUID_FIELD_NUMBER = 2;
  private ByteString pakmUuid_;
  @Override
  public ByteString getPakmUuid() {
    return pakmUuid_;
  }
  private void setPakmUuid(ByteString value) {
    value.getClass();
    pakmUuid_ = value;
  }
  private void clearPakmUuid() {
    pakmUuid_ = getDefaultInstance().getPakmUuid();
  }

  public static final int PAKM_BEACON_ID_FIELD_NUMBER = 3;
  private ByteString pakmBeaconId_;
  @Override
  public ByteString getPakmBeaconId() {
    return pakmBeaconId_;
  }
  private void setPakmBeaconId(ByteString value) {
    value.getClass();
    pakmBeaconId_ = value;
  }
  private void clearPakmBeaconId() {
    pakmBeaconId_ = getDefaultInstance().getPakmBeaconId();
  }

  public static final int TCAM_BEACON_ID_FIELD_NUMBER = 4;
  private ByteString tcamBeaconId_;
  @Override
  public ByteString getTcamBeaconId() {
    return tcamBeaconId_;
  }
  private void setTcamBeaconId(ByteString value) {
    value.getClass();
    tcamBeaconId_ = value;
  }
  private void clearTcamBeaconId() {
    tcamBeaconId_ = getDefaultInstance().getTcamBeaconId();
  }

  public static final int PAKM_HELLO_KEY_FIELD_NUMBER = 5;
  private ByteString pakmHelloKey_;
  @Override
  public ByteString getPakmHelloKey() {
    return pakmHelloKey_;
  }
  private void setPakmHelloKey(ByteString value) {
    value.getClass();
    pakmHelloKey_ = value;
  }
  private void clearPakmHelloKey() {
    pakmHelloKey_ = getDefaultInstance().getPakmHelloKey();
  }

  public static final int LONGTERM_ACCESS_KEY_FIELD_NUMBER = 6;
  private ByteString longtermAccessKey_;
  @Override
  public ByteString getLongtermAccessKey() {
    return longtermAccessKey_;
  }
  private void setLongtermAccessKey(ByteString value) {
    value.getClass();
    longtermAccessKey_ = value;
  }
  private void clearLongtermAccessKey() {
    longtermAccessKey_ = getDefaultInstance().getLongtermAccessKey();
  }

  public static PassiveKeyResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PassiveKeyResponse parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PassiveKeyResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PassiveKeyResponse parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PassiveKeyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PassiveKeyResponse parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PassiveKeyResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PassiveKeyResponse parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PassiveKeyResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PassiveKeyResponse parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PassiveKeyResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PassiveKeyResponse parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PassiveKeyResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          PassiveKeyResponse, Builder> implements
      PassiveKeyResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasResponseStatus() {
      return instance.hasResponseStatus();
    }
    @Override
    public ResponseStatus getResponseStatus() {
      return instance.getResponseStatus();
    }
    public Builder setResponseStatus(ResponseStatus value) {
      copyOnWrite();
      instance.setResponseStatus(value);
      return this;
      }
    public Builder setResponseStatus(
        ResponseStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setResponseStatus(builderForValue.build());
      return this;
    }
    public Builder mergeResponseStatus(ResponseStatus value) {
      copyOnWrite();
      instance.mergeResponseStatus(value);
      return this;
    }
    public Builder clearResponseStatus() {
      copyOnWrite();
      instance.clearResponseStatus();
      return this;
    }

    @Override
    public ByteString getPakmUuid() {
      return instance.getPakmUuid();
    }
    public Builder setPakmUuid(ByteString value) {
      copyOnWrite();
      instance.setPakmUuid(value);
      return this;
      }
    public Builder clearPakmUuid() {
      copyOnWrite();
      instance.clearPakmUuid();
      return this;
    }

    @Override
    public ByteString getPakmBeaconId() {
      return instance.getPakmBeaconId();
    }
    public Builder setPakmBeaconId(ByteString value) {
      copyOnWrite();
      instance.setPakmBeaconId(value);
      return this;
      }
    public Builder clearPakmBeaconId() {
      copyOnWrite();
      instance.clearPakmBeaconId();
      return this;
    }

    @Override
    public ByteString getTcamBeaconId() {
      return instance.getTcamBeaconId();
    }
    public Builder setTcamBeaconId(ByteString value) {
      copyOnWrite();
      instance.setTcamBeaconId(value);
      return this;
      }
    public Builder clearTcamBeaconId() {
      copyOnWrite();
      instance.clearTcamBeaconId();
      return this;
    }

    @Override
    public ByteString getPakmHelloKey() {
      return instance.getPakmHelloKey();
    }
    public Builder setPakmHelloKey(ByteString value) {
      copyOnWrite();
      instance.setPakmHelloKey(value);
      return this;
      }
    public Builder clearPakmHelloKey() {
      copyOnWrite();
      instance.clearPakmHelloKey();
      return this;
    }

    @Override
    public ByteString getLongtermAccessKey() {
      return instance.getLongtermAccessKey();
    }
    public Builder setLongtermAccessKey(ByteString value) {
      copyOnWrite();
      instance.setLongtermAccessKey(value);
      return this;
      }
    public Builder clearLongtermAccessKey() {
      copyOnWrite();
      instance.clearLongtermAccessKey();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PassiveKeyResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "responseStatus_",
            "pakmUuid_",
            "pakmBeaconId_",
            "tcamBeaconId_",
            "pakmHelloKey_",
            "longtermAccessKey_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\n\u0003" +
              "\n\u0004\n\u0005\n\u0006\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the shared parser with double-checked locking.
        Parser<PassiveKeyResponse> parser = PARSER;
        if (parser == null) {
          synchronized (PassiveKeyResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser
                      <PassiveKeyResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final PassiveKeyResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PassiveKeyResponse();
    GeneratedMessageLite.registerDefaultInstance(
      PassiveKeyResponse.class, DEFAULT_INSTANCE);
  }

  public static PassiveKeyResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PassiveKeyResponse> PARSER;

  public static Parser<PassiveKeyResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
