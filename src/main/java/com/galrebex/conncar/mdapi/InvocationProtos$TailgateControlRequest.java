package com.galrebex.conncar.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$TailgateControlRequest extends
    GeneratedMessageLite<
        InvocationProtos$TailgateControlRequest,
        InvocationProtos$TailgateControlRequest.Builder>
    implements
    MessageLiteOrBuilder {
  private InvocationProtos$TailgateControlRequest() {
  }
  private int bitField0_;
  public static final int REQUEST_FIELD_NUMBER = 1;
  private InvocationProtos$InvocationRequest request_;

  public static void applyRequest(InvocationProtos$TailgateControlRequest message, InvocationProtos$InvocationRequest value) {
    message.setRequest(value);
  }

  public static void applyTailgateControl(InvocationProtos$TailgateControlRequest message, InvocationProtos$TailgateControlType value) {
    message.setTailgateControl(value);
  }

  /**
   * Default instance the builder starts from.
   */
  public static InvocationProtos$TailgateControlRequest defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
  /**
   * @return Whether the request field is set.
   */
  public boolean hasRequest() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * @return The request.
   */
  public InvocationProtos$InvocationRequest getRequest() {
    return request_ == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : request_;
  }
  private void setRequest(InvocationProtos$InvocationRequest value) {
    value.getClass();
    request_ = value;
    bitField0_ |= 1;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeRequest(InvocationProtos$InvocationRequest value) {
    value.getClass();
    if (request_ != null &&
        request_ != InvocationProtos$InvocationRequest.getDefaultInstance()) {
      request_ =
        InvocationProtos$InvocationRequest.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    bitField0_ |= 1;
  }
  private void clearRequest() {  request_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static final int TAILGATE_CONTROL_FIELD_NUMBER = 2;
  private int tailgateControl_;
  /**
   * @return The enum numeric value on the wire for tailgateControl.
   */
  public int getTailgateControlValue() {
    return tailgateControl_;
  }
  /**
   * @return The tailgateControl.
   */
  public InvocationProtos$TailgateControlType getTailgateControl() {
    InvocationProtos$TailgateControlType result = InvocationProtos$TailgateControlType.forNumber(tailgateControl_);
    return result == null ? InvocationProtos$TailgateControlType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for tailgateControl to set.
   */
  private void setTailgateControlValue(int value) {
      tailgateControl_ = value;
  }
  /**
   * @param value The tailgateControl to set.
   */
  private void setTailgateControl(InvocationProtos$TailgateControlType value) {
    tailgateControl_ = value.getNumber();
    
  }
  private void clearTailgateControl() {
    
    tailgateControl_ = 0;
  }

  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    /**
     * @return This builder for chaining.
     */
    public Builder setRequest(InvocationProtos$InvocationRequest value) {
      copyOnWrite();
      InvocationProtos$TailgateControlRequest.applyRequest(instance, value);
      return this;
    }

    /**
     * @param value The tailgateControl to set.
     * @return This builder for chaining.
     */
    public Builder setTailgateControl(InvocationProtos$TailgateControlType value) {
      copyOnWrite();
      InvocationProtos$TailgateControlRequest.applyTailgateControl(instance, value);
      return this;
    }

    // Construct using com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest.newBuilder()
    public Builder() {
      super(InvocationProtos$TailgateControlRequest.defaultInstanceForBuilder());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "request_",
            "tailgateControl_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InvocationProtos$TailgateControlRequest> parser = PARSER;
            if (parser == null) {
          synchronized (InvocationProtos$TailgateControlRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InvocationProtos$TailgateControlRequest>(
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


  private static final InvocationProtos$TailgateControlRequest DEFAULT_INSTANCE;
  static {
    com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest defaultInstance
        = new com.galrebex.conncar.mdapi.InvocationProtos$TailgateControlRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InvocationProtos$TailgateControlRequest.class, DEFAULT_INSTANCE);
  }

  public static InvocationProtos$TailgateControlRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InvocationProtos$TailgateControlRequest> PARSER;

  public static com.google.protobuf.Parser<InvocationProtos$TailgateControlRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
