package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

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
 * <pre>
 * Seat heating intensity for each of the four seat positions.
 * </pre>
 *
 * Protobuf type {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity}
 */
public final class DalriVoIntensity extends
        GeneratedMessageLite<DalriVoIntensity,
                DalriVoIntensity.Builder>
        implements
        // @@protoc_insertion_point(message_implements:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity)
        MessageLiteOrBuilder {
    private DalriVoIntensity() {
    }

    public static final int FRONT_ROW_LEFT_SEAT_FIELD_NUMBER = 1;
    private int frontRowLeftSeat_;

    /**
     * <code>.spa2.Intensity front_row_left_seat = 1;</code>
     *
     * @return The enum numeric value on the wire for frontRowLeftSeat.
     */
    public int getFrontRowLeftSeatValue() {
        return frontRowLeftSeat_;
    }

    /**
     * <code>.spa2.Intensity front_row_left_seat = 1;</code>
     *
     * @return The frontRowLeftSeat.
     */
    public Intensity getFrontRowLeftSeat() {
        Intensity result = Intensity.forNumber(frontRowLeftSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    /**
     * <code>.spa2.Intensity front_row_left_seat = 1;</code>
     *
     * @param value The enum numeric value on the wire for frontRowLeftSeat to set.
     */
    private void setFrontRowLeftSeatValue(int value) {
        frontRowLeftSeat_ = value;
    }

    /**
     * <code>.spa2.Intensity front_row_left_seat = 1;</code>
     *
     * @param value The frontRowLeftSeat to set.
     */
    private void setFrontRowLeftSeat(Intensity value) {
        frontRowLeftSeat_ = value.getNumber();

    }

    /**
     * <code>.spa2.Intensity front_row_left_seat = 1;</code>
     */
    private void clearFrontRowLeftSeat() {

        frontRowLeftSeat_ = 0;
    }

    public static final int FRONT_ROW_RIGHT_SEAT_FIELD_NUMBER = 2;
    private int frontRowRightSeat_;

    /**
     * <code>.spa2.Intensity front_row_right_seat = 2;</code>
     *
     * @return The enum numeric value on the wire for frontRowRightSeat.
     */
    public int getFrontRowRightSeatValue() {
        return frontRowRightSeat_;
    }

    /**
     * <code>.spa2.Intensity front_row_right_seat = 2;</code>
     *
     * @return The frontRowRightSeat.
     */
    public Intensity getFrontRowRightSeat() {
        Intensity result = Intensity.forNumber(frontRowRightSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    /**
     * <code>.spa2.Intensity front_row_right_seat = 2;</code>
     *
     * @param value The enum numeric value on the wire for frontRowRightSeat to set.
     */
    private void setFrontRowRightSeatValue(int value) {
        frontRowRightSeat_ = value;
    }

    /**
     * <code>.spa2.Intensity front_row_right_seat = 2;</code>
     *
     * @param value The frontRowRightSeat to set.
     */
    private void setFrontRowRightSeat(Intensity value) {
        frontRowRightSeat_ = value.getNumber();

    }

    /**
     * <code>.spa2.Intensity front_row_right_seat = 2;</code>
     */
    private void clearFrontRowRightSeat() {

        frontRowRightSeat_ = 0;
    }

    public static final int SECOND_ROW_LEFT_SEAT_FIELD_NUMBER = 3;
    private int secondRowLeftSeat_;

    /**
     * <code>.spa2.Intensity second_row_left_seat = 3;</code>
     *
     * @return The enum numeric value on the wire for secondRowLeftSeat.
     */
    public int getSecondRowLeftSeatValue() {
        return secondRowLeftSeat_;
    }

    /**
     * <code>.spa2.Intensity second_row_left_seat = 3;</code>
     *
     * @return The secondRowLeftSeat.
     */
    public Intensity getSecondRowLeftSeat() {
        Intensity result = Intensity.forNumber(secondRowLeftSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    /**
     * <code>.spa2.Intensity second_row_left_seat = 3;</code>
     *
     * @param value The enum numeric value on the wire for secondRowLeftSeat to set.
     */
    private void setSecondRowLeftSeatValue(int value) {
        secondRowLeftSeat_ = value;
    }

    /**
     * <code>.spa2.Intensity second_row_left_seat = 3;</code>
     *
     * @param value The secondRowLeftSeat to set.
     */
    private void setSecondRowLeftSeat(Intensity value) {
        secondRowLeftSeat_ = value.getNumber();

    }

    /**
     * <code>.spa2.Intensity second_row_left_seat = 3;</code>
     */
    private void clearSecondRowLeftSeat() {

        secondRowLeftSeat_ = 0;
    }

    public static final int SECOND_ROW_RIGHT_SEAT_FIELD_NUMBER = 4;
    private int secondRowRightSeat_;

    /**
     * <code>.spa2.Intensity second_row_right_seat = 4;</code>
     *
     * @return The enum numeric value on the wire for secondRowRightSeat.
     */
    public int getSecondRowRightSeatValue() {
        return secondRowRightSeat_;
    }

    /**
     * <code>.spa2.Intensity second_row_right_seat = 4;</code>
     *
     * @return The secondRowRightSeat.
     */
    public Intensity getSecondRowRightSeat() {
        Intensity result = Intensity.forNumber(secondRowRightSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    /**
     * <code>.spa2.Intensity second_row_right_seat = 4;</code>
     *
     * @param value The enum numeric value on the wire for secondRowRightSeat to set.
     */
    private void setSecondRowRightSeatValue(int value) {
        secondRowRightSeat_ = value;
    }

    /**
     * <code>.spa2.Intensity second_row_right_seat = 4;</code>
     *
     * @param value The secondRowRightSeat to set.
     */
    private void setSecondRowRightSeat(Intensity value) {
        secondRowRightSeat_ = value.getNumber();

    }

    /**
     * <code>.spa2.Intensity second_row_right_seat = 4;</code>
     */
    private void clearSecondRowRightSeat() {

        secondRowRightSeat_ = 0;
    }

    public static DalriVoIntensity parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DalriVoIntensity parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DalriVoIntensity parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DalriVoIntensity parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DalriVoIntensity parseDelimitedFrom(
            InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DalriVoIntensity parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DalriVoIntensity parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<DalriVoIntensity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<DalriVoIntensity> PARSER;

    // @@protoc_insertion_point(class_scope:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity)
    private static final DalriVoIntensity DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new DalriVoIntensity();
        GeneratedMessageLite.registerDefaultInstance(DalriVoIntensity.class,
                DEFAULT_INSTANCE);
    }

    public static DalriVoIntensity
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DalriVoIntensity();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                java.lang.Object[] objects = new java.lang.Object[]{
                        "frontRowLeftSeat_",
                        "frontRowRightSeat_",
                        "secondRowLeftSeat_",
                        "secondRowRightSeat_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f" +
                                "\u0002\f\u0003\f\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DalriVoIntensity> parser = PARSER;
                if (parser == null) {
                    synchronized (DalriVoIntensity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<DalriVoIntensity>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static DalriVoIntensity.Builder newBuilder() {
        return (DalriVoIntensity.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DalriVoIntensity.Builder newBuilder(DalriVoIntensity prototype) {
        return (DalriVoIntensity.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code DalriVoIntensity}.
     *
     * Protobuf type {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DalriVoIntensity, DalriVoIntensity.Builder> implements
            // @@protoc_insertion_point(builder_implements:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity)
            MessageLiteOrBuilder {
        // Construct using DalriVoIntensity.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    public static DalriVoIntensity parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DalriVoIntensity parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
