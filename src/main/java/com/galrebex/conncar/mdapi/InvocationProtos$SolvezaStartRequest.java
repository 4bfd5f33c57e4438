package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** 
 * Remote command to start solveza.
 */
public final class InvocationProtos$SolvezaStartRequest extends
    GeneratedMessageLite<
        InvocationProtos$SolvezaStartRequest, InvocationProtos$SolvezaStartRequest.Builder> implements
    MessageLiteOrBuilder {
  private InvocationProtos$SolvezaStartRequest() {
  }
  private int bitField0_;
  public static final int REQUEST_FIELD_NUMBER = 1;
  private InvocationProtos$InvocationRequest request_;
  /**
   * <pre>
   * Invocation request.
   * </pre>
   *
   * @return Whether the request field is set.
   */
  public boolean hasRequest() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Invocation request.
   * </pre>
   *
   * @return The request.
   */
  public InvocationProtos$InvocationRequest getRequest() {
    return request_ == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : request_;
  }
  /**
   * <pre>
   * Invocation request.
   * </pre>
   */
  private void setRequest(InvocationProtos$InvocationRequest value) {
    value.getClass();
  request_ = value;
      bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * Invocation request.
   * </pre>
   */
  private void mergeRequest(InvocationProtos$InvocationRequest value) {
    value.getClass();
  if (request_ != null &&
        request_ != InvocationProtos$InvocationRequest.getDefaultInstance()) {
      request_ =
        InvocationProtos$InvocationRequest.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * Invocation request.
   * </pre>
   */
  private void clearRequest() {  request_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int START_FIELD_NUMBER = 2;
  private boolean start_;
  /**
   * @return The start.
   */
  public boolean getStart() {
    return start_;
  }
  /**
   * @param value The start to set.
   */
  private void setStart(boolean value) {

    start_ = value;
  }
  private void clearStart() {

    start_ = false;
  }

  public static final int COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 3;
  private float compartmentTemperatureCelsius_;
  /**
   * <pre>
   * The target compartment temperature in Celsius.
   * </pre>
   *
   * @return The compartmentTemperatureCelsius.
   */
  public float getCompartmentTemperatureCelsius() {
    return compartmentTemperatureCelsius_;
  }
  /**
   * <pre>
   * The target compartment temperature in Celsius.
   * </pre>
   *
   * @param value The compartmentTemperatureCelsius to set.
   */
  private void setCompartmentTemperatureCelsius(float value) {

    compartmentTemperatureCelsius_ = value;
  }
  /**
   * <pre>
   * The target compartment temperature in Celsius.
   * </pre>
   */
  private void clearCompartmentTemperatureCelsius() {

    compartmentTemperatureCelsius_ = 0F;
  }

  public static final int FRONT_RIGHT_SEAT_FIELD_NUMBER = 4;
  private int frontRightSeat_;
  /**
   * <pre>
   * Front right seat heating intensity.
   * </pre>
   *
   * @return The enum numeric value on the wire for frontRightSeat.
   */
  public int getFrontRightSeatValue() {
    return frontRightSeat_;
  }
  /**
   * <pre>
   * Front right seat heating intensity.
   * </pre>
   *
   * @param value The enum numeric value on the wire for frontRightSeat to set.
   */
  private void setFrontRightSeatValue(int value) {
      frontRightSeat_ = value;
  }
  /**
   * <pre>
   * Front right seat heating intensity.
   * </pre>
   *
   * @return The frontRightSeat.
   */
  public InvocationProtos$HeatingIntensity getFrontRightSeat() {
    InvocationProtos$HeatingIntensity result = InvocationProtos$HeatingIntensity.forNumber(frontRightSeat_);
    return result == null ? InvocationProtos$HeatingIntensity.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Front right seat heating intensity.
   * </pre>
   *
   * @param value The frontRightSeat to set.
   */
  private void setFrontRightSeat(InvocationProtos$HeatingIntensity value) {
    frontRightSeat_ = value.getNumber();

  }
  private void clearFrontRightSeat() {

    frontRightSeat_ = 0;
  }

  public static final int FRONT_LEFT_SEAT_FIELD_NUMBER = 5;
  private int frontLeftSeat_;
  /**
   * <pre>
   * Front left seat heating intensity.
   * </pre>
   *
   * @return The enum numeric value on the wire for frontLeftSeat.
   */
  public int getFrontLeftSeatValue() {
    return frontLeftSeat_;
  }
  /**
   * <pre>
   * Front left seat heating intensity.
   * </pre>
   *
   * @param value The enum numeric value on the wire for frontLeftSeat to set.
   */
  private void setFrontLeftSeatValue(int value) {
      frontLeftSeat_ = value;
  }
  /**
   * <pre>
   * Front left seat heating intensity.
   * </pre>
   *
   * @return The frontLeftSeat.
   */
  public InvocationProtos$HeatingIntensity getFrontLeftSeat() {
    InvocationProtos$HeatingIntensity result = InvocationProtos$HeatingIntensity.forNumber(frontLeftSeat_);
    return result == null ? InvocationProtos$HeatingIntensity.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Front left seat heating intensity.
   * </pre>
   *
   * @param value The frontLeftSeat to set.
   */
  private void setFrontLeftSeat(InvocationProtos$HeatingIntensity value) {
    frontLeftSeat_ = value.getNumber();

  }
  private void clearFrontLeftSeat() {

    frontLeftSeat_ = 0;
  }

  public static final int REAR_RIGHT_SEAT_FIELD_NUMBER = 6;
  private int rearRightSeat_;
  /**
   * <pre>
   * Rear right seat heating intensity.
   * </pre>
   *
   * @return The enum numeric value on the wire for rearRightSeat.
   */
  public int getRearRightSeatValue() {
    return rearRightSeat_;
  }
  /**
   * <pre>
   * Rear right seat heating intensity.
   * </pre>
   *
   * @param value The enum numeric value on the wire for rearRightSeat to set.
   */
  private void setRearRightSeatValue(int value) {
      rearRightSeat_ = value;
  }
  /**
   * <pre>
   * Rear right seat heating intensity.
   * </pre>
   *
   * @return The rearRightSeat.
   */
  public InvocationProtos$HeatingIntensity getRearRightSeat() {
    InvocationProtos$HeatingIntensity result = InvocationProtos$HeatingIntensity.forNumber(rearRightSeat_);
    return result == null ? InvocationProtos$HeatingIntensity.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Rear right seat heating intensity.
   * </pre>
   *
   * @param value The rearRightSeat to set.
   */
  private void setRearRightSeat(InvocationProtos$HeatingIntensity value) {
    rearRightSeat_ = value.getNumber();

  }
  private void clearRearRightSeat() {

    rearRightSeat_ = 0;
  }

  public static final int REAR_LEFT_SEAT_FIELD_NUMBER = 7;
  private int rearLeftSeat_;
  /**
   * <pre>
   * Rear left seat heating intensity.
   * </pre>
   *
   * @return The enum numeric value on the wire for rearLeftSeat.
   */
  public int getRearLeftSeatValue() {
    return rearLeftSeat_;
  }
  /**
   * <pre>
   * Rear left seat heating intensity.
   * </pre>
   *
   * @param value The enum numeric value on the wire for rearLeftSeat to set.
   */
  private void setRearLeftSeatValue(int value) {
      rearLeftSeat_ = value;
  }
  /**
   * <pre>
   * Rear left seat heating intensity.
   * </pre>
   *
   * @return The rearLeftSeat.
   */
  public InvocationProtos$HeatingIntensity getRearLeftSeat() {
    InvocationProtos$HeatingIntensity result = InvocationProtos$HeatingIntensity.forNumber(rearLeftSeat_);
    return result == null ? InvocationProtos$HeatingIntensity.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Rear left seat heating intensity.
   * </pre>
   *
   * @param value The rearLeftSeat to set.
   */
  private void setRearLeftSeat(InvocationProtos$HeatingIntensity value) {
    rearLeftSeat_ = value.getNumber();

  }
  private void clearRearLeftSeat() {

    rearLeftSeat_ = 0;
  }

  public static final int STEERING_WHEEL_FIELD_NUMBER = 8;
  private int steeringWheel_;
  /**
   * <pre>
   * Steering wheel heating intensity.
   * </pre>
   *
   * @return The enum numeric value on the wire for steeringWheel.
   */
  public int getSteeringWheelValue() {
    return steeringWheel_;
  }
  /**
   * <pre>
   * Steering wheel heating intensity.
   * </pre>
   *
   * @param value The enum numeric value on the wire for steeringWheel to set.
   */
  private void setSteeringWheelValue(int value) {
      steeringWheel_ = value;
  }
  /**
   * <pre>
   * Steering wheel heating intensity.
   * </pre>
   *
   * @return The steeringWheel.
   */
  public InvocationProtos$HeatingIntensity getSteeringWheel() {
    InvocationProtos$HeatingIntensity result = InvocationProtos$HeatingIntensity.forNumber(steeringWheel_);
    return result == null ? InvocationProtos$HeatingIntensity.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Steering wheel heating intensity.
   * </pre>
   *
   * @param value The steeringWheel to set.
   */
  private void setSteeringWheel(InvocationProtos$HeatingIntensity value) {
    steeringWheel_ = value.getNumber();

  }
  private void clearSteeringWheel() {

    steeringWheel_ = 0;
  }

  // Static setters through which the builder updates its instance.
  public static void setCompartmentTemperatureCelsius(InvocationProtos$SolvezaStartRequest message, float value) {
    message.setCompartmentTemperatureCelsius(value);
  }

  public static void setFrontLeftSeat(InvocationProtos$SolvezaStartRequest message,
      InvocationProtos$HeatingIntensity value) {
    message.setFrontLeftSeat(value);
  }

  public static void setFrontRightSeat(InvocationProtos$SolvezaStartRequest message,
      InvocationProtos$HeatingIntensity value) {
    message.setFrontRightSeat(value);
  }

  public static void setRearLeftSeat(InvocationProtos$SolvezaStartRequest message,
      InvocationProtos$HeatingIntensity value) {
    message.setRearLeftSeat(value);
  }

  public static void setRearRightSeat(InvocationProtos$SolvezaStartRequest message,
      InvocationProtos$HeatingIntensity value) {
    message.setRearRightSeat(value);
  }

  public static void setRequest(InvocationProtos$SolvezaStartRequest message,
      InvocationProtos$InvocationRequest value) {
    message.setRequest(value);
  }

  public static void setStart(InvocationProtos$SolvezaStartRequest message, boolean value) {
    message.setStart(value);
  }

  public static void setSteeringWheel(InvocationProtos$SolvezaStartRequest message,
      InvocationProtos$HeatingIntensity value) {
    message.setSteeringWheel(value);
  }

  public static InvocationProtos$SolvezaStartRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InvocationProtos$SolvezaStartRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InvocationProtos$SolvezaStartRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static InvocationProtos$SolvezaStartRequest parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static InvocationProtos$SolvezaStartRequest parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InvocationProtos$SolvezaStartRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Remote command to start solveza.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          InvocationProtos$SolvezaStartRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.mdapi.InvocationProtos$SolvezaStartRequest.newBuilder()
    public Builder() {
      super(InvocationProtos$SolvezaStartRequest.defaultInstance());
    }

    /**
     * <pre>
     * Invocation request.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder setRequest(InvocationProtos$InvocationRequest value) {
      copyOnWrite();
InvocationProtos$SolvezaStartRequest.setRequest(instance, value);
      return this;
    }

    /**
     * @param value The start to set.
     * @return This builder for chaining.
     */
    public Builder setStart(boolean value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setStart(instance, value);
      return this;
    }

    /**
     * <pre>
     * The target compartment temperature in Celsius.
     * </pre>
     *
     * @param value The compartmentTemperatureCelsius to set.
     * @return This builder for chaining.
     */
    public Builder setCompartmentTemperatureCelsius(float value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setCompartmentTemperatureCelsius(instance, value);
      return this;
    }

    /**
     * <pre>
     * Front right seat heating intensity.
     * </pre>
     *
     * @param value The frontRightSeat to set.
     * @return This builder for chaining.
     */
    public Builder setFrontRightSeat(InvocationProtos$HeatingIntensity value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setFrontRightSeat(instance, value);
      return this;
    }

    /**
     * <pre>
     * Front left seat heating intensity.
     * </pre>
     *
     * @param value The frontLeftSeat to set.
     * @return This builder for chaining.
     */
    public Builder setFrontLeftSeat(InvocationProtos$HeatingIntensity value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setFrontLeftSeat(instance, value);
      return this;
    }

    /**
     * <pre>
     * Rear right seat heating intensity.
     * </pre>
     *
     * @param value The rearRightSeat to set.
     * @return This builder for chaining.
     */
    public Builder setRearRightSeat(InvocationProtos$HeatingIntensity value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setRearRightSeat(instance, value);
      return this;
    }

    /**
     * <pre>
     * Rear left seat heating intensity.
     * </pre>
     *
     * @param value The rearLeftSeat to set.
     * @return This builder for chaining.
     */
    public Builder setRearLeftSeat(InvocationProtos$HeatingIntensity value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setRearLeftSeat(instance, value);
      return this;
    }

    /**
     * <pre>
     * Steering wheel heating intensity.
     * </pre>
     *
     * @param value The steeringWheel to set.
     * @return This builder for chaining.
     */
    public Builder setSteeringWheel(InvocationProtos$HeatingIntensity value) {
      copyOnWrite();
      InvocationProtos$SolvezaStartRequest.setSteeringWheel(instance, value);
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
        return new InvocationProtos$SolvezaStartRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "request_",
          "start_",
          "compartmentTemperatureCelsius_",
          "frontRightSeat_",
          "frontLeftSeat_",
          "rearRightSeat_",
          "rearLeftSeat_",
          "steeringWheel_",
        };
        String info =
            "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003"
                + "\u0001\u0004\f\u0005\f\u0006\f\u0007\f\b\f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InvocationProtos$SolvezaStartRequest> parser = PARSER;
        if (parser == null) {
          synchronized (InvocationProtos$SolvezaStartRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser<InvocationProtos$SolvezaStartRequest>(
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


  private static final InvocationProtos$SolvezaStartRequest DEFAULT_INSTANCE;
  static {
    InvocationProtos$SolvezaStartRequest defaultInstance = new InvocationProtos$SolvezaStartRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InvocationProtos$SolvezaStartRequest.class, defaultInstance);
  }

  private static volatile Parser<InvocationProtos$SolvezaStartRequest> PARSER;

  public static Parser<InvocationProtos$SolvezaStartRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
