package com.galdetia.pocstar.common.bean.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * 终端权限（业务开通）请求，透传消息名 terminal.status.Req_Privilege_List。
 *
 * The serialized form is protobuf's own: the descriptor is built here from a FileDescriptorProto
 * (no protoc here) and the message is written and parsed through GeneratedMessageV3's field
 * accessors, so only the getters and setters are hand-written.
 */
public final class TerminalPrivilegeProto {
    private static final Descriptors.Descriptor internal_static_terminal_status_Req_Privilege_List_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_terminal_status_Req_Privilege_List_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("terminal/status.proto")
                .setPackage("terminal.status")
                .setSyntax("proto3")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("Req_Privilege_List")
                        .addField(field("uid", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32)))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        internal_static_terminal_status_Req_Privilege_List_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_terminal_status_Req_Privilege_List_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_terminal_status_Req_Privilege_List_descriptor, new String[]{"Uid"});
    }

    private TerminalPrivilegeProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static DescriptorProtos.FieldDescriptorProto field(String name, int number,
                                                            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type)
                .build();
    }

    /** Message terminal.status.Req_Privilege_List; written and read through the field accessor table. */
    public static final class Req_Privilege_List extends GeneratedMessageV3 {
        private static final Req_Privilege_List DEFAULT_INSTANCE = new Req_Privilege_List();
        private static final Parser<Req_Privilege_List> PARSER = new AbstractParser<Req_Privilege_List>() {
            @Override
            public Req_Privilege_List parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int uid_ = 0;

        private Req_Privilege_List() {
        }

        private Req_Privilege_List(Builder builder) {
            super(builder);
            uid_ = builder.uid_;
        }

        public int getUid() {
            return uid_;
        }

        public static Req_Privilege_List parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        @Override
        public Req_Privilege_List getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Req_Privilege_List> getParserForType() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_terminal_status_Req_Privilege_List_fieldAccessorTable.ensureFieldAccessorsInitialized(Req_Privilege_List.class, Builder.class);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private int uid_ = 0;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            public int getUid() {
                return uid_;
            }

            public Builder setUid(int value) {
                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                return setUid(0);
            }

            @Override
            public Req_Privilege_List getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Req_Privilege_List build() {
                Req_Privilege_List result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Req_Privilege_List buildPartial() {
                Req_Privilege_List result = new Req_Privilege_List(this);
                onBuilt();
                return result;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_terminal_status_Req_Privilege_List_fieldAccessorTable.ensureFieldAccessorsInitialized(Req_Privilege_List.class, Builder.class);
            }
        }
    }
}
