package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EndOwnershipRequest
        extends GeneratedMessageLite<EndOwnershipRequest, EndOwnershipRequest.Builder>
        implements MessageLiteOrBuilder {
    private static final EndOwnershipRequest DEFAULT_INSTANCE;
    private static volatile Parser<EndOwnershipRequest> PARSER;
    public static final int VIN_FIELD_NUMBER = 1;

    private String vin_;

    private EndOwnershipRequest() {
        vin_ = "";
    }


    public static EndOwnershipRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }


    public static EndOwnershipRequest.Builder newBuilder(EndOwnershipRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }


    public static EndOwnershipRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static Parser<EndOwnershipRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EndOwnershipRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EndOwnershipRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EndOwnershipRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EndOwnershipRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EndOwnershipRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EndOwnershipRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EndOwnershipRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EndOwnershipRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EndOwnershipRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EndOwnershipRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EndOwnershipRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EndOwnershipRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public String getVin() {
        return vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }

    static {
        EndOwnershipRequest message = new EndOwnershipRequest();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(EndOwnershipRequest.class, message);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<EndOwnershipRequest, EndOwnershipRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(EndOwnershipRequest.DEFAULT_INSTANCE);
        }

        public String getVin() {
            return instance.getVin();
        }

        public Builder
                setVin(String vin) {
            copyOnWrite();
            instance.setVin(vin);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EndOwnershipRequest();
            }
            case NEW_BUILDER: {
                return new EndOwnershipRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"vin_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EndOwnershipRequest> tmp = PARSER;
                if (tmp == null) {
                    synchronized (EndOwnershipRequest.class) {
                        if (PARSER == null) {
                            tmp = (PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        } else {
                            tmp = PARSER;
                        }
                    }
                }
                return tmp;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private void setVin(String vin) {
        vin.getClass();
        vin_ = vin;
    }

    private void clearVin() {
        vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        vin_ = bytes.toStringUtf8();
    }
}
