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
 * Device-facade owner unpairing reply message (protobuf lite). The proto file is given nowhere: the fields are those its callers
 * use, and their numbers are this file's own, following KeyTerminationRequest/KeyTerminationResponse beside it.
 */
public final class OwnerUnpairingResponse extends GeneratedMessageLite<OwnerUnpairingResponse, OwnerUnpairingResponse.Builder> implements MessageLiteOrBuilder {
    private static final OwnerUnpairingResponse DEFAULT_INSTANCE;
    private static volatile Parser<OwnerUnpairingResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private int status_;
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<OwnerUnpairingResponse, OwnerUnpairingResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OwnerUnpairingResponse.getDefault());
        }

        public Builder(final BuilderAccessToken marker) {
            this();
        }

        public OwnerUnpairingResponse.Builder setStatus(final Status status) {
            this.copyOnWrite();
            OwnerUnpairingResponse.assignStatus(this.instance, status);
            return this;
        }

        public OwnerUnpairingResponse.Builder setMessage(final String string) {
            this.copyOnWrite();
            OwnerUnpairingResponse.assignMessage(this.instance, string);
            return this;
        }

        public String getMessage() {
            return this.instance.getMessage();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerUnpairingResponse.class, DEFAULT_INSTANCE = new OwnerUnpairingResponse());
    }

    private OwnerUnpairingResponse() {
    }

    public static void assignStatus(final OwnerUnpairingResponse ownerUnpairingResponse, final Status status) {
        ownerUnpairingResponse.status_ = status.getNumber();
    }

    public Status getStatus() {
        final Status forNumber = Status.forNumber(this.status_);
        return forNumber == null ? Status.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public static void assignMessage(final OwnerUnpairingResponse ownerUnpairingResponse, final String s) {
        ownerUnpairingResponse.setMessage(s);
    }

    private void setMessage(final String message_) {
        message_.getClass();
        this.message_ = message_;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public static OwnerUnpairingResponse getDefault() {
        return OwnerUnpairingResponse.DEFAULT_INSTANCE;
    }

    public static OwnerUnpairingResponse getDefaultInstance() {
        return OwnerUnpairingResponse.DEFAULT_INSTANCE;
    }

    public static OwnerUnpairingResponse.Builder newBuilder() {
        return (OwnerUnpairingResponse.Builder)OwnerUnpairingResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static OwnerUnpairingResponse.Builder newBuilder(final OwnerUnpairingResponse ownerUnpairingResponse) {
        return (OwnerUnpairingResponse.Builder)OwnerUnpairingResponse.DEFAULT_INSTANCE.createBuilder(ownerUnpairingResponse);
    }

    public static Parser<OwnerUnpairingResponse> parser() {
        return OwnerUnpairingResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public static OwnerUnpairingResponse parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, byteString);
    }

    public static OwnerUnpairingResponse parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static OwnerUnpairingResponse parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, array);
    }

    public static OwnerUnpairingResponse parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static OwnerUnpairingResponse parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, byteBuffer);
    }

    public static OwnerUnpairingResponse parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OwnerUnpairingResponse parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static OwnerUnpairingResponse parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OwnerUnpairingResponse parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, codedInputStream);
    }

    public static OwnerUnpairingResponse parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static OwnerUnpairingResponse parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(OwnerUnpairingResponse.DEFAULT_INSTANCE, inputStream);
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
                return new OwnerUnpairingResponse.Builder(null);
            }
            case GET_PARSER: {
                Parser<OwnerUnpairingResponse> parser;
                if ((parser = OwnerUnpairingResponse.PARSER) == null) {
                    synchronized (OwnerUnpairingResponse.class) {
                        parser = OwnerUnpairingResponse.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OwnerUnpairingResponse>(OwnerUnpairingResponse.DEFAULT_INSTANCE);
                            OwnerUnpairingResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return OwnerUnpairingResponse.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(OwnerUnpairingResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[] { "status_", "message_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new OwnerUnpairingResponse();
            }
        }
    }
}
