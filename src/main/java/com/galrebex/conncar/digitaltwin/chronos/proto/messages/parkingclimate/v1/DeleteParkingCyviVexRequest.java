package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteParkingCyviVexRequest extends
        GeneratedMessageLite<DeleteParkingCyviVexRequest, DeleteParkingCyviVexRequest.DeleteParkingCyviVexRequestBuilder> implements
        MessageLiteOrBuilder {
    private DeleteParkingCyviVexRequest() {
        timerId_ = "";
    }

    private int bitField0_;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest request_;

    /**
     * <pre>
     * ChronosRequest header
     * </pre>
     *
     */
    public boolean hasRequest() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <pre>
     * ChronosRequest header
     * </pre>
     *
     */
    public com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest getRequest() {
        return request_ == null ? com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest.getDefaultInstance() : request_;
    }

    /**
     * <pre>
     * ChronosRequest header
     * </pre>
     *
     */
    private void setRequest(com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest value) {
        value.getClass();
        request_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
    private void mergeRequest(com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest value) {
        value.getClass();
        if (request_ != null && request_ != com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest.getDefaultInstance()) {
            request_ =
                    com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest.newBuilder(request_)
                            .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <pre>
     * ChronosRequest header
     * </pre>
     *
     */
    private void clearRequest() {
        request_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TIMER_ID_FIELD_NUMBER = 2;

    private String timerId_;

    /**
     * <pre>
     * Timer ID
     * </pre>
     *
     * @return The timerId.
     */
    public String getTimerId() {
        return timerId_;
    }

    /**
     * <pre>
     * Timer ID
     * </pre>
     *
     * @return The bytes for timerId.
     */
    public ByteString
    getTimerIdBytes() {
        return ByteString.copyFromUtf8(timerId_);
    }

    /**
     * <pre>
     * Timer ID
     * </pre>
     *
     * @param value The timerId to set.
     */
    private void setTimerId(
            String value) {
        value.getClass();

        timerId_ = value;
    }

    /**
     * <pre>
     * Timer ID
     * </pre>
     *
     */
    private void clearTimerId() {

        timerId_ = getDefaultInstance().getTimerId();
    }

    /**
     * <pre>
     * Timer ID
     * </pre>
     *
     * @param value The bytes for timerId to set.
     */
    private void setTimerIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        timerId_ = value.toStringUtf8();

    }

    public static DeleteParkingCyviVexRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);

    }

    public static DeleteParkingCyviVexRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteParkingCyviVexRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteParkingCyviVexRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteParkingCyviVexRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteParkingCyviVexRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteParkingCyviVexRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteParkingCyviVexRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteParkingCyviVexRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteParkingCyviVexRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteParkingCyviVexRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteParkingCyviVexRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteParkingCyviVexRequestBuilder newBuilder() {
        return (DeleteParkingCyviVexRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteParkingCyviVexRequestBuilder newBuilder(
            DeleteParkingCyviVexRequest prototype) {
        return (DeleteParkingCyviVexRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class DeleteParkingCyviVexRequestBuilder extends
            GeneratedMessageLite.Builder<DeleteParkingCyviVexRequest, DeleteParkingCyviVexRequestBuilder> implements
            MessageLiteOrBuilder {

        // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexRequest.newBuilder()
        public DeleteParkingCyviVexRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * ChronosRequest header
         * </pre>
         *
         */
        public com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public String getTimerId() {
            return instance.getTimerId();
        }

        public DeleteParkingCyviVexRequestBuilder setRequest(
                com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest value) {
            copyOnWrite();
            assignRequest(instance, value);
            return this;
        }

        /**
         * <pre>
         * Timer ID
         * </pre>
         *
         * @param value The timerId to set.
         */
        public DeleteParkingCyviVexRequestBuilder setTimerId(
                String value) {
            copyOnWrite();
            assignTimerId(instance, value);
            return this;
        }

        private static void assignRequest(
                DeleteParkingCyviVexRequest instance,
                com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest value) {
            instance.setRequest(value);
        }

        private static void assignTimerId(
                DeleteParkingCyviVexRequest instance,
                String value) {
            instance.setTimerId(value);
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteParkingCyviVexRequest();
            }
            case NEW_BUILDER: {
                return new DeleteParkingCyviVexRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "request_",
                        "timerId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeleteParkingCyviVexRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteParkingCyviVexRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<DeleteParkingCyviVexRequest>(DEFAULT_INSTANCE);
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


    private static final DeleteParkingCyviVexRequest DEFAULT_INSTANCE;

    static {
        DeleteParkingCyviVexRequest defaultInstance = new DeleteParkingCyviVexRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteParkingCyviVexRequest.class, defaultInstance);
    }

    public static DeleteParkingCyviVexRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteParkingCyviVexRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteParkingCyviVexRequest> PARSER;

    public static Parser<DeleteParkingCyviVexRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
