package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

public final class ConnectivityStatusResponse extends
    com.google.protobuf.GeneratedMessageLite<
        ConnectivityStatusResponse, ConnectivityStatusResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private ConnectivityStatusResponse() {
  }
  public static final int TCAM_RECEIVE_TIME_FIELD_NUMBER = 1;
  private com.google.protobuf.Timestamp tcamReceiveTime_;

  public boolean hasTcamReceiveTime() {
    return tcamReceiveTime_ != null;
  }

  public com.google.protobuf.Timestamp getTcamReceiveTime() {
    return tcamReceiveTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : tcamReceiveTime_;
  }

  private void setTcamReceiveTime(com.google.protobuf.Timestamp value) {
    value.getClass();
    tcamReceiveTime_ = value;
    
    }

  private void mergeTcamReceiveTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (tcamReceiveTime_ != null &&
        tcamReceiveTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      tcamReceiveTime_ =
        com.google.protobuf.Timestamp.newBuilder(tcamReceiveTime_).mergeFrom(value).buildPartial();
    } else {
      tcamReceiveTime_ = value;
    }
    
  }

  private void clearTcamReceiveTime() {  tcamReceiveTime_ = null;
    
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setTcamReceiveTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTcamReceiveTime(value);
      return this;
      }

    public Builder mergeTcamReceiveTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTcamReceiveTime(value);
      return this;
    }

    public Builder clearTcamReceiveTime() {  copyOnWrite();
      instance.clearTcamReceiveTime();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "tcamReceiveTime_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse>(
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


  private static final com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConnectivityStatusResponse();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ConnectivityStatusResponse.class, DEFAULT_INSTANCE);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.ConnectivityStatusResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConnectivityStatusResponse> PARSER;

  public static com.google.protobuf.Parser<ConnectivityStatusResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
