package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CarUnlockRequest extends GeneratedMessageLite<CarUnlockRequest, CarUnlockRequest.CarUnlockRequestBuilder> implements MessageLiteOrBuilder {
    public static final int FEEDBACK_FIELD_NUMBER = 1;
    private static final CarUnlockRequest DEFAULT_INSTANCE;
    private static volatile Parser<CarUnlockRequest> PARSER;
    public static final int UUID_FIELD_NUMBER = 2;
    private int feedback_;
    private String uuid_ = "";

    public enum Feedback implements Internal.EnumLite {
        FEEDBACK_UNSPECIFIED(0),
        FEEDBACK_IDLE(1),
        FEEDBACK_SILENT(2),
        FEEDBACK_NORMAL(3),
        UNRECOGNIZED(-1);
        
        public static final int FEEDBACK_IDLE_VALUE = 1;
        public static final int FEEDBACK_NORMAL_VALUE = 3;
        public static final int FEEDBACK_SILENT_VALUE = 2;
        public static final int FEEDBACK_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<Feedback> internalValueMap;
        private final int value;

        public static final class FeedbackVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new FeedbackVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return Feedback.forNumber(i) != null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static Feedback valueOf(int i) {
            return forNumber(i);
        }

        public static Feedback forNumber(int i) {
            if (i == 0) {
                return FEEDBACK_UNSPECIFIED;
            }
            if (i == 1) {
                return FEEDBACK_IDLE;
            }
            if (i == 2) {
                return FEEDBACK_SILENT;
            }
            if (i != 3) {
                return null;
            }
            return FEEDBACK_NORMAL;
        }

        public static Internal.EnumLiteMap<Feedback> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FeedbackVerifier.INSTANCE;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<Feedback>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public Feedback findValueByNumber(int i) {
                    return Feedback.forNumber(i);
                }
            };
        }

        private Feedback(int i) {
            this.value = i;
        }
    }

    private CarUnlockRequest() {
    }

    private void clearFeedback() {
        this.feedback_ = 0;
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    public static CarUnlockRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CarUnlockRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CarUnlockRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (CarUnlockRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarUnlockRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CarUnlockRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFeedback(Feedback feedback) {
        this.feedback_ = feedback.getNumber();
    }

    private void setFeedbackValue(int i) {
        this.feedback_ = i;
    }

    private void setUuid(String uuid) {
        uuid.getClass();
        this.uuid_ = uuid;
    }

    private void setUuidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uuid_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CarUnlockRequest();
            case NEW_BUILDER:
                return new CarUnlockRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"feedback_", "uuid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarUnlockRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CarUnlockRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Feedback getFeedback() {
        Feedback feedback = Feedback.forNumber(this.feedback_);
        return feedback == null ? Feedback.UNRECOGNIZED : feedback;
    }

    public int getFeedbackValue() {
        return this.feedback_;
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    public static CarUnlockRequestBuilder newBuilder(CarUnlockRequest locator) {
        return DEFAULT_INSTANCE.createBuilder(locator);
    }

    public static CarUnlockRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (CarUnlockRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CarUnlockRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CarUnlockRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CarUnlockRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CarUnlockRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarUnlockRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CarUnlockRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarUnlockRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CarUnlockRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CarUnlockRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CarUnlockRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class CarUnlockRequestBuilder extends GeneratedMessageLite.Builder<CarUnlockRequest, CarUnlockRequestBuilder> implements MessageLiteOrBuilder {
        public CarUnlockRequestBuilder() {
            super(CarUnlockRequest.DEFAULT_INSTANCE);
        }

        public CarUnlockRequestBuilder setFeedback(Feedback feedback) {
            copyOnWrite();
            ((CarUnlockRequest) this.instance).setFeedback(feedback);
            return this;
        }
    }

    static {
        CarUnlockRequest unlockRequest = new CarUnlockRequest();
        DEFAULT_INSTANCE = unlockRequest;
        GeneratedMessageLite.registerDefaultInstance(CarUnlockRequest.class, unlockRequest);
    }
}
