package com.galrebex.conncar.digitalkey.proto.messages.devicefacade;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.Status;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Device-facade owner pairing-password reply message (protobuf lite). The proto file is given nowhere: the fields are those its callers
 * use, and their numbers are this file's own, following KeyTerminationRequest/KeyTerminationResponse beside it.
 */
public final class GetOwnerPairingResponse extends GeneratedMessageLite<GetOwnerPairingResponse, GetOwnerPairingResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetOwnerPairingResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetOwnerPairingResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int ANDROID_PAIRING_URL_FIELD_NUMBER = 2;
    private int status_;
    private String androidPairingUrl_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GetOwnerPairingResponse, GetOwnerPairingResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetOwnerPairingResponse.getDefault());
        }

        public Builder(final BuilderAccessToken marker) {
            this();
        }

        public GetOwnerPairingResponse.Builder setStatus(final Status status) {
            this.copyOnWrite();
            GetOwnerPairingResponse.assignStatus(this.instance, status);
            return this;
        }

        public GetOwnerPairingResponse.Builder setAndroidPairingUrl(final String string) {
            this.copyOnWrite();
            GetOwnerPairingResponse.assignAndroidPairingUrl(this.instance, string);
            return this;
        }

        public String getAndroidPairingUrl() {
            return this.instance.getAndroidPairingUrl();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOwnerPairingResponse.class, DEFAULT_INSTANCE = new GetOwnerPairingResponse());
    }

    private GetOwnerPairingResponse() {
    }

    public static void assignStatus(final GetOwnerPairingResponse getOwnerPairingResponse, final Status status) {
        getOwnerPairingResponse.status_ = status.getNumber();
    }

    public Status getStatus() {
        final Status forNumber = Status.forNumber(this.status_);
        return forNumber == null ? Status.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public static void assignAndroidPairingUrl(final GetOwnerPairingResponse getOwnerPairingResponse, final String s) {
        getOwnerPairingResponse.setAndroidPairingUrl(s);
    }

    private void setAndroidPairingUrl(final String androidPairingUrl_) {
        androidPairingUrl_.getClass();
        this.androidPairingUrl_ = androidPairingUrl_;
    }

    public String getAndroidPairingUrl() {
        return this.androidPairingUrl_;
    }

    public ByteString getAndroidPairingUrlBytes() {
        return ByteString.copyFromUtf8(this.androidPairingUrl_);
    }

    public static GetOwnerPairingResponse getDefault() {
        return GetOwnerPairingResponse.DEFAULT_INSTANCE;
    }

    public static GetOwnerPairingResponse getDefaultInstance() {
        return GetOwnerPairingResponse.DEFAULT_INSTANCE;
    }

    public static GetOwnerPairingResponse.Builder newBuilder() {
        return (GetOwnerPairingResponse.Builder)GetOwnerPairingResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOwnerPairingResponse.Builder newBuilder(final GetOwnerPairingResponse getOwnerPairingResponse) {
        return (GetOwnerPairingResponse.Builder)GetOwnerPairingResponse.DEFAULT_INSTANCE.createBuilder(getOwnerPairingResponse);
    }

    public static Parser<GetOwnerPairingResponse> parser() {
        return GetOwnerPairingResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOwnerPairingResponse parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, byteString);
    }

    public static GetOwnerPairingResponse parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetOwnerPairingResponse parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, array);
    }

    public static GetOwnerPairingResponse parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static GetOwnerPairingResponse parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetOwnerPairingResponse parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetOwnerPairingResponse parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static GetOwnerPairingResponse parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetOwnerPairingResponse parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetOwnerPairingResponse parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetOwnerPairingResponse parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(GetOwnerPairingResponse.DEFAULT_INSTANCE, inputStream);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new GetOwnerPairingResponse.Builder(null);
            }
            case GET_PARSER: {
                Parser<GetOwnerPairingResponse> parser;
                if ((parser = GetOwnerPairingResponse.PARSER) == null) {
                    synchronized (GetOwnerPairingResponse.class) {
                        parser = GetOwnerPairingResponse.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetOwnerPairingResponse>(GetOwnerPairingResponse.DEFAULT_INSTANCE);
                            GetOwnerPairingResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return GetOwnerPairingResponse.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(GetOwnerPairingResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[] { "status_", "androidPairingUrl_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GetOwnerPairingResponse();
            }
        }
    }
}
