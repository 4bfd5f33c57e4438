/*
 * An empty protobuf-lite message type and its builder. A static block creates one shared default
 * instance and registers it with GeneratedMessageLite. Each factory and parse method passes that
 * instance to the library as the prototype. The library calls dynamicMethod to get new instances,
 * builders, the schema and the lazily built parser.
 */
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

public final class DeleteAccountLinkResponse
        extends GeneratedMessageLite<DeleteAccountLinkResponse, DeleteAccountLinkResponse.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static block; class initialization ensures it is set before any static
     * method below can read it.
     */
    private static final DeleteAccountLinkResponse DEFAULT_INSTANCE;
    /**
     * Stays null until the GET_PARSER branch first runs; volatile so another thread that reads a
     * non-null value also sees the parser fully constructed.
     */
    private static volatile Parser<DeleteAccountLinkResponse> PARSER;

    /**
     * Private, so new instances come only from the static block, dynamicMethod or the library's
     * parsing.
     */
    private DeleteAccountLinkResponse() {
    }

    /**
     * The builder starts from the default instance, so building with no changes gives an empty
     * message.
     */
    public static DeleteAccountLinkResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder is seeded with the contents of the given message rather than the empty default.
     */
    public static DeleteAccountLinkResponse.Builder newBuilder(DeleteAccountLinkResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    public static DeleteAccountLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeleteAccountLinkResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Expects a varint length prefix before the message bytes, whereas parseFrom treats the whole
     * input as one message.
     */
    public static DeleteAccountLinkResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountLinkResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The parseFrom overloads differ only in input type. The registry variants let extensions be
     * recognized, and malformed bytes raise InvalidProtocolBufferException.
     */
    public static DeleteAccountLinkResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountLinkResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAccountLinkResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountLinkResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAccountLinkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountLinkResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAccountLinkResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountLinkResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteAccountLinkResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountLinkResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Runs once at class load; registering the instance lets the library look up this
        // prototype by class.
        DeleteAccountLinkResponse message = new DeleteAccountLinkResponse();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DeleteAccountLinkResponse.class, message);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DeleteAccountLinkResponse, DeleteAccountLinkResponse.Builder>
            implements MessageLiteOrBuilder {
        /**
         * Having no setters, this builder can only use the base builder's merge, clear and build
         * operations.
         */
        public Builder() {
            super(DeleteAccountLinkResponse.DEFAULT_INSTANCE);
        }
    }

    /**
     * The library's single dispatch point: each case returns the object for one requested
     * operation, and any operation not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteAccountLinkResponse();
            }
            case NEW_BUILDER: {
                return new DeleteAccountLinkResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // No field names are passed because the type declares no fields.
                Object[] objects = null;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the unsynchronized read serves the common case, and the
            // second check inside the lock stops two threads from each creating a parser.
            case GET_PARSER: {
                Parser<DeleteAccountLinkResponse> tmp = PARSER;
                if (tmp == null) {
                    synchronized (DeleteAccountLinkResponse.class) {
                        if (PARSER == null) {
                            tmp = (PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        } else {
                            tmp = PARSER;
                        }
                    }
                }
                return tmp;
            }
            // Always reports initialized, since there are no fields and so no required ones to
            // check; the SET case therefore has nothing to record.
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
}
