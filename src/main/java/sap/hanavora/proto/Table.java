/*
 * Defines the protobuf message types for a table and converts them to and from the protobuf wire
 * format. PTable holds optional offset, limit, rowCount and colCount numbers, two lists of
 * COLUMN_TYPE values, lists of PColumn messages (columns and dicts) and a list of PRow messages,
 * and each PRow holds PCell values. Each message can be read from bytes through its static PARSER,
 * which runs a private stream constructor, or staged in a Builder whose buildPartial hands its
 * values to a new message. After construction a message's lists are read-only, so writeTo can rely
 * on the sizes getSerializedSize caches, and it calls that method first to fill the packed-length
 * fields it writes. Builders copy a list before their first edit to it, tracked by bits in
 * bitField0_, so a built message never sees later builder edits. Fields and enum numbers the
 * parsers do not recognise are kept as raw bytes and written back after the known fields.
 */
package sap.hanavora.proto;

public final class Table {
    /**
     * Table only holds nested types and the static extension hook, so the private constructor
     * stops it from being instantiated.
     */
    private Table() {}
    /**
     * Adds nothing to the registry, because none of the message classes below extend an extendable
     * base type. Any registry passed in, including an empty one, is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf enum {@code sap.hanavora.proto.COLUMN_TYPE}
     */
    public enum COLUMN_TYPE
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>CT_I32 = 1;</code>
         */
        CT_I32(0, 1),
        /**
         * <code>CT_I64 = 2;</code>
         */
        CT_I64(1, 2),
        /**
         * <code>CT_U32 = 3;</code>
         */
        CT_U32(2, 3),
        /**
         * <code>CT_U64 = 4;</code>
         */
        CT_U64(3, 4),
        /**
         * <code>CT_S = 5;</code>
         */
        CT_S(4, 5),
        /**
         * <code>CT_B = 6;</code>
         */
        CT_B(5, 6),
        /**
         * <code>CT_LF = 7;</code>
         */
        CT_LF(6, 7),
        /**
         * <code>CT_F = 8;</code>
         */
        CT_F(7, 8),
        /**
         * <code>CT_BTYPE = 9;</code>
         */
        CT_BTYPE(8, 9),
        /**
         * <code>CT_EMPTY = 10;</code>
         */
        CT_EMPTY(9, 10),
        /**
         * Each constant passes a position first and its wire number second, so CT_I32 is position
         * 0 but number 1, and CT_EMPTY is position 9 but number 10. The constructor stores only
         * the wire number, and that number is what getNumber returns and what PTable writes.
         */
        ;

        /**
         * <code>CT_I32 = 1;</code>
         */
        public static final int CT_I32_VALUE = 1;
        /**
         * <code>CT_I64 = 2;</code>
         */
        public static final int CT_I64_VALUE = 2;
        /**
         * <code>CT_U32 = 3;</code>
         */
        public static final int CT_U32_VALUE = 3;
        /**
         * <code>CT_U64 = 4;</code>
         */
        public static final int CT_U64_VALUE = 4;
        /**
         * <code>CT_S = 5;</code>
         */
        public static final int CT_S_VALUE = 5;
        /**
         * <code>CT_B = 6;</code>
         */
        public static final int CT_B_VALUE = 6;
        /**
         * <code>CT_LF = 7;</code>
         */
        public static final int CT_LF_VALUE = 7;
        /**
         * <code>CT_F = 8;</code>
         */
        public static final int CT_F_VALUE = 8;
        /**
         * <code>CT_BTYPE = 9;</code>
         */
        public static final int CT_BTYPE_VALUE = 9;
        /**
         * <code>CT_EMPTY = 10;</code>
         */
        public static final int CT_EMPTY_VALUE = 10;


        /**
         * Returns the wire number, not the ordinal: CT_S has ordinal 4 but number 5.
         * PTable.writeTo and getSerializedSize encode and size each list entry by this value.
         */
        public final int getNumber() { return value; }

        /**
         * Maps a wire number back to its constant. Every number outside 1 to 10, including 0 and
         * negatives, returns null instead of throwing, and the PTable parser checks for that null
         * to divert numbers it does not recognise into unknown fields.
         */
        public static COLUMN_TYPE valueOf(int value) {
            switch (value) {
                case 1: return CT_I32;
                case 2: return CT_I64;
                case 3: return CT_U32;
                case 4: return CT_U64;
                case 5: return CT_S;
                case 6: return CT_B;
                case 7: return CT_LF;
                case 8: return CT_F;
                case 9: return CT_BTYPE;
                case 10: return CT_EMPTY;
                // A null result, not an exception, marks the number as unknown. Callers must
                // null-check before using the value.
                default: return null;
            }
        }

        /**
         * Exposes the number lookup as an EnumLiteMap, so library code can resolve numbers without
         * referring to this enum by name. It gives the same null result as valueOf for unknown
         * numbers.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<COLUMN_TYPE>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * A single shared, stateless lookup instance whose only behaviour is to delegate to
         * valueOf.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<COLUMN_TYPE>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<COLUMN_TYPE>() {
                    public COLUMN_TYPE findValueByNumber(int number) {
                        return COLUMN_TYPE.valueOf(number);
                    }
                };

        /**
         * The wire number given as the second constructor argument. The enum ordinal, which Java
         * keeps separately, is never used for encoding here.
         */
        private final int value;

        /**
         * The index argument is accepted but not stored, so only the wire number survives
         * construction.
         */
        private COLUMN_TYPE(int index, int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:sap.hanavora.proto.COLUMN_TYPE)
    }

    /**
     * Protobuf type {@code sap.hanavora.proto.PColumn}
     */
    public static final class PColumn extends
            com.google.protobuf.GeneratedMessageLite implements
            // @@protoc_insertion_point(message_implements:sap.hanavora.proto.PColumn)
            PColumnOrBuilder {
        // Use PColumn.newBuilder() to construct.
        private PColumn(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Builder path: the superclass constructor runs, then the builder's unknown-field
            // bytes are adopted. The list fields are not set here; Builder.buildPartial assigns
            // them directly afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create the default instance. The list fields stay null until the static
         * initializer calls initFields, and the message gets no unknown bytes.
         */
        private PColumn(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

        /**
         * A shared empty PColumn built in the static initializer. Builder.mergeFrom compares
         * against it by identity to skip merging a message that carries nothing.
         */
        private static final PColumn defaultInstance;
        public static PColumn getDefaultInstance() {
            return defaultInstance;
        }

        public PColumn getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Raw encoded bytes of every field this parser did not recognise, kept in input order.
         * writeTo appends them unchanged after the known fields, and getSerializedSize adds their
         * length.
         */
        private final com.google.protobuf.ByteString unknownFields;
        /**
         * Stream constructor reached through PARSER. It reads tag after tag until the input ends
         * and appends each value to the matching list in arrival order. The finally block freezes
         * the lists and captures the unknown bytes whether parsing succeeded or failed.
         */
        private PColumn(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every list starts as the shared empty list, so a field absent from the input reads
            // as empty rather than null.
            initFields();
            // Holds one bit per list, 0x1 for i32 up to 0x200 for isNull, set once that list has
            // been replaced by a fresh ArrayList. The finally block wraps only lists whose bit is
            // set, because an untouched list is still the shared empty list.
            int mutable_bitField0_ = 0;
            // Unknown fields are re-encoded into this in-memory buffer as they are met, so their
            // relative order in the input is preserved.
            com.google.protobuf.ByteString.Output unknownFieldsOutput =
                    com.google.protobuf.ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input. Otherwise it returns the field
                    // number shifted left by three, combined with the wire type in the low three
                    // bits.
                    int tag = input.readTag();
                    switch (tag) {
                        // End of input ends the loop normally; a message with no fields at all
                        // parses to all-empty lists.
                        case 0:
                            done = true;
                            break;
                        // A tag not matched by any case is copied into the unknown-field buffer.
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0), holding one
                        // unpacked int32. The list is created on first use, and every later
                        // occurrence appends to it.
                        case 8: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                i32_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            i32_.add(input.readInt32());
                            break;
                        }
                        // Tag 10 is field 1 length-delimited (1 << 3 | 2), the packed form: a byte
                        // count followed by back-to-back varints. Packed and unpacked occurrences
                        // of the same field may be mixed, and all values land in i32_ in arrival
                        // order.
                        case 10: {
                            int length = input.readRawVarint32();
                            // Limits reads to the packed payload, so getBytesUntilLimit reaches 0
                            // exactly at its end, and popLimit restores the outer limit. For
                            // example, a length of 3 followed by the varints 1, 2, 3 adds three
                            // entries.
                            int limit = input.pushLimit(length);
                            // The list is created only when the payload holds bytes. A zero-length
                            // packed field leaves the shared empty list in place with its bit
                            // clear.
                            if (((mutable_bitField0_ & 0x00000001) != 0x00000001) &&
                                    input.getBytesUntilLimit() > 0) {
                                i32_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                i32_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 16 is field 2 as an unpacked varint (2 << 3 | 0). Each occurrence
                        // appends one int64.
                        case 16: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                i64_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            i64_.add(input.readInt64());
                            break;
                        }
                        // Tag 18 is the packed form of field 2. Each varint in the payload takes 1
                        // to 10 bytes, so the entry count cannot be derived from the length and
                        // the loop reads until the limit.
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000002) != 0x00000002) &&
                                    input.getBytesUntilLimit() > 0) {
                                i64_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                i64_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 24 is field 3 unpacked. readUInt32 returns the raw 32 bits as a Java
                        // int, so values above 2147483647 are stored as negative ints.
                        case 24: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                u32_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            u32_.add(input.readUInt32());
                            break;
                        }
                        // Tag 26 is the packed form of field 3, read with the same limit handling
                        // as the other packed numeric fields.
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000004) != 0x00000004) &&
                                    input.getBytesUntilLimit() > 0) {
                                u32_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                u32_.add(input.readUInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 32 is field 4 unpacked. readUInt64 keeps all 64 bits in a long, so
                        // values above Long.MAX_VALUE appear as negative longs.
                        case 32: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                u64_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            u64_.add(input.readUInt64());
                            break;
                        }
                        // Tag 34 is the packed form of field 4; the payload is read varint by
                        // varint until its limit is reached.
                        case 34: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000008) != 0x00000008) &&
                                    input.getBytesUntilLimit() > 0) {
                                u64_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                u64_.add(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Field 5 has only the length-delimited tag 42 (5 << 3 | 2), and each
                        // occurrence carries one string. The raw bytes go into a
                        // LazyStringArrayList and are decoded only when read through getS.
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                s_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            s_.add(bs);
                            break;
                        }
                        // Tag 50 (6 << 3 | 2) is field 6, and each occurrence appends one byte
                        // string as read. There is no packed form for bytes.
                        case 50: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                b_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            b_.add(input.readBytes());
                            break;
                        }
                        // Tag 57 is field 7 with fixed 64-bit wire type (7 << 3 | 1): one double
                        // stored in exactly 8 bytes.
                        case 57: {
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                lf_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            lf_.add(input.readDouble());
                            break;
                        }
                        // Tag 58 is the packed form of field 7. Each double takes 8 bytes, so a
                        // 24-byte payload yields three entries.
                        case 58: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000040) != 0x00000040) &&
                                    input.getBytesUntilLimit() > 0) {
                                lf_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lf_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 66 is the packed form of field 8 (8 << 3 | 2). Each float takes 4
                        // bytes, so a 12-byte payload yields three entries.
                        case 66: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000080) != 0x00000080) &&
                                    input.getBytesUntilLimit() > 0) {
                                f_ = new java.util.ArrayList<Float>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                f_.add(input.readFloat());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 69 is field 8 with fixed 32-bit wire type (8 << 3 | 5): one float in
                        // 4 bytes, appended to the same list as the packed form.
                        case 69: {
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                f_ = new java.util.ArrayList<Float>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            f_.add(input.readFloat());
                            break;
                        }
                        // Tag 72 is field 9 as an unpacked varint. readBool treats any nonzero
                        // varint as true.
                        case 72: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                btype_ = new java.util.ArrayList<Boolean>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            btype_.add(input.readBool());
                            break;
                        }
                        // Tag 74 is the packed form of field 9. Each entry is a varint read as a
                        // boolean, so a payload of three one-byte varints yields three entries.
                        case 74: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000100) != 0x00000100) &&
                                    input.getBytesUntilLimit() > 0) {
                                btype_ = new java.util.ArrayList<Boolean>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                btype_.add(input.readBool());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 248 is field 31 as an unpacked varint (31 << 3 | 0). Because 248
                        // exceeds 127, the tag itself occupies two bytes on the wire.
                        case 248: {
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                                isNull_ = new java.util.ArrayList<Boolean>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            isNull_.add(input.readBool());
                            break;
                        }
                        // Tag 250 is the packed form of field 31 (31 << 3 | 2), again a two-byte
                        // tag. Its values go to isNull_ in arrival order.
                        case 250: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (((mutable_bitField0_ & 0x00000200) != 0x00000200) &&
                                    input.getBytesUntilLimit() > 0) {
                                isNull_ = new java.util.ArrayList<Boolean>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                isNull_.add(input.readBool());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this half-built message to the exception, so Builder.mergeFrom can
                // still merge the values read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as the protobuf parse exception type, carrying
                // the same message and the unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message exposes only
                // read-only lists. Only lists whose bit is set are wrapped, because the shared
                // empty list is already immutable.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    i32_ = java.util.Collections.unmodifiableList(i32_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    i64_ = java.util.Collections.unmodifiableList(i64_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    u32_ = java.util.Collections.unmodifiableList(u32_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    u64_ = java.util.Collections.unmodifiableList(u64_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    // A string list is frozen through its own read-only view, which keeps the
                    // byte-or-string access that getSBytes uses.
                    s_ = s_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    b_ = java.util.Collections.unmodifiableList(b_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    lf_ = java.util.Collections.unmodifiableList(lf_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    f_ = java.util.Collections.unmodifiableList(f_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    btype_ = java.util.Collections.unmodifiableList(btype_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    isNull_ = java.util.Collections.unmodifiableList(isNull_);
                }
                // Pushes any unknown-field bytes still buffered in the coded stream into
                // unknownFieldsOutput before they are captured. An I/O error from this flush is
                // swallowed.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {

                } finally {
                    // Assigned in an inner finally so the final unknownFields field receives a
                    // value on every path, including after a failed flush.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser for PColumn. parsePartialFrom only runs the stream constructor; the
         * library's parseFrom and parseDelimitedFrom methods build on it.
         */
        public static com.google.protobuf.Parser<PColumn> PARSER =
                new com.google.protobuf.AbstractParser<PColumn>() {
                    public PColumn parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PColumn(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<PColumn> getParserForType() {
            return PARSER;
        }

        // repeated int32 i32 = 1;
        public static final int I32_FIELD_NUMBER = 1;
        /**
         * After construction this holds either the shared empty list or a read-only wrapper, so
         * getI32List can return it directly without copying.
         */
        private java.util.List<Integer> i32_;
        /**
         * <code>repeated int32 i32 = 1;</code>
         */
        public java.util.List<Integer>
        getI32List() {
            return i32_;
        }
        /**
         * <code>repeated int32 i32 = 1;</code>
         */
        public int getI32Count() {
            // Counts elements, not bytes. A packed chunk of five varints contributes five to this
            // count.
            return i32_.size();
        }
        /**
         * <code>repeated int32 i32 = 1;</code>
         */
        public int getI32(int index) {
            // Unboxes the stored Integer. An index outside 0 to count-1 throws from List.get.
            return i32_.get(index);
        }
        /**
         * Byte length of the packed i32 payload, excluding its tag and length prefix. It is -1
         * until getSerializedSize fills it, and writeTo writes it as the length prefix.
         */
        private int i32MemoizedSerializedSize = -1;

        // repeated int64 i64 = 2;
        public static final int I64_FIELD_NUMBER = 2;
        /**
         * Holds int64 values from tags 16 and 18, either the shared empty list or a read-only
         * wrapper.
         */
        private java.util.List<Long> i64_;
        /**
         * <code>repeated int64 i64 = 2;</code>
         */
        public java.util.List<Long>
        getI64List() {
            return i64_;
        }
        /**
         * <code>repeated int64 i64 = 2;</code>
         */
        public int getI64Count() {
            return i64_.size();
        }
        /**
         * <code>repeated int64 i64 = 2;</code>
         */
        public long getI64(int index) {
            return i64_.get(index);
        }
        /**
         * Packed payload length of i64, filled by getSerializedSize and then read by writeTo as
         * the prefix after tag 18.
         */
        private int i64MemoizedSerializedSize = -1;

        // repeated uint32 u32 = 3;
        public static final int U32_FIELD_NUMBER = 3;
        /**
         * Holds uint32 values as Java ints, where numbers past 2147483647 appear negative. It is
         * read-only after construction.
         */
        private java.util.List<Integer> u32_;
        /**
         * <code>repeated uint32 u32 = 3;</code>
         */
        public java.util.List<Integer>
        getU32List() {
            return u32_;
        }
        /**
         * <code>repeated uint32 u32 = 3;</code>
         */
        public int getU32Count() {
            return u32_.size();
        }
        /**
         * <code>repeated uint32 u32 = 3;</code>
         */
        public int getU32(int index) {
            return u32_.get(index);
        }
        /**
         * Packed payload length of u32. It uses unsigned varint sizes, so a value stored as a
         * negative int still costs at most 5 bytes.
         */
        private int u32MemoizedSerializedSize = -1;

        // repeated uint64 u64 = 4;
        public static final int U64_FIELD_NUMBER = 4;
        /**
         * Holds uint64 values as Java longs, where numbers past Long.MAX_VALUE appear negative.
         */
        private java.util.List<Long> u64_;
        /**
         * <code>repeated uint64 u64 = 4;</code>
         */
        public java.util.List<Long>
        getU64List() {
            return u64_;
        }
        /**
         * <code>repeated uint64 u64 = 4;</code>
         */
        public int getU64Count() {
            return u64_.size();
        }
        /**
         * <code>repeated uint64 u64 = 4;</code>
         */
        public long getU64(int index) {
            return u64_.get(index);
        }
        /**
         * Packed payload length of u64, written by writeTo as the prefix after tag 34.
         */
        private int u64MemoizedSerializedSize = -1;

        // repeated string s = 5;
        public static final int S_FIELD_NUMBER = 5;
        /**
         * Each entry may be stored as raw bytes or as a decoded String. Reading through getS
         * decodes an entry, and getSBytes returns its bytes form.
         */
        private com.google.protobuf.LazyStringList s_;
        /**
         * <code>repeated string s = 5;</code>
         */
        public com.google.protobuf.ProtocolStringList
        getSList() {
            // The same read-only list is returned typed as ProtocolStringList, so elements read
            // through it come back as Strings.
            return s_;
        }
        /**
         * <code>repeated string s = 5;</code>
         */
        public int getSCount() {
            return s_.size();
        }
        /**
         * <code>repeated string s = 5;</code>
         */
        public String getS(int index) {
            // Returns the entry decoded from UTF-8. The list may keep the decoded String so later
            // reads skip decoding.
            return s_.get(index);
        }
        /**
         * <code>repeated string s = 5;</code>
         */
        public com.google.protobuf.ByteString
        getSBytes(int index) {
            // Returns the entry's bytes without decoding, which is the form writeTo and
            // getSerializedSize use.
            return s_.getByteString(index);
        }

        // repeated bytes b = 6;
        public static final int B_FIELD_NUMBER = 6;
        /**
         * Holds one ByteString per occurrence of tag 50, in input order.
         */
        private java.util.List<com.google.protobuf.ByteString> b_;
        /**
         * <code>repeated bytes b = 6;</code>
         */
        public java.util.List<com.google.protobuf.ByteString>
        getBList() {
            return b_;
        }
        /**
         * <code>repeated bytes b = 6;</code>
         */
        public int getBCount() {
            return b_.size();
        }
        /**
         * <code>repeated bytes b = 6;</code>
         */
        public com.google.protobuf.ByteString getB(int index) {
            return b_.get(index);
        }

        // repeated double lf = 7;
        public static final int LF_FIELD_NUMBER = 7;
        /**
         * Holds doubles from tags 57 and 58, each occupying 8 bytes on the wire.
         */
        private java.util.List<Double> lf_;
        /**
         * <code>repeated double lf = 7;</code>
         */
        public java.util.List<Double>
        getLfList() {
            return lf_;
        }
        /**
         * <code>repeated double lf = 7;</code>
         */
        public int getLfCount() {
            return lf_.size();
        }
        /**
         * <code>repeated double lf = 7;</code>
         */
        public double getLf(int index) {
            return lf_.get(index);
        }
        /**
         * Packed payload length of lf, always 8 times the element count.
         */
        private int lfMemoizedSerializedSize = -1;

        // repeated float f = 8;
        public static final int F_FIELD_NUMBER = 8;
        /**
         * Holds floats from tags 66 and 69, each occupying 4 bytes on the wire.
         */
        private java.util.List<Float> f_;
        /**
         * <code>repeated float f = 8;</code>
         */
        public java.util.List<Float>
        getFList() {
            return f_;
        }
        /**
         * <code>repeated float f = 8;</code>
         */
        public int getFCount() {
            return f_.size();
        }
        /**
         * <code>repeated float f = 8;</code>
         */
        public float getF(int index) {
            return f_.get(index);
        }
        /**
         * Packed payload length of f, always 4 times the element count.
         */
        private int fMemoizedSerializedSize = -1;

        // repeated bool btype = 9;
        public static final int BTYPE_FIELD_NUMBER = 9;
        /**
         * Holds booleans from tags 72 and 74.
         */
        private java.util.List<Boolean> btype_;
        /**
         * <code>repeated bool btype = 9;</code>
         */
        public java.util.List<Boolean>
        getBtypeList() {
            return btype_;
        }
        /**
         * <code>repeated bool btype = 9;</code>
         */
        public int getBtypeCount() {
            return btype_.size();
        }
        /**
         * <code>repeated bool btype = 9;</code>
         */
        public boolean getBtype(int index) {
            return btype_.get(index);
        }
        /**
         * Packed payload length of btype, one byte per element.
         */
        private int btypeMemoizedSerializedSize = -1;

        // repeated bool isNull = 31;
        public static final int IS_NULL_FIELD_NUMBER = 31;
        /**
         * Holds booleans from tags 248 and 250, whose two-byte tags follow from field number 31.
         */
        private java.util.List<Boolean> isNull_;
        /**
         * <code>repeated bool isNull = 31;</code>
         */
        public java.util.List<Boolean>
        getIsNullList() {
            return isNull_;
        }
        /**
         * <code>repeated bool isNull = 31;</code>
         */
        public int getIsNullCount() {
            return isNull_.size();
        }
        /**
         * <code>repeated bool isNull = 31;</code>
         */
        public boolean getIsNull(int index) {
            return isNull_.get(index);
        }
        /**
         * Packed payload length of isNull, one byte per element. The two-byte tag is not included.
         */
        private int isNullMemoizedSerializedSize = -1;

        /**
         * Sets every list to the shared empty list. The stream constructor calls it first, and the
         * static initializer calls it for the default instance.
         */
        private void initFields() {
            i32_ = java.util.Collections.emptyList();
            i64_ = java.util.Collections.emptyList();
            u32_ = java.util.Collections.emptyList();
            u64_ = java.util.Collections.emptyList();
            s_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            b_ = java.util.Collections.emptyList();
            lf_ = java.util.Collections.emptyList();
            f_ = java.util.Collections.emptyList();
            btype_ = java.util.Collections.emptyList();
            isNull_ = java.util.Collections.emptyList();
        }
        /**
         * -1 means not yet computed, 0 false and 1 true. PColumn has no required fields, so the
         * first call stores 1 and every call returns true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order. Numeric lists are packed (one tag, one length, then
         * bare values), while strings and bytes get one tagged record per element; the saved
         * unknown bytes come last.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Must run first, because it fills the memoized payload lengths that the packed
            // prefixes below read. Without it those lengths could still be -1. The call is cheap
            // after the first time because the total is cached.
            getSerializedSize();
            // An empty list writes nothing at all. For i32 holding 1 and 300, the output is tag
            // 10, length 3 (1 byte plus 2 bytes), then the two varints.
            if (getI32List().size() > 0) {
                output.writeRawVarint32(10);
                output.writeRawVarint32(i32MemoizedSerializedSize);
            }
            // Values follow the prefix with no tag of their own; the loop does nothing when the
            // list is empty.
            for (int i = 0; i < i32_.size(); i++) {
                output.writeInt32NoTag(i32_.get(i));
            }
            if (getI64List().size() > 0) {
                output.writeRawVarint32(18);
                output.writeRawVarint32(i64MemoizedSerializedSize);
            }
            for (int i = 0; i < i64_.size(); i++) {
                output.writeInt64NoTag(i64_.get(i));
            }
            if (getU32List().size() > 0) {
                output.writeRawVarint32(26);
                output.writeRawVarint32(u32MemoizedSerializedSize);
            }
            for (int i = 0; i < u32_.size(); i++) {
                output.writeUInt32NoTag(u32_.get(i));
            }
            if (getU64List().size() > 0) {
                output.writeRawVarint32(34);
                output.writeRawVarint32(u64MemoizedSerializedSize);
            }
            for (int i = 0; i < u64_.size(); i++) {
                output.writeUInt64NoTag(u64_.get(i));
            }
            // Field 5 is not packed: each element becomes its own tag-5 length-delimited record.
            // Writing the bytes form avoids re-encoding entries that were never decoded.
            for (int i = 0; i < s_.size(); i++) {
                output.writeBytes(5, s_.getByteString(i));
            }
            // Each ByteString is written as a separate tag-6 record, in list order.
            for (int i = 0; i < b_.size(); i++) {
                output.writeBytes(6, b_.get(i));
            }
            // Tag 58 with the payload length, then 8 bytes per double.
            if (getLfList().size() > 0) {
                output.writeRawVarint32(58);
                output.writeRawVarint32(lfMemoizedSerializedSize);
            }
            for (int i = 0; i < lf_.size(); i++) {
                output.writeDoubleNoTag(lf_.get(i));
            }
            // Tag 66 with the payload length, then 4 bytes per float.
            if (getFList().size() > 0) {
                output.writeRawVarint32(66);
                output.writeRawVarint32(fMemoizedSerializedSize);
            }
            for (int i = 0; i < f_.size(); i++) {
                output.writeFloatNoTag(f_.get(i));
            }
            // Tag 74 with the payload length, then one byte per boolean.
            if (getBtypeList().size() > 0) {
                output.writeRawVarint32(74);
                output.writeRawVarint32(btypeMemoizedSerializedSize);
            }
            for (int i = 0; i < btype_.size(); i++) {
                output.writeBoolNoTag(btype_.get(i));
            }
            // Tag 250 is written as a raw varint and therefore takes two bytes, matching the 2
            // that getSerializedSize adds for this field.
            if (getIsNullList().size() > 0) {
                output.writeRawVarint32(250);
                output.writeRawVarint32(isNullMemoizedSerializedSize);
            }
            for (int i = 0; i < isNull_.size(); i++) {
                output.writeBoolNoTag(isNull_.get(i));
            }
            // Unknown bytes are appended verbatim, so fields this parser skipped survive a
            // parse-and-write round trip.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Computes the full encoded length once and caches it. The cached value stays correct
         * because the message's lists are read-only after construction. It also stores each packed
         * payload length for writeTo.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                // Sums the varint sizes of the i32 values. For 1, 300 and -1 that is 1 + 2 + 10 =
                // 13, because a negative int32 is encoded in 10 bytes. With one tag byte and one
                // length byte the field costs 15.
                int dataSize = 0;
                for (int i = 0; i < i32_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(i32_.get(i));
                }
                size += dataSize;
                // The tag 10 fits in one byte. The length prefix's size depends on dataSize, for
                // example 2 bytes once the payload reaches 128.
                if (!getI32List().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty, in which case it is 0 and writeTo writes no
                // prefix.
                i32MemoizedSerializedSize = dataSize;
            }
            {
                // Same scheme for i64, using 64-bit varint sizes of 1 to 10 bytes per value.
                int dataSize = 0;
                for (int i = 0; i < i64_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(i64_.get(i));
                }
                size += dataSize;
                if (!getI64List().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                i64MemoizedSerializedSize = dataSize;
            }
            {
                // Unsigned sizing for u32, so a value above 2147483647 stored as a negative int
                // costs 5 bytes, not 10.
                int dataSize = 0;
                for (int i = 0; i < u32_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(u32_.get(i));
                }
                size += dataSize;
                if (!getU32List().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                u32MemoizedSerializedSize = dataSize;
            }
            {
                // Unsigned sizing for u64, up to 10 bytes per value.
                int dataSize = 0;
                for (int i = 0; i < u64_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt64SizeNoTag(u64_.get(i));
                }
                size += dataSize;
                if (!getU64List().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                u64MemoizedSerializedSize = dataSize;
            }
            {
                // Strings are unpacked, so computeBytesSizeNoTag covers each element's length
                // varint plus bytes, and one tag byte per element is added next. For two strings
                // of 2 and 3 bytes: (1+2)+(1+3) = 7, plus 2 tag bytes = 9.
                int dataSize = 0;
                for (int i = 0; i < s_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(s_.getByteString(i));
                }
                size += dataSize;
                // One byte of tag 42 for every element, since each string is its own record.
                size += 1 * getSList().size();
            }
            {
                // Same per-element sizing for field 6, where tag 50 is also one byte per record.
                int dataSize = 0;
                for (int i = 0; i < b_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(b_.get(i));
                }
                size += dataSize;
                size += 1 * getBList().size();
            }
            {
                // Doubles have a fixed size, so no loop is needed. Three values give 24 bytes of
                // data, plus 1 tag byte and 1 length byte, 26 in all.
                int dataSize = 0;
                dataSize = 8 * getLfList().size();
                size += dataSize;
                if (!getLfList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                lfMemoizedSerializedSize = dataSize;
            }
            {
                // Floats take 4 bytes each. Five values give 20 bytes of data, plus 2 for the tag
                // and length, 22 in all.
                int dataSize = 0;
                dataSize = 4 * getFList().size();
                size += dataSize;
                if (!getFList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                fMemoizedSerializedSize = dataSize;
            }
            {
                // Each boolean is counted as one byte, matching the single 0 or 1 byte that
                // writeBoolNoTag emits.
                int dataSize = 0;
                dataSize = 1 * getBtypeList().size();
                size += dataSize;
                if (!getBtypeList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                btypeMemoizedSerializedSize = dataSize;
            }
            {
                // Adds 2 for the tag because 250 needs two varint bytes. Four booleans cost 4 + 2
                // + 1 = 7.
                int dataSize = 0;
                dataSize = 1 * getIsNullList().size();
                size += dataSize;
                if (!getIsNullList().isEmpty()) {
                    size += 2;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                isNullMemoizedSerializedSize = dataSize;
            }
            // Unknown bytes count toward the total because writeTo appends them.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass's replacement object instead of this
         * class's fields.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All static parse entry points delegate to PARSER. The non-partial ones also check
         * isInitialized, which never fails for PColumn.
         */
        public static PColumn parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PColumn parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PColumn parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PColumn parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PColumn parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PColumn parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message, so several PColumn messages can be read
         * one after another from the same stream.
         */
        public static PColumn parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static PColumn parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static PColumn parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PColumn parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty, independent builder.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The builder starts from a merge of the prototype. It adopts the prototype's read-only
         * lists without copying, and copies each one only on its first edit.
         */
        public static Builder newBuilder(PColumn prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code sap.hanavora.proto.PColumn}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PColumn, Builder> implements
                // @@protoc_insertion_point(builder_implements:sap.hanavora.proto.PColumn)
                PColumnOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every list to the shared empty list and clears its ownership bit, so the next
             * add allocates a fresh list. That list can never be one a built message already
             * holds.
             */
            public Builder clear() {
                super.clear();
                i32_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                i64_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                u32_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                u64_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                s_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                b_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                lf_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                f_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                btype_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                isNull_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * buildPartial freezes the current lists and clears their ownership bits. Afterwards
             * this builder and the clone share read-only lists, and each copies before its next
             * edit.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PColumn getDefaultInstanceForType() {
                return PColumn.getDefaultInstance();
            }

            /**
             * Throws only if isInitialized fails, which never happens for PColumn, so it behaves
             * like buildPartial.
             */
            public PColumn build() {
                PColumn result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the builder's lists to a new PColumn. Each owned list (bit set) is wrapped
             * read-only and its bit cleared, so a later builder edit copies first and the
             * message's data stays unchanged.
             */
            public PColumn buildPartial() {
                PColumn result = new PColumn(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    i32_ = java.util.Collections.unmodifiableList(i32_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // Written directly into the message's private field. The message and this builder
                // now share the list until the builder copies it.
                result.i32_ = i32_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    i64_ = java.util.Collections.unmodifiableList(i64_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.i64_ = i64_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    u32_ = java.util.Collections.unmodifiableList(u32_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.u32_ = u32_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    u64_ = java.util.Collections.unmodifiableList(u64_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.u64_ = u64_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    s_ = s_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.s_ = s_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    b_ = java.util.Collections.unmodifiableList(b_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.b_ = b_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    lf_ = java.util.Collections.unmodifiableList(lf_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.lf_ = lf_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    f_ = java.util.Collections.unmodifiableList(f_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.f_ = f_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    btype_ = java.util.Collections.unmodifiableList(btype_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.btype_ = btype_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    isNull_ = java.util.Collections.unmodifiableList(isNull_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.isNull_ = isNull_;
                return result;
            }

            /**
             * Repeated fields are concatenated: this builder's elements come first and the other
             * message's follow. A builder holding i32 1, 2 merged with a message holding 3 ends
             * with 1, 2, 3.
             */
            public Builder mergeFrom(PColumn other) {
                // Identity check only; a different message that happens to be empty still goes
                // through the loop below and changes nothing.
                if (other == PColumn.getDefaultInstance()) return this;
                if (!other.i32_.isEmpty()) {
                    // When this list is empty, the other message's read-only list is adopted
                    // outright with no copy, and the bit is cleared so a later edit copies it.
                    if (i32_.isEmpty()) {
                        i32_ = other.i32_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the builder's list is copied if needed before the other's
                        // elements are appended, so the source message is never modified.
                        ensureI32IsMutable();
                        i32_.addAll(other.i32_);
                    }

                }
                if (!other.i64_.isEmpty()) {
                    if (i64_.isEmpty()) {
                        i64_ = other.i64_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureI64IsMutable();
                        i64_.addAll(other.i64_);
                    }

                }
                if (!other.u32_.isEmpty()) {
                    if (u32_.isEmpty()) {
                        u32_ = other.u32_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureU32IsMutable();
                        u32_.addAll(other.u32_);
                    }

                }
                if (!other.u64_.isEmpty()) {
                    if (u64_.isEmpty()) {
                        u64_ = other.u64_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureU64IsMutable();
                        u64_.addAll(other.u64_);
                    }

                }
                if (!other.s_.isEmpty()) {
                    if (s_.isEmpty()) {
                        s_ = other.s_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureSIsMutable();
                        s_.addAll(other.s_);
                    }

                }
                if (!other.b_.isEmpty()) {
                    if (b_.isEmpty()) {
                        b_ = other.b_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureBIsMutable();
                        b_.addAll(other.b_);
                    }

                }
                if (!other.lf_.isEmpty()) {
                    if (lf_.isEmpty()) {
                        lf_ = other.lf_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureLfIsMutable();
                        lf_.addAll(other.lf_);
                    }

                }
                if (!other.f_.isEmpty()) {
                    if (f_.isEmpty()) {
                        f_ = other.f_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureFIsMutable();
                        f_.addAll(other.f_);
                    }

                }
                if (!other.btype_.isEmpty()) {
                    if (btype_.isEmpty()) {
                        btype_ = other.btype_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureBtypeIsMutable();
                        btype_.addAll(other.btype_);
                    }

                }
                if (!other.isNull_.isEmpty()) {
                    if (isNull_.isEmpty()) {
                        isNull_ = other.isNull_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureIsNullIsMutable();
                        isNull_.addAll(other.isNull_);
                    }

                }
                // The other message's unknown bytes are appended after the builder's own, keeping
                // both sets in order.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * No required fields exist, so a builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole PColumn and merges it into this builder. If parsing fails, the
             * unfinished message attached to the exception is merged in the finally block before
             * the exception propagates, so the builder keeps every element read before the error.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PColumn parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Recovers the partly filled message that the stream constructor attached, so
                    // the finally block has something to merge.
                    parsedMessage = (PColumn) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Ownership bits, 0x1 for i32 up to 0x200 for isNull. A set bit means the list is a
             * private ArrayList this builder may change; a clear bit means it is empty, adopted
             * from a message, or handed to one, and must be copied first.
             */
            private int bitField0_;

            // repeated int32 i32 = 1;
            private java.util.List<Integer> i32_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write: the first edit after a clear, merge or build copies the current
             * contents into a fresh ArrayList and takes ownership. Later edits skip the copy.
             */
            private void ensureI32IsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    i32_ = new java.util.ArrayList<Integer>(i32_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public java.util.List<Integer>
            getI32List() {
                // Returns a read-only view, not a copy. Edits to the same underlying list show
                // through it, but once the builder swaps in a new list through clear or
                // copy-on-write, the view keeps the old contents.
                return java.util.Collections.unmodifiableList(i32_);
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public int getI32Count() {
                return i32_.size();
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public int getI32(int index) {
                return i32_.get(index);
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public Builder setI32(
                    int index, int value) {
                // Copies first if the list is shared. An index outside the current size throws
                // from ArrayList.set, after the copy has been made.
                ensureI32IsMutable();
                i32_.set(index, value);
                return this;
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public Builder addI32(int value) {
                // The int is boxed and appended at the end, after copying the list if it is
                // shared.
                ensureI32IsMutable();
                i32_.add(value);
                return this;
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public Builder addAllI32(
                    Iterable<? extends Integer> values) {
                // Copies first if needed, then appends each element of values in iteration order
                // through the superclass helper.
                ensureI32IsMutable();
                super.addAll(values, i32_);
                return this;
            }
            /**
             * <code>repeated int32 i32 = 1;</code>
             */
            public Builder clearI32() {
                // Drops the list instead of emptying it in place, because a built message may
                // still hold the old list.
                i32_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // repeated int64 i64 = 2;
            private java.util.List<Long> i64_ = java.util.Collections.emptyList();
            /**
             * Same copy-on-write rule for i64, guarded by bit 0x2.
             */
            private void ensureI64IsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    i64_ = new java.util.ArrayList<Long>(i64_);
                    bitField0_ |= 0x00000002;
                }
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public java.util.List<Long>
            getI64List() {
                return java.util.Collections.unmodifiableList(i64_);
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public int getI64Count() {
                return i64_.size();
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public long getI64(int index) {
                return i64_.get(index);
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public Builder setI64(
                    int index, long value) {
                ensureI64IsMutable();
                i64_.set(index, value);
                return this;
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public Builder addI64(long value) {
                ensureI64IsMutable();
                i64_.add(value);
                return this;
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public Builder addAllI64(
                    Iterable<? extends Long> values) {
                ensureI64IsMutable();
                super.addAll(values, i64_);
                return this;
            }
            /**
             * <code>repeated int64 i64 = 2;</code>
             */
            public Builder clearI64() {
                i64_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            // repeated uint32 u32 = 3;
            private java.util.List<Integer> u32_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for u32, guarded by bit 0x4. Values are ints carrying unsigned bits,
             * so callers pass large unsigned numbers as negative ints.
             */
            private void ensureU32IsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    // The new ArrayList takes a snapshot of the current elements, so lists adopted
                    // from messages are never changed.
                    u32_ = new java.util.ArrayList<Integer>(u32_);
                    bitField0_ |= 0x00000004;
                }
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public java.util.List<Integer>
            getU32List() {
                return java.util.Collections.unmodifiableList(u32_);
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public int getU32Count() {
                return u32_.size();
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public int getU32(int index) {
                return u32_.get(index);
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public Builder setU32(
                    int index, int value) {
                ensureU32IsMutable();
                u32_.set(index, value);
                return this;
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public Builder addU32(int value) {
                ensureU32IsMutable();
                u32_.add(value);
                return this;
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public Builder addAllU32(
                    Iterable<? extends Integer> values) {
                ensureU32IsMutable();
                super.addAll(values, u32_);
                return this;
            }
            /**
             * <code>repeated uint32 u32 = 3;</code>
             */
            public Builder clearU32() {
                u32_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            // repeated uint64 u64 = 4;
            private java.util.List<Long> u64_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for u64, guarded by bit 0x8. Callers pass large unsigned numbers as
             * negative longs.
             */
            private void ensureU64IsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    u64_ = new java.util.ArrayList<Long>(u64_);
                    bitField0_ |= 0x00000008;
                }
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public java.util.List<Long>
            getU64List() {
                return java.util.Collections.unmodifiableList(u64_);
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public int getU64Count() {
                return u64_.size();
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public long getU64(int index) {
                return u64_.get(index);
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public Builder setU64(
                    int index, long value) {
                ensureU64IsMutable();
                u64_.set(index, value);
                return this;
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public Builder addU64(long value) {
                ensureU64IsMutable();
                u64_.add(value);
                return this;
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public Builder addAllU64(
                    Iterable<? extends Long> values) {
                ensureU64IsMutable();
                super.addAll(values, u64_);
                return this;
            }
            /**
             * <code>repeated uint64 u64 = 4;</code>
             */
            public Builder clearU64() {
                u64_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            // repeated string s = 5;
            private com.google.protobuf.LazyStringList s_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write for strings, guarded by bit 0x10. The LazyStringArrayList copy keeps
             * each element in whichever form, bytes or String, it already had.
             */
            private void ensureSIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    s_ = new com.google.protobuf.LazyStringArrayList(s_);
                    bitField0_ |= 0x00000010;
                }
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public com.google.protobuf.ProtocolStringList
            getSList() {
                // Returns a read-only view over the builder's string list, typed for String
                // access.
                return s_.getUnmodifiableView();
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public int getSCount() {
                return s_.size();
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public String getS(int index) {
                return s_.get(index);
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public com.google.protobuf.ByteString
            getSBytes(int index) {
                return s_.getByteString(index);
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public Builder setS(
                    int index, String value) {
                // A null value is rejected before copying, so a failed call leaves the list and
                // ownership bit unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSIsMutable();
                s_.set(index, value);
                return this;
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public Builder addS(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSIsMutable();
                s_.add(value);
                return this;
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public Builder addAllS(
                    Iterable<String> values) {
                // Copies first if needed, then appends each string through the superclass helper
                // in iteration order.
                ensureSIsMutable();
                super.addAll(values, s_);
                return this;
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public Builder clearS() {
                // Points the field back at the shared empty list and clears bit 0x10, so the next
                // add allocates afresh.
                s_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            /**
             * <code>repeated string s = 5;</code>
             */
            public Builder addSBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes as given; they are not checked as UTF-8 here. getS decodes them
                // later.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSIsMutable();
                s_.add(value);
                return this;
            }

            // repeated bytes b = 6;
            private java.util.List<com.google.protobuf.ByteString> b_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for byte strings, guarded by bit 0x20.
             */
            private void ensureBIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    b_ = new java.util.ArrayList<com.google.protobuf.ByteString>(b_);
                    bitField0_ |= 0x00000020;
                }
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public java.util.List<com.google.protobuf.ByteString>
            getBList() {
                return java.util.Collections.unmodifiableList(b_);
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public int getBCount() {
                return b_.size();
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public com.google.protobuf.ByteString getB(int index) {
                return b_.get(index);
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public Builder setB(
                    int index, com.google.protobuf.ByteString value) {
                // Null rejection comes before copying, so the list is untouched if the check
                // fails.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBIsMutable();
                b_.set(index, value);
                return this;
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public Builder addB(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBIsMutable();
                b_.add(value);
                return this;
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public Builder addAllB(
                    Iterable<? extends com.google.protobuf.ByteString> values) {
                ensureBIsMutable();
                super.addAll(values, b_);
                return this;
            }
            /**
             * <code>repeated bytes b = 6;</code>
             */
            public Builder clearB() {
                b_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            // repeated double lf = 7;
            private java.util.List<Double> lf_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for doubles, guarded by bit 0x40.
             */
            private void ensureLfIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    lf_ = new java.util.ArrayList<Double>(lf_);
                    bitField0_ |= 0x00000040;
                }
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public java.util.List<Double>
            getLfList() {
                return java.util.Collections.unmodifiableList(lf_);
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public int getLfCount() {
                return lf_.size();
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public double getLf(int index) {
                return lf_.get(index);
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public Builder setLf(
                    int index, double value) {
                ensureLfIsMutable();
                lf_.set(index, value);
                return this;
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public Builder addLf(double value) {
                ensureLfIsMutable();
                lf_.add(value);
                return this;
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public Builder addAllLf(
                    Iterable<? extends Double> values) {
                ensureLfIsMutable();
                super.addAll(values, lf_);
                return this;
            }
            /**
             * <code>repeated double lf = 7;</code>
             */
            public Builder clearLf() {
                lf_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            // repeated float f = 8;
            private java.util.List<Float> f_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for floats, guarded by bit 0x80.
             */
            private void ensureFIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    f_ = new java.util.ArrayList<Float>(f_);
                    bitField0_ |= 0x00000080;
                }
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public java.util.List<Float>
            getFList() {
                return java.util.Collections.unmodifiableList(f_);
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public int getFCount() {
                return f_.size();
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public float getF(int index) {
                return f_.get(index);
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public Builder setF(
                    int index, float value) {
                ensureFIsMutable();
                f_.set(index, value);
                return this;
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public Builder addF(float value) {
                ensureFIsMutable();
                f_.add(value);
                return this;
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public Builder addAllF(
                    Iterable<? extends Float> values) {
                ensureFIsMutable();
                super.addAll(values, f_);
                return this;
            }
            /**
             * <code>repeated float f = 8;</code>
             */
            public Builder clearF() {
                f_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            // repeated bool btype = 9;
            private java.util.List<Boolean> btype_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for btype, guarded by bit 0x100.
             */
            private void ensureBtypeIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    btype_ = new java.util.ArrayList<Boolean>(btype_);
                    bitField0_ |= 0x00000100;
                }
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public java.util.List<Boolean>
            getBtypeList() {
                return java.util.Collections.unmodifiableList(btype_);
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public int getBtypeCount() {
                return btype_.size();
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public boolean getBtype(int index) {
                return btype_.get(index);
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public Builder setBtype(
                    int index, boolean value) {
                ensureBtypeIsMutable();
                btype_.set(index, value);
                return this;
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public Builder addBtype(boolean value) {
                ensureBtypeIsMutable();
                btype_.add(value);
                return this;
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public Builder addAllBtype(
                    Iterable<? extends Boolean> values) {
                ensureBtypeIsMutable();
                super.addAll(values, btype_);
                return this;
            }
            /**
             * <code>repeated bool btype = 9;</code>
             */
            public Builder clearBtype() {
                btype_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            // repeated bool isNull = 31;
            private java.util.List<Boolean> isNull_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for isNull, guarded by bit 0x200, the highest ownership bit in this
             * builder.
             */
            private void ensureIsNullIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    isNull_ = new java.util.ArrayList<Boolean>(isNull_);
                    bitField0_ |= 0x00000200;
                }
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public java.util.List<Boolean>
            getIsNullList() {
                return java.util.Collections.unmodifiableList(isNull_);
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public int getIsNullCount() {
                return isNull_.size();
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public boolean getIsNull(int index) {
                return isNull_.get(index);
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public Builder setIsNull(
                    int index, boolean value) {
                // Copies first if the list is shared; an out-of-range index then throws from
                // ArrayList.set.
                ensureIsNullIsMutable();
                isNull_.set(index, value);
                return this;
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public Builder addIsNull(boolean value) {
                ensureIsNullIsMutable();
                isNull_.add(value);
                return this;
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public Builder addAllIsNull(
                    Iterable<? extends Boolean> values) {
                // Appends every value from the iterable, after copying the list if it is shared.
                ensureIsNullIsMutable();
                super.addAll(values, isNull_);
                return this;
            }
            /**
             * <code>repeated bool isNull = 31;</code>
             */
            public Builder clearIsNull() {
                isNull_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:sap.hanavora.proto.PColumn)
        }

        static {
            // Creates the shared empty instance through the no-init constructor, then fills its
            // lists with the shared empty list. The order matters: the lists are null until
            // initFields runs.
            defaultInstance = new PColumn(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:sap.hanavora.proto.PColumn)
    }

    /**
     * Read accessors shared by PColumn and its Builder, so code that only reads can accept either.
     */
    public interface PColumnOrBuilder extends
            // @@protoc_insertion_point(interface_extends:sap.hanavora.proto.PColumn)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>repeated int32 i32 = 1;</code>
         */
        java.util.List<Integer> getI32List();
        /**
         * <code>repeated int32 i32 = 1;</code>
         */
        int getI32Count();
        /**
         * <code>repeated int32 i32 = 1;</code>
         */
        int getI32(int index);

        /**
         * <code>repeated int64 i64 = 2;</code>
         */
        java.util.List<Long> getI64List();
        /**
         * <code>repeated int64 i64 = 2;</code>
         */
        int getI64Count();
        /**
         * <code>repeated int64 i64 = 2;</code>
         */
        long getI64(int index);

        /**
         * <code>repeated uint32 u32 = 3;</code>
         */
        java.util.List<Integer> getU32List();
        /**
         * <code>repeated uint32 u32 = 3;</code>
         */
        int getU32Count();
        /**
         * <code>repeated uint32 u32 = 3;</code>
         */
        int getU32(int index);

        /**
         * <code>repeated uint64 u64 = 4;</code>
         */
        java.util.List<Long> getU64List();
        /**
         * <code>repeated uint64 u64 = 4;</code>
         */
        int getU64Count();
        /**
         * <code>repeated uint64 u64 = 4;</code>
         */
        long getU64(int index);

        /**
         * <code>repeated string s = 5;</code>
         */
        com.google.protobuf.ProtocolStringList
        getSList();
        /**
         * <code>repeated string s = 5;</code>
         */
        int getSCount();
        /**
         * <code>repeated string s = 5;</code>
         */
        String getS(int index);
        /**
         * <code>repeated string s = 5;</code>
         */
        com.google.protobuf.ByteString
        getSBytes(int index);

        /**
         * <code>repeated bytes b = 6;</code>
         */
        java.util.List<com.google.protobuf.ByteString> getBList();
        /**
         * <code>repeated bytes b = 6;</code>
         */
        int getBCount();
        /**
         * <code>repeated bytes b = 6;</code>
         */
        com.google.protobuf.ByteString getB(int index);

        /**
         * <code>repeated double lf = 7;</code>
         */
        java.util.List<Double> getLfList();
        /**
         * <code>repeated double lf = 7;</code>
         */
        int getLfCount();
        /**
         * <code>repeated double lf = 7;</code>
         */
        double getLf(int index);

        /**
         * <code>repeated float f = 8;</code>
         */
        java.util.List<Float> getFList();
        /**
         * <code>repeated float f = 8;</code>
         */
        int getFCount();
        /**
         * <code>repeated float f = 8;</code>
         */
        float getF(int index);

        /**
         * <code>repeated bool btype = 9;</code>
         */
        java.util.List<Boolean> getBtypeList();
        /**
         * <code>repeated bool btype = 9;</code>
         */
        int getBtypeCount();
        /**
         * <code>repeated bool btype = 9;</code>
         */
        boolean getBtype(int index);

        /**
         * <code>repeated bool isNull = 31;</code>
         */
        java.util.List<Boolean> getIsNullList();
        /**
         * <code>repeated bool isNull = 31;</code>
         */
        int getIsNullCount();
        /**
         * <code>repeated bool isNull = 31;</code>
         */
        boolean getIsNull(int index);
    }



    /**
     * Protobuf type {@code sap.hanavora.proto.PCell}
     */
    public static final class PCell extends
            com.google.protobuf.GeneratedMessageLite implements
            // @@protoc_insertion_point(message_implements:sap.hanavora.proto.PCell)
            PCellOrBuilder {
        // Use PCell.newBuilder() to construct.
        private PCell(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Builder path: the superclass constructor runs, then the builder's unknown bytes are
            // adopted. valueCase_ and value_ are filled afterwards by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance, which keeps valueCase_ 0 and value_ null.
         */
        private PCell(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

        /**
         * The shared empty PCell, compared by identity in Builder.mergeFrom.
         */
        private static final PCell defaultInstance;
        public static PCell getDefaultInstance() {
            return defaultInstance;
        }

        public PCell getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Raw bytes of unrecognised fields, kept in input order and appended by writeTo.
         */
        private final com.google.protobuf.ByteString unknownFields;
        /**
         * Stream constructor reached through PARSER. Each known tag sets valueCase_ to its field
         * number and overwrites value_, so when several value fields appear in the input, the last
         * one read wins.
         */
        private PCell(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Does nothing for PCell, since valueCase_ already starts at 0.
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.ByteString.Output unknownFieldsOutput =
                    com.google.protobuf.ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Every other tag goes to the unknown-field buffer, including
                        // length-delimited forms of the numeric fields such as tag 10;
                        // parseUnknownField returns false only on an end-group tag.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8, field 1: the value is stored as a boxed Integer and the case
                        // becomes 1.
                        case 8: {
                            valueCase_ = 1;
                            value_ = input.readInt32();
                            break;
                        }
                        // Tag 16, field 2: stored as a boxed Long.
                        case 16: {
                            valueCase_ = 2;
                            value_ = input.readInt64();
                            break;
                        }
                        // Tag 24, field 3: stored as an Integer carrying unsigned bits, so large
                        // values appear negative.
                        case 24: {
                            valueCase_ = 3;
                            value_ = input.readUInt32();
                            break;
                        }
                        // Tag 32, field 4: stored as a Long carrying unsigned bits.
                        case 32: {
                            valueCase_ = 4;
                            value_ = input.readUInt64();
                            break;
                        }
                        // Tag 42, field 5: kept as raw bytes. getS decodes them on demand and may
                        // cache the decoded String.
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            valueCase_ = 5;
                            value_ = bs;
                            break;
                        }
                        // Tag 50, field 6: the bytes are stored as read.
                        case 50: {
                            valueCase_ = 6;
                            value_ = input.readBytes();
                            break;
                        }
                        // Tag 57, field 7: an 8-byte fixed double stored as a boxed Double.
                        case 57: {
                            valueCase_ = 7;
                            value_ = input.readDouble();
                            break;
                        }
                        // Tag 69, field 8: a 4-byte fixed float stored as a boxed Float.
                        case 69: {
                            valueCase_ = 8;
                            value_ = input.readFloat();
                            break;
                        }
                        // Tag 72, field 9: a varint read as a boolean, where any nonzero value is
                        // true.
                        case 72: {
                            valueCase_ = 9;
                            value_ = input.readBool();
                            break;
                        }
                        // Tag 248, field 31: the case becomes 31, equal to the field number rather
                        // than the next free number after 9.
                        case 248: {
                            valueCase_ = 31;
                            value_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the unfinished message so Builder.mergeFrom can keep whatever value was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O failures in the protobuf parse exception, carrying the
                // unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Captures the unknown bytes on every path. PCell has no lists to freeze.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {

                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser whose parsePartialFrom runs the stream constructor.
         */
        public static com.google.protobuf.Parser<PCell> PARSER =
                new com.google.protobuf.AbstractParser<PCell>() {
                    public PCell parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PCell(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<PCell> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        /**
         * Which oneof member is set: its field number (1 to 9, or 31), or 0 for none. Every
         * getter, writeTo and getSerializedSize branch on it.
         */
        private int valueCase_ = 0;
        /**
         * The boxed value of the set member: Integer, Long, Double, Float, Boolean, ByteString, or
         * for field 5 either a String or a ByteString. It is null when nothing is set.
         */
        private Object value_;
        /**
         * Numbers mirror the field numbers, so IS_NULL is 31 and VALUE_NOT_SET is 0, letting
         * valueOf turn valueCase_ directly into a constant.
         */
        public enum ValueCase
                implements com.google.protobuf.Internal.EnumLite {
            I32(1),
            I64(2),
            U32(3),
            U64(4),
            S(5),
            B(6),
            LF(7),
            F(8),
            BTYPE(9),
            IS_NULL(31),
            VALUE_NOT_SET(0);
            /**
             * The numeric case, equal to the oneof member's field number.
             */
            private int value = 0;
            private ValueCase(int value) {
                this.value = value;
            }
            /**
             * Throws IllegalArgumentException for any number not listed, unlike
             * COLUMN_TYPE.valueOf, which returns null.
             */
            public static ValueCase valueOf(int value) {
                switch (value) {
                    case 1: return I32;
                    case 2: return I64;
                    case 3: return U32;
                    case 4: return U64;
                    case 5: return S;
                    case 6: return B;
                    case 7: return LF;
                    case 8: return F;
                    case 9: return BTYPE;
                    case 31: return IS_NULL;
                    case 0: return VALUE_NOT_SET;
                    default: throw new IllegalArgumentException(
                            "Value is undefined for this oneof enum.");
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Converts valueCase_ into a constant. It does not throw here, because valueCase_ is only
         * ever assigned one of the listed numbers.
         */
        public ValueCase
        getValueCase() {
            return ValueCase.valueOf(
                    valueCase_);
        }

        // optional int32 i32 = 1;
        public static final int I32_FIELD_NUMBER = 1;
        /**
         * <code>optional int32 i32 = 1;</code>
         */
        public boolean hasI32() {
            // True only when field 1 is the set member. It tells an explicit 0 apart from an unset
            // value, which getI32 cannot.
            return valueCase_ == 1;
        }
        /**
         * <code>optional int32 i32 = 1;</code>
         */
        public int getI32() {
            // Returns 0 when any other member is set or none is, so reading the wrong member
            // yields a default rather than an error.
            if (valueCase_ == 1) {
                return (Integer) value_;
            }
            return 0;
        }

        // optional int64 i64 = 2;
        public static final int I64_FIELD_NUMBER = 2;
        /**
         * <code>optional int64 i64 = 2;</code>
         */
        public boolean hasI64() {
            // True only when field 2 is the set member.
            return valueCase_ == 2;
        }
        /**
         * <code>optional int64 i64 = 2;</code>
         */
        public long getI64() {
            // The cast to Long is reached only when the case is 2, so value_ holds a Long there.
            if (valueCase_ == 2) {
                return (Long) value_;
            }
            return 0L;
        }

        // optional uint32 u32 = 3;
        public static final int U32_FIELD_NUMBER = 3;
        /**
         * <code>optional uint32 u32 = 3;</code>
         */
        public boolean hasU32() {
            // True only when field 3 is the set member.
            return valueCase_ == 3;
        }
        /**
         * <code>optional uint32 u32 = 3;</code>
         */
        public int getU32() {
            // Returns the stored unsigned bits as an int, or 0 when another member is set.
            if (valueCase_ == 3) {
                return (Integer) value_;
            }
            return 0;
        }

        // optional uint64 u64 = 4;
        public static final int U64_FIELD_NUMBER = 4;
        /**
         * <code>optional uint64 u64 = 4;</code>
         */
        public boolean hasU64() {
            // True only when field 4 is the set member.
            return valueCase_ == 4;
        }
        /**
         * <code>optional uint64 u64 = 4;</code>
         */
        public long getU64() {
            // Returns the stored unsigned bits as a long, or 0 when another member is set.
            if (valueCase_ == 4) {
                return (Long) value_;
            }
            return 0L;
        }

        // optional string s = 5;
        public static final int S_FIELD_NUMBER = 5;
        /**
         * <code>optional string s = 5;</code>
         */
        public boolean hasS() {
            // True only when field 5 is the set member, whatever form value_ holds.
            return valueCase_ == 5;
        }
        /**
         * <code>optional string s = 5;</code>
         */
        public String getS() {
            // When field 5 is not set, ref keeps its String default, which is returned as is and
            // leaves value_ untouched.
            Object ref = "";
            if (valueCase_ == 5) {
                ref = value_;
            }
            // A parsed value starts as a ByteString and is decoded as UTF-8. value_ is replaced by
            // the String only when the bytes are valid UTF-8 and field 5 is still set, so later
            // calls skip decoding. Invalid bytes are decoded again on every call and keep their
            // exact bytes for writeTo.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8() &&
                        (valueCase_ == 5)) {
                    value_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string s = 5;</code>
         */
        public com.google.protobuf.ByteString
        getSBytes() {
            // The reverse cache: a String value is encoded to UTF-8 bytes and stored back into
            // value_. value_ can therefore switch between forms as getS and getSBytes alternate,
            // but always carries the same text.
            Object ref = "";
            if (valueCase_ == 5) {
                ref = value_;
            }
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                // Only caches while field 5 is set; otherwise the converted bytes come from the
                // String default and are just returned.
                if (valueCase_ == 5) {
                    value_ = b;
                }
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional bytes b = 6;
        public static final int B_FIELD_NUMBER = 6;
        /**
         * <code>optional bytes b = 6;</code>
         */
        public boolean hasB() {
            // True only when field 6 is the set member.
            return valueCase_ == 6;
        }
        /**
         * <code>optional bytes b = 6;</code>
         */
        public com.google.protobuf.ByteString getB() {
            // Returns ByteString.EMPTY when another member is set, never null.
            if (valueCase_ == 6) {
                return (com.google.protobuf.ByteString) value_;
            }
            return com.google.protobuf.ByteString.EMPTY;
        }

        // optional double lf = 7;
        public static final int LF_FIELD_NUMBER = 7;
        /**
         * <code>optional double lf = 7;</code>
         */
        public boolean hasLf() {
            // True only when field 7 is the set member.
            return valueCase_ == 7;
        }
        /**
         * <code>optional double lf = 7;</code>
         */
        public double getLf() {
            // Returns the stored double, or 0 when another member is set.
            if (valueCase_ == 7) {
                return (Double) value_;
            }
            return 0D;
        }

        // optional float f = 8;
        public static final int F_FIELD_NUMBER = 8;
        /**
         * <code>optional float f = 8;</code>
         */
        public boolean hasF() {
            // True only when field 8 is the set member.
            return valueCase_ == 8;
        }
        /**
         * <code>optional float f = 8;</code>
         */
        public float getF() {
            // Returns the stored float, or 0 when another member is set.
            if (valueCase_ == 8) {
                return (Float) value_;
            }
            return 0F;
        }

        // optional bool btype = 9;
        public static final int BTYPE_FIELD_NUMBER = 9;
        /**
         * <code>optional bool btype = 9;</code>
         */
        public boolean hasBtype() {
            // True only when field 9 is the set member.
            return valueCase_ == 9;
        }
        /**
         * <code>optional bool btype = 9;</code>
         */
        public boolean getBtype() {
            // Returns false both when field 9 holds false and when another member is set; hasBtype
            // tells the two apart.
            if (valueCase_ == 9) {
                return (Boolean) value_;
            }
            return false;
        }

        // optional bool isNull = 31;
        public static final int IS_NULL_FIELD_NUMBER = 31;
        /**
         * <code>optional bool isNull = 31;</code>
         */
        public boolean hasIsNull() {
            // True only when field 31 is the set member.
            return valueCase_ == 31;
        }
        /**
         * <code>optional bool isNull = 31;</code>
         */
        public boolean getIsNull() {
            // Returns false both when field 31 holds false and when another member is set.
            if (valueCase_ == 31) {
                return (Boolean) value_;
            }
            return false;
        }

        /**
         * Nothing to reset, because an unset oneof is fully described by valueCase_ 0.
         */
        private void initFields() {
        }
        /**
         * -1 means unknown; with no required fields the first call stores 1 and every call returns
         * true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * At most one branch fires, chosen by valueCase_, and each writes its own tag followed by
         * the value, unpacked. An unset cell writes only its unknown bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its caching side effect, matching the other messages. PCell itself writes
            // no length prefixes.
            getSerializedSize();
            if (valueCase_ == 1) {
                output.writeInt32(1, (int)((Integer) value_));
            }
            if (valueCase_ == 2) {
                output.writeInt64(2, (long)((Long) value_));
            }
            if (valueCase_ == 3) {
                output.writeUInt32(3, (int)((Integer) value_));
            }
            if (valueCase_ == 4) {
                output.writeUInt64(4, (long)((Long) value_));
            }
            // Field 5 is written through getSBytes, so a String value is encoded to bytes and that
            // form is cached in value_.
            if (valueCase_ == 5) {
                output.writeBytes(5, getSBytes());
            }
            if (valueCase_ == 6) {
                output.writeBytes(6, (com.google.protobuf.ByteString) value_);
            }
            if (valueCase_ == 7) {
                output.writeDouble(7, (double)((Double) value_));
            }
            if (valueCase_ == 8) {
                output.writeFloat(8, (float)((Float) value_));
            }
            if (valueCase_ == 9) {
                output.writeBool(9, (boolean)((Boolean) value_));
            }
            // Field 31 is written with writeBool, whose tag for field number 31 takes two bytes.
            if (valueCase_ == 31) {
                output.writeBool(31, (boolean)((Boolean) value_));
            }
            // Unknown bytes follow the single value field, so they survive a round trip.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums tag plus value for the set member. For example, i32 set to 300 costs 1 + 2 = 3, lf
         * costs 1 + 8 = 9, and isNull costs 2 + 1 = 3 because of its two-byte tag.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (valueCase_ == 1) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, (int)(Integer) value_);
            }
            if (valueCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, (long)(Long) value_);
            }
            if (valueCase_ == 3) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, (int)(Integer) value_);
            }
            if (valueCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(4, (long)(Long) value_);
            }
            // Uses getSBytes like writeTo, so sizing a String value also caches its bytes form.
            if (valueCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getSBytes());
            }
            if (valueCase_ == 6) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, (com.google.protobuf.ByteString) value_);
            }
            if (valueCase_ == 7) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(7, (double)(Double) value_);
            }
            if (valueCase_ == 8) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(8, (float)(Float) value_);
            }
            if (valueCase_ == 9) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(9, (boolean)(Boolean) value_);
            }
            if (valueCase_ == 31) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(31, (boolean)(Boolean) value_);
            }
            // Unknown bytes count toward the cached total.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass's replacement object.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All static parse entry points delegate to PARSER.
         */
        public static PCell parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PCell parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PCell parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PCell parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PCell parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PCell parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so consecutive PCell messages can share one stream.
         */
        public static PCell parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static PCell parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static PCell parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PCell parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, independent builder with no member set.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from a merge of the prototype, which copies its single member and its unknown
         * bytes.
         */
        public static Builder newBuilder(PCell prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code sap.hanavora.proto.PCell}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PCell, Builder> implements
                // @@protoc_insertion_point(builder_implements:sap.hanavora.proto.PCell)
                PCellOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears the library's unknown bytes through super.clear, then drops any member.
             */
            public Builder clear() {
                super.clear();
                valueCase_ = 0;
                value_ = null;
                return this;
            }

            /**
             * The clone shares the value_ object, which is a boxed number, Boolean, String or
             * ByteString and so cannot be changed through either builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PCell getDefaultInstanceForType() {
                return PCell.getDefaultInstance();
            }

            /**
             * Never throws here, because isInitialized is always true for PCell.
             */
            public PCell build() {
                PCell result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies value_ only when valueCase_ names a known member; each branch copies the same
             * reference. The case number is copied last, so the result reports the same member.
             */
            public PCell buildPartial() {
                PCell result = new PCell(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (valueCase_ == 1) {
                    result.value_ = value_;
                }
                if (valueCase_ == 2) {
                    result.value_ = value_;
                }
                if (valueCase_ == 3) {
                    result.value_ = value_;
                }
                if (valueCase_ == 4) {
                    result.value_ = value_;
                }
                if (valueCase_ == 5) {
                    result.value_ = value_;
                }
                if (valueCase_ == 6) {
                    result.value_ = value_;
                }
                if (valueCase_ == 7) {
                    result.value_ = value_;
                }
                if (valueCase_ == 8) {
                    result.value_ = value_;
                }
                if (valueCase_ == 9) {
                    result.value_ = value_;
                }
                if (valueCase_ == 31) {
                    result.value_ = value_;
                }
                result.bitField0_ = to_bitField0_;
                // The built message takes the builder's case directly; it is 0 when nothing was
                // set.
                result.valueCase_ = valueCase_;
                return result;
            }

            /**
             * A oneof is replaced, not combined: the other message's member overwrites whatever
             * this builder held. When the other message has no member set, no case matches and
             * this builder's value is kept. Unknown bytes are appended in both cases.
             */
            public Builder mergeFrom(PCell other) {
                if (other == PCell.getDefaultInstance()) return this;
                switch (other.getValueCase()) {
                    case I32: {
                        setI32(other.getI32());
                        break;
                    }
                    case I64: {
                        setI64(other.getI64());
                        break;
                    }
                    case U32: {
                        setU32(other.getU32());
                        break;
                    }
                    case U64: {
                        setU64(other.getU64());
                        break;
                    }
                    // Copies the raw value_ object, whether a String or ByteString, so the merge
                    // neither decodes nor encodes text.
                    case S: {
                        valueCase_ = 5;
                        value_ = other.value_;

                        break;
                    }
                    case B: {
                        setB(other.getB());
                        break;
                    }
                    case LF: {
                        setLf(other.getLf());
                        break;
                    }
                    case F: {
                        setF(other.getF());
                        break;
                    }
                    case BTYPE: {
                        setBtype(other.getBtype());
                        break;
                    }
                    case IS_NULL: {
                        setIsNull(other.getIsNull());
                        break;
                    }
                }
                // The other message's unknown bytes are appended after the builder's own.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * No required fields, so a builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole PCell and merges it. On failure, the unfinished message from the
             * exception is merged in the finally block before the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PCell parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PCell) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * The builder's copy of the case: the field number of the set member, or 0.
             */
            private int valueCase_ = 0;
            /**
             * Same forms as the message's value_; a String or a ByteString may be held for field
             * 5.
             */
            private Object value_;
            private int bitField0_;
            public ValueCase
            getValueCase() {
                return ValueCase.valueOf(
                        valueCase_);
            }
            /**
             * Drops whichever member is set. Afterwards getValueCase returns VALUE_NOT_SET and
             * every getter returns its default.
             */
            public Builder clearValue() {
                valueCase_ = 0;
                value_ = null;
                return this;
            }


            // optional int32 i32 = 1;
            /**
             * <code>optional int32 i32 = 1;</code>
             */
            public boolean hasI32() {
                return valueCase_ == 1;
            }
            /**
             * <code>optional int32 i32 = 1;</code>
             */
            public int getI32() {
                if (valueCase_ == 1) {
                    return (Integer) value_;
                }
                return 0;
            }
            /**
             * <code>optional int32 i32 = 1;</code>
             */
            public Builder setI32(int value) {
                // Boxes the value and makes field 1 the member, replacing any other member that
                // was set.
                valueCase_ = 1;
                value_ = value;

                return this;
            }
            /**
             * <code>optional int32 i32 = 1;</code>
             */
            public Builder clearI32() {
                // Only clears when field 1 is the set member; calling it while another member is
                // set leaves that member in place.
                if (valueCase_ == 1) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional int64 i64 = 2;
            /**
             * <code>optional int64 i64 = 2;</code>
             */
            public boolean hasI64() {
                return valueCase_ == 2;
            }
            /**
             * <code>optional int64 i64 = 2;</code>
             */
            public long getI64() {
                if (valueCase_ == 2) {
                    return (Long) value_;
                }
                return 0L;
            }
            /**
             * <code>optional int64 i64 = 2;</code>
             */
            public Builder setI64(long value) {
                // Makes field 2 the member, replacing any other member.
                valueCase_ = 2;
                value_ = value;

                return this;
            }
            /**
             * <code>optional int64 i64 = 2;</code>
             */
            public Builder clearI64() {
                // Has no effect unless field 2 is the set member.
                if (valueCase_ == 2) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional uint32 u32 = 3;
            /**
             * <code>optional uint32 u32 = 3;</code>
             */
            public boolean hasU32() {
                return valueCase_ == 3;
            }
            /**
             * <code>optional uint32 u32 = 3;</code>
             */
            public int getU32() {
                if (valueCase_ == 3) {
                    return (Integer) value_;
                }
                return 0;
            }
            /**
             * <code>optional uint32 u32 = 3;</code>
             */
            public Builder setU32(int value) {
                // Makes field 3 the member. Unsigned values above 2147483647 are passed as
                // negative ints.
                valueCase_ = 3;
                value_ = value;

                return this;
            }
            /**
             * <code>optional uint32 u32 = 3;</code>
             */
            public Builder clearU32() {
                // Has no effect unless field 3 is the set member.
                if (valueCase_ == 3) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional uint64 u64 = 4;
            /**
             * <code>optional uint64 u64 = 4;</code>
             */
            public boolean hasU64() {
                return valueCase_ == 4;
            }
            /**
             * <code>optional uint64 u64 = 4;</code>
             */
            public long getU64() {
                if (valueCase_ == 4) {
                    return (Long) value_;
                }
                return 0L;
            }
            /**
             * <code>optional uint64 u64 = 4;</code>
             */
            public Builder setU64(long value) {
                // Makes field 4 the member. Unsigned values above Long.MAX_VALUE are passed as
                // negative longs.
                valueCase_ = 4;
                value_ = value;

                return this;
            }
            /**
             * <code>optional uint64 u64 = 4;</code>
             */
            public Builder clearU64() {
                // Has no effect unless field 4 is the set member.
                if (valueCase_ == 4) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional string s = 5;
            /**
             * <code>optional string s = 5;</code>
             */
            public boolean hasS() {
                return valueCase_ == 5;
            }
            /**
             * <code>optional string s = 5;</code>
             */
            public String getS() {
                // Same lazy decode as the message's getS. Bytes are replaced by the decoded String
                // only when they are valid UTF-8 and field 5 is still set.
                Object ref = "";
                if (valueCase_ == 5) {
                    ref = value_;
                }
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (valueCase_ == 5 && bs.isValidUtf8()) {
                        value_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string s = 5;</code>
             */
            public com.google.protobuf.ByteString
            getSBytes() {
                // Same reverse cache as the message's getSBytes: a String is encoded once and
                // stored back in value_.
                Object ref = "";
                if (valueCase_ == 5) {
                    ref = value_;
                }
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    if (valueCase_ == 5) {
                        value_ = b;
                    }
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string s = 5;</code>
             */
            public Builder setS(
                    String value) {
                // A null value is rejected before any state changes, so the previous member stays
                // set.
                if (value == null) {
                    throw new NullPointerException();
                }
                valueCase_ = 5;
                value_ = value;

                return this;
            }
            /**
             * <code>optional string s = 5;</code>
             */
            public Builder clearS() {
                // Has no effect unless field 5 is the set member.
                if (valueCase_ == 5) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }
            /**
             * <code>optional string s = 5;</code>
             */
            public Builder setSBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the bytes without checking UTF-8. getS on the built message decodes them
                // and caches a String only if they are valid.
                if (value == null) {
                    throw new NullPointerException();
                }
                valueCase_ = 5;
                value_ = value;

                return this;
            }

            // optional bytes b = 6;
            /**
             * <code>optional bytes b = 6;</code>
             */
            public boolean hasB() {
                return valueCase_ == 6;
            }
            /**
             * <code>optional bytes b = 6;</code>
             */
            public com.google.protobuf.ByteString getB() {
                if (valueCase_ == 6) {
                    return (com.google.protobuf.ByteString) value_;
                }
                return com.google.protobuf.ByteString.EMPTY;
            }
            /**
             * <code>optional bytes b = 6;</code>
             */
            public Builder setB(com.google.protobuf.ByteString value) {
                // A null value is rejected before the case changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                valueCase_ = 6;
                value_ = value;

                return this;
            }
            /**
             * <code>optional bytes b = 6;</code>
             */
            public Builder clearB() {
                // Has no effect unless field 6 is the set member.
                if (valueCase_ == 6) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional double lf = 7;
            /**
             * <code>optional double lf = 7;</code>
             */
            public boolean hasLf() {
                return valueCase_ == 7;
            }
            /**
             * <code>optional double lf = 7;</code>
             */
            public double getLf() {
                if (valueCase_ == 7) {
                    return (Double) value_;
                }
                return 0D;
            }
            /**
             * <code>optional double lf = 7;</code>
             */
            public Builder setLf(double value) {
                // Makes field 7 the member, replacing any other.
                valueCase_ = 7;
                value_ = value;

                return this;
            }
            /**
             * <code>optional double lf = 7;</code>
             */
            public Builder clearLf() {
                // Has no effect unless field 7 is the set member.
                if (valueCase_ == 7) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional float f = 8;
            /**
             * <code>optional float f = 8;</code>
             */
            public boolean hasF() {
                return valueCase_ == 8;
            }
            /**
             * <code>optional float f = 8;</code>
             */
            public float getF() {
                if (valueCase_ == 8) {
                    return (Float) value_;
                }
                return 0F;
            }
            /**
             * <code>optional float f = 8;</code>
             */
            public Builder setF(float value) {
                // Makes field 8 the member, replacing any other.
                valueCase_ = 8;
                value_ = value;

                return this;
            }
            /**
             * <code>optional float f = 8;</code>
             */
            public Builder clearF() {
                // Has no effect unless field 8 is the set member.
                if (valueCase_ == 8) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional bool btype = 9;
            /**
             * <code>optional bool btype = 9;</code>
             */
            public boolean hasBtype() {
                return valueCase_ == 9;
            }
            /**
             * <code>optional bool btype = 9;</code>
             */
            public boolean getBtype() {
                if (valueCase_ == 9) {
                    return (Boolean) value_;
                }
                return false;
            }
            /**
             * <code>optional bool btype = 9;</code>
             */
            public Builder setBtype(boolean value) {
                // Makes field 9 the member. Setting false still marks it as set, so hasBtype
                // becomes true.
                valueCase_ = 9;
                value_ = value;

                return this;
            }
            /**
             * <code>optional bool btype = 9;</code>
             */
            public Builder clearBtype() {
                // Has no effect unless field 9 is the set member.
                if (valueCase_ == 9) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // optional bool isNull = 31;
            /**
             * <code>optional bool isNull = 31;</code>
             */
            public boolean hasIsNull() {
                return valueCase_ == 31;
            }
            /**
             * <code>optional bool isNull = 31;</code>
             */
            public boolean getIsNull() {
                if (valueCase_ == 31) {
                    return (Boolean) value_;
                }
                return false;
            }
            /**
             * <code>optional bool isNull = 31;</code>
             */
            public Builder setIsNull(boolean value) {
                // Makes field 31 the member. Setting false still marks it as set, and the value is
                // written with a two-byte tag.
                valueCase_ = 31;
                value_ = value;

                return this;
            }
            /**
             * <code>optional bool isNull = 31;</code>
             */
            public Builder clearIsNull() {
                // Has no effect unless field 31 is the set member.
                if (valueCase_ == 31) {
                    valueCase_ = 0;
                    value_ = null;
                }
                return this;
            }

            // @@protoc_insertion_point(builder_scope:sap.hanavora.proto.PCell)
        }

        static {
            // Creates the shared instance with no member set; initFields does nothing for PCell.
            defaultInstance = new PCell(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:sap.hanavora.proto.PCell)
    }

    /**
     * Read accessors shared by PCell and its Builder, so code that only reads can accept either.
     */
    public interface PCellOrBuilder extends
            // @@protoc_insertion_point(interface_extends:sap.hanavora.proto.PCell)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional int32 i32 = 1;</code>
         */
        boolean hasI32();
        /**
         * <code>optional int32 i32 = 1;</code>
         */
        int getI32();

        /**
         * <code>optional int64 i64 = 2;</code>
         */
        boolean hasI64();
        /**
         * <code>optional int64 i64 = 2;</code>
         */
        long getI64();

        /**
         * <code>optional uint32 u32 = 3;</code>
         */
        boolean hasU32();
        /**
         * <code>optional uint32 u32 = 3;</code>
         */
        int getU32();

        /**
         * <code>optional uint64 u64 = 4;</code>
         */
        boolean hasU64();
        /**
         * <code>optional uint64 u64 = 4;</code>
         */
        long getU64();

        /**
         * <code>optional string s = 5;</code>
         */
        boolean hasS();
        /**
         * <code>optional string s = 5;</code>
         */
        String getS();
        /**
         * <code>optional string s = 5;</code>
         */
        com.google.protobuf.ByteString
        getSBytes();

        /**
         * <code>optional bytes b = 6;</code>
         */
        boolean hasB();
        /**
         * <code>optional bytes b = 6;</code>
         */
        com.google.protobuf.ByteString getB();

        /**
         * <code>optional double lf = 7;</code>
         */
        boolean hasLf();
        /**
         * <code>optional double lf = 7;</code>
         */
        double getLf();

        /**
         * <code>optional float f = 8;</code>
         */
        boolean hasF();
        /**
         * <code>optional float f = 8;</code>
         */
        float getF();

        /**
         * <code>optional bool btype = 9;</code>
         */
        boolean hasBtype();
        /**
         * <code>optional bool btype = 9;</code>
         */
        boolean getBtype();

        /**
         * <code>optional bool isNull = 31;</code>
         */
        boolean hasIsNull();
        /**
         * <code>optional bool isNull = 31;</code>
         */
        boolean getIsNull();
    }



    /**
     * Protobuf type {@code sap.hanavora.proto.PRow}
     */
    public static final class PRow extends
            com.google.protobuf.GeneratedMessageLite implements
            // @@protoc_insertion_point(message_implements:sap.hanavora.proto.PRow)
            PRowOrBuilder {
        // Use PRow.newBuilder() to construct.
        private PRow(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Builder path: the superclass constructor runs, then the unknown bytes are adopted;
            // cell_ is assigned by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance. cell_ stays null until the static initializer runs
         * initFields.
         */
        private PRow(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

        /**
         * The shared empty PRow, compared by identity in Builder.mergeFrom.
         */
        private static final PRow defaultInstance;
        public static PRow getDefaultInstance() {
            return defaultInstance;
        }

        public PRow getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Raw bytes of unrecognised fields, appended after the cells by writeTo.
         */
        private final com.google.protobuf.ByteString unknownFields;
        /**
         * Stream constructor reached through PARSER. Each cell record is parsed as a nested PCell
         * and appended in order, and the list is frozen in the finally block.
         */
        private PRow(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Only bit 0x1 is used, marking that cell_ has been replaced by a fresh ArrayList.
            int mutable_bitField0_ = 0;
            com.google.protobuf.ByteString.Output unknownFieldsOutput =
                    com.google.protobuf.ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag other than 10, including unpacked or fixed-width forms under
                        // other field numbers, is kept as unknown bytes.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 length-delimited (1 << 3 | 2). Each occurrence is one
                        // nested PCell, which readMessage parses with PCell.PARSER inside its own
                        // length limit before appending it.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                cell_ = new java.util.ArrayList<PCell>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            cell_.add(input.readMessage(PCell.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the unfinished row, including the cells read so far, to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every path, so even an unfinished row exposes a read-only list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    cell_ = java.util.Collections.unmodifiableList(cell_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {

                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser whose parsePartialFrom runs the stream constructor.
         */
        public static com.google.protobuf.Parser<PRow> PARSER =
                new com.google.protobuf.AbstractParser<PRow>() {
                    public PRow parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PRow(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<PRow> getParserForType() {
            return PARSER;
        }

        // repeated .sap.hanavora.proto.PCell cell = 1;
        public static final int CELL_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or a read-only wrapper after construction, so accessors
         * return it without copying.
         */
        private java.util.List<PCell> cell_;
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        public java.util.List<PCell> getCellList() {
            return cell_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        public java.util
                .List<? extends PCellOrBuilder>
        getCellOrBuilderList() {
            // Returns the same list typed for PCellOrBuilder readers; nothing is copied.
            return cell_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        public int getCellCount() {
            return cell_.size();
        }
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        public PCell getCell(int index) {
            // Throws from List.get for an index outside 0 to count-1.
            return cell_.get(index);
        }
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        public PCellOrBuilder getCellOrBuilder(
                int index) {
            return cell_.get(index);
        }

        /**
         * Sets cell_ to the shared empty list, so a row without cells reads as empty.
         */
        private void initFields() {
            cell_ = java.util.Collections.emptyList();
        }
        /**
         * -1 means unknown; the first call stores 1, since no field is required.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each cell as a tagged, length-delimited nested message, in list order, then the
         * unknown bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Caches the row size; writeMessage asks each cell for its own size, which each cell
            // caches separately.
            getSerializedSize();
            for (int i = 0; i < cell_.size(); i++) {
                output.writeMessage(1, cell_.get(i));
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Each cell costs its tag byte, a length varint, and its own size. A cell with i32 set to
         * 300 has size 3, so within a row it costs 1 + 1 + 3 = 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < cell_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, cell_.get(i));
            }
            // Unknown bytes count toward the cached total.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass's replacement object.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All static parse entry points delegate to PARSER.
         */
        public static PRow parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PRow parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PRow parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PRow parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PRow parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PRow parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so consecutive rows can share one stream.
         */
        public static PRow parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static PRow parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static PRow parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PRow parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty, independent builder.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Adopts the prototype's read-only cell list, which is copied on the first edit.
         */
        public static Builder newBuilder(PRow prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code sap.hanavora.proto.PRow}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PRow, Builder> implements
                // @@protoc_insertion_point(builder_implements:sap.hanavora.proto.PRow)
                PRowOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets cells to the shared empty list and clears bit 0x1, so the next add allocates
             * afresh.
             */
            public Builder clear() {
                super.clear();
                cell_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * After cloning, both builders share the frozen list, and each copies it before its
             * next edit.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PRow getDefaultInstanceForType() {
                return PRow.getDefaultInstance();
            }

            /**
             * Never throws here, because isInitialized is always true.
             */
            public PRow build() {
                PRow result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Freezes an owned cell list and clears bit 0x1 before handing it to the new row, so
             * later builder edits copy it first.
             */
            public PRow buildPartial() {
                PRow result = new PRow(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    cell_ = java.util.Collections.unmodifiableList(cell_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.cell_ = cell_;
                return result;
            }

            /**
             * Appends the other row's cells after this builder's. An empty builder adopts the
             * other row's read-only list without copying.
             */
            public Builder mergeFrom(PRow other) {
                if (other == PRow.getDefaultInstance()) return this;
                if (!other.cell_.isEmpty()) {
                    if (cell_.isEmpty()) {
                        cell_ = other.cell_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureCellIsMutable();
                        cell_.addAll(other.cell_);
                    }

                }
                // The other row's unknown bytes follow this builder's own.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * No required fields, so a builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole row and merges it. On failure, the cells read before the error are
             * merged before the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PRow parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PRow) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0x1 is used: set while cell_ is a private ArrayList this builder may
             * change.
             */
            private int bitField0_;

            // repeated .sap.hanavora.proto.PCell cell = 1;
            private java.util.List<PCell> cell_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write: the first edit after a clear, merge or build copies the cells into a
             * fresh ArrayList.
             */
            private void ensureCellIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    cell_ = new java.util.ArrayList<PCell>(cell_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public java.util.List<PCell> getCellList() {
                // Returns a read-only view of the current list. It reflects later in-place edits,
                // but not a list swapped in by clear or a copy.
                return java.util.Collections.unmodifiableList(cell_);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public int getCellCount() {
                return cell_.size();
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public PCell getCell(int index) {
                return cell_.get(index);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder setCell(
                    int index, PCell value) {
                // A null cell is rejected before copying; an out-of-range index throws after the
                // copy.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCellIsMutable();
                cell_.set(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder setCell(
                    int index, PCell.Builder builderForValue) {
                // Builds the cell now; later changes to builderForValue do not reach this row.
                // build does not fail for PCell.
                ensureCellIsMutable();
                cell_.set(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder addCell(PCell value) {
                // A null cell is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCellIsMutable();
                cell_.add(value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder addCell(
                    int index, PCell value) {
                // Inserts at index and shifts later cells right. index may equal the size, which
                // appends.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCellIsMutable();
                cell_.add(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder addCell(
                    PCell.Builder builderForValue) {
                // Builds the cell immediately and appends it; the builder stays independent of
                // this row.
                ensureCellIsMutable();
                cell_.add(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder addCell(
                    int index, PCell.Builder builderForValue) {
                // Builds the cell, then inserts it at index, shifting later cells.
                ensureCellIsMutable();
                cell_.add(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder addAllCell(
                    Iterable<? extends PCell> values) {
                // Copies first if needed, then appends each cell in iteration order through the
                // superclass helper.
                ensureCellIsMutable();
                super.addAll(values, cell_);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder clearCell() {
                // Drops the list instead of emptying it, because a built row may still hold it.
                cell_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
             */
            public Builder removeCell(int index) {
                // Copies the list first, then removes the cell at index and shifts later cells
                // left. An invalid index throws after the copy.
                ensureCellIsMutable();
                cell_.remove(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:sap.hanavora.proto.PRow)
        }

        static {
            // Creates the shared instance, then gives it the shared empty cell list.
            defaultInstance = new PRow(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:sap.hanavora.proto.PRow)
    }

    /**
     * Read accessors shared by PRow and its Builder. Only the plain cell accessors are declared
     * here; getCellOrBuilder exists on PRow itself.
     */
    public interface PRowOrBuilder extends
            // @@protoc_insertion_point(interface_extends:sap.hanavora.proto.PRow)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        java.util.List<PCell>
        getCellList();
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        PCell getCell(int index);
        /**
         * <code>repeated .sap.hanavora.proto.PCell cell = 1;</code>
         */
        int getCellCount();
    }



    /**
     * Protobuf type {@code sap.hanavora.proto.PTable}
     */
    public static final class PTable extends
            com.google.protobuf.GeneratedMessageLite implements
            // @@protoc_insertion_point(message_implements:sap.hanavora.proto.PTable)
            PTableOrBuilder {
        // Use PTable.newBuilder() to construct.
        private PTable(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Builder path: the superclass constructor runs, then the unknown bytes are adopted.
            // Scalars, presence bits and lists are assigned by Builder.buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance. The lists stay null until the static initializer runs
         * initFields.
         */
        private PTable(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

        /**
         * The shared empty PTable, compared by identity in Builder.mergeFrom.
         */
        private static final PTable defaultInstance;
        public static PTable getDefaultInstance() {
            return defaultInstance;
        }

        public PTable getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Raw bytes of unrecognised fields and unrecognised enum numbers, appended by writeTo
         * after all known fields.
         */
        private final com.google.protobuf.ByteString unknownFields;
        /**
         * Stream constructor reached through PARSER. Scalars overwrite on repeat, so the last
         * value wins. Enum numbers and nested messages are appended in arrival order, and all
         * lists are frozen in the finally block.
         */
        private PTable(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Holds list ownership bits 0x10 to 0x100. They deliberately match the Builder's
            // layout, where bits 0x1 to 0x8 are the scalar presence bits the parser sets on
            // bitField0_.
            int mutable_bitField0_ = 0;
            com.google.protobuf.ByteString.Output unknownFieldsOutput =
                    com.google.protobuf.ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags not listed, such as unpacked forms of nested messages under other
                        // numbers, go to unknown bytes.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. The presence bit is set even for the value
                        // 0, so hasOffset reports an explicit 0 as present.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            offset_ = input.readUInt64();
                            break;
                        }
                        // Tag 16 is field 2. The presence bit 0x2 is set before the value is read.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            limit_ = input.readUInt64();
                            break;
                        }
                        // Tag 24 is field 3, with presence bit 0x4. A repeated occurrence replaces
                        // the earlier value.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            rowCount_ = input.readUInt64();
                            break;
                        }
                        // Tag 32 is field 4, with presence bit 0x8.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            colCount_ = input.readUInt64();
                            break;
                        }
                        // Tag 40 is field 5 unpacked (5 << 3 | 0). A number valueOf does not know
                        // is re-encoded, tag then number, into the unknown bytes. For example, 11
                        // leaves columnTypes_ unchanged and adds tag 40 and 11 to unknownFields.
                        case 40: {
                            int rawValue = input.readEnum();
                            COLUMN_TYPE value = COLUMN_TYPE.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                    columnTypes_ = new java.util.ArrayList<COLUMN_TYPE>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                columnTypes_.add(value);
                            }
                            break;
                        }
                        // Tag 42 is the packed form of columnTypes. Known values are appended in
                        // input order; an unknown number is kept as an unpacked field, under tag 40.
                        case 42: {
                            // The payload length bounds the loop through pushLimit; popLimit
                            // restores the outer limit once every entry is consumed.
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while(input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                COLUMN_TYPE value = COLUMN_TYPE.valueOf(rawValue);
                                if (value == null) {
                                    unknownFieldsCodedOutput.writeRawVarint32(40);
                                    unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                        columnTypes_ = new java.util.ArrayList<COLUMN_TYPE>();
                                        mutable_bitField0_ |= 0x00000010;
                                    }
                                    columnTypes_.add(value);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tag 48 is field 6 unpacked (6 << 3 | 0), handled like field 5. Unknown
                        // numbers keep tag 48 in the unknown bytes.
                        case 48: {
                            int rawValue = input.readEnum();
                            COLUMN_TYPE value = COLUMN_TYPE.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                    valueReferenceTypes_ = new java.util.ArrayList<COLUMN_TYPE>();
                                    mutable_bitField0_ |= 0x00000020;
                                }
                                valueReferenceTypes_.add(value);
                            }
                            break;
                        }
                        // Tag 50 is the packed form of field 6. As with field 5, known numbers are
                        // appended in order, while an unknown number is stored as an unpacked
                        // tag-48 entry.
                        case 50: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while(input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                COLUMN_TYPE value = COLUMN_TYPE.valueOf(rawValue);
                                if (value == null) {
                                    unknownFieldsCodedOutput.writeRawVarint32(48);
                                    unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                        valueReferenceTypes_ = new java.util.ArrayList<COLUMN_TYPE>();
                                        mutable_bitField0_ |= 0x00000020;
                                    }
                                    valueReferenceTypes_.add(value);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tag 58 is field 7 length-delimited: each occurrence is one nested
                        // PColumn, parsed with PColumn.PARSER and appended to columns_.
                        case 58: {
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                columns_ = new java.util.ArrayList<PColumn>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            columns_.add(input.readMessage(PColumn.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 66 is field 8: each occurrence is one nested PRow, appended to rows_
                        // in order.
                        case 66: {
                            if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                                rows_ = new java.util.ArrayList<PRow>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            rows_.add(input.readMessage(PRow.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 74 is field 9: another list of PColumn messages, parsed the same way
                        // as columns_ but kept separately in dicts_.
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                dicts_ = new java.util.ArrayList<PColumn>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            dicts_.add(input.readMessage(PColumn.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the unfinished table, with the scalars and list entries read so far, to
                // the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every path, so even an unfinished table exposes read-only lists. Only
                // lists this constructor created are wrapped.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    columnTypes_ = java.util.Collections.unmodifiableList(columnTypes_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    valueReferenceTypes_ = java.util.Collections.unmodifiableList(valueReferenceTypes_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    columns_ = java.util.Collections.unmodifiableList(columns_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    rows_ = java.util.Collections.unmodifiableList(rows_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    dicts_ = java.util.Collections.unmodifiableList(dicts_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {

                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser whose parsePartialFrom runs the stream constructor.
         */
        public static com.google.protobuf.Parser<PTable> PARSER =
                new com.google.protobuf.AbstractParser<PTable>() {
                    public PTable parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PTable(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<PTable> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the optional scalars: 0x1 offset, 0x2 limit, 0x4 rowCount, 0x8
         * colCount. The parser sets them, or buildPartial copies them, and has* methods and
         * writeTo test them.
         */
        private int bitField0_;
        // optional uint64 offset = 1;
        public static final int OFFSET_FIELD_NUMBER = 1;
        /**
         * 0 when absent; hasOffset, not the value, tells an explicit 0 from a missing field.
         */
        private long offset_;
        /**
         * <code>optional uint64 offset = 1;</code>
         */
        public boolean hasOffset() {
            // True when the input or builder supplied the field, even with value 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional uint64 offset = 1;</code>
         */
        public long getOffset() {
            // The uint64 value in a long, so values above Long.MAX_VALUE read as negative.
            return offset_;
        }

        // optional uint64 limit = 2;
        public static final int LIMIT_FIELD_NUMBER = 2;
        /**
         * 0 when absent; check hasLimit to tell an explicit 0 from a missing field.
         */
        private long limit_;
        /**
         * <code>optional uint64 limit = 2;</code>
         */
        public boolean hasLimit() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional uint64 limit = 2;</code>
         */
        public long getLimit() {
            // The uint64 value in a long, negative for values above Long.MAX_VALUE.
            return limit_;
        }

        // optional uint64 rowCount = 3;
        public static final int ROW_COUNT_FIELD_NUMBER = 3;
        /**
         * 0 when absent. Nothing in this class checks it against rowsCount.
         */
        private long rowCount_;
        /**
         * <code>optional uint64 rowCount = 3;</code>
         */
        public boolean hasRowCount() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional uint64 rowCount = 3;</code>
         */
        public long getRowCount() {
            return rowCount_;
        }

        // optional uint64 colCount = 4;
        public static final int COL_COUNT_FIELD_NUMBER = 4;
        /**
         * 0 when absent. Nothing in this class checks it against columnsCount or columnTypesCount.
         */
        private long colCount_;
        /**
         * <code>optional uint64 colCount = 4;</code>
         */
        public boolean hasColCount() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional uint64 colCount = 4;</code>
         */
        public long getColCount() {
            return colCount_;
        }

        // repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;
        public static final int COLUMN_TYPES_FIELD_NUMBER = 5;
        /**
         * Holds only constants valueOf recognised. Unknown numbers from the input live in
         * unknownFields instead.
         */
        private java.util.List<COLUMN_TYPE> columnTypes_;
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
         */
        public java.util.List<COLUMN_TYPE> getColumnTypesList() {
            return columnTypes_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
         */
        public int getColumnTypesCount() {
            return columnTypes_.size();
        }
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
         */
        public COLUMN_TYPE getColumnTypes(int index) {
            // Throws from List.get for an index outside 0 to count-1.
            return columnTypes_.get(index);
        }
        /**
         * Packed payload length of columnTypes, filled by getSerializedSize and written by writeTo
         * after tag 42.
         */
        private int columnTypesMemoizedSerializedSize = -1;

        // repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;
        public static final int VALUE_REFERENCE_TYPES_FIELD_NUMBER = 6;
        /**
         * Holds recognised enum constants from tags 48 and 50, in arrival order.
         */
        private java.util.List<COLUMN_TYPE> valueReferenceTypes_;
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
         */
        public java.util.List<COLUMN_TYPE> getValueReferenceTypesList() {
            return valueReferenceTypes_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
         */
        public int getValueReferenceTypesCount() {
            return valueReferenceTypes_.size();
        }
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
         */
        public COLUMN_TYPE getValueReferenceTypes(int index) {
            return valueReferenceTypes_.get(index);
        }
        /**
         * Packed payload length of valueReferenceTypes, written after tag 50.
         */
        private int valueReferenceTypesMemoizedSerializedSize = -1;

        // repeated .sap.hanavora.proto.PColumn columns = 7;
        public static final int COLUMNS_FIELD_NUMBER = 7;
        /**
         * Either the shared empty list or a read-only wrapper, holding PColumn messages from tag
         * 58.
         */
        private java.util.List<PColumn> columns_;
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        public java.util.List<PColumn> getColumnsList() {
            return columns_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        public java.util
                .List<? extends PColumnOrBuilder>
        getColumnsOrBuilderList() {
            // The same list, typed for PColumnOrBuilder readers; nothing is copied.
            return columns_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        public int getColumnsCount() {
            return columns_.size();
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        public PColumn getColumns(int index) {
            return columns_.get(index);
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        public PColumnOrBuilder getColumnsOrBuilder(
                int index) {
            return columns_.get(index);
        }

        // repeated .sap.hanavora.proto.PRow rows = 8;
        public static final int ROWS_FIELD_NUMBER = 8;
        /**
         * Either the shared empty list or a read-only wrapper, holding PRow messages from tag 66.
         */
        private java.util.List<PRow> rows_;
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        public java.util.List<PRow> getRowsList() {
            return rows_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        public java.util
                .List<? extends PRowOrBuilder>
        getRowsOrBuilderList() {
            // The same rows list, typed for PRowOrBuilder readers.
            return rows_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        public int getRowsCount() {
            return rows_.size();
        }
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        public PRow getRows(int index) {
            return rows_.get(index);
        }
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        public PRowOrBuilder getRowsOrBuilder(
                int index) {
            return rows_.get(index);
        }

        // repeated .sap.hanavora.proto.PColumn dicts = 9;
        public static final int DICTS_FIELD_NUMBER = 9;
        /**
         * Holds PColumn messages from tag 74, kept apart from columns_ even though they share a
         * type.
         */
        private java.util.List<PColumn> dicts_;
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        public java.util.List<PColumn> getDictsList() {
            return dicts_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        public java.util
                .List<? extends PColumnOrBuilder>
        getDictsOrBuilderList() {
            // The same dicts list, typed for PColumnOrBuilder readers.
            return dicts_;
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        public int getDictsCount() {
            return dicts_.size();
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        public PColumn getDicts(int index) {
            return dicts_.get(index);
        }
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        public PColumnOrBuilder getDictsOrBuilder(
                int index) {
            return dicts_.get(index);
        }

        /**
         * Zeroes every scalar and sets every list to the shared empty list. Presence bits are left
         * clear, so a fresh table reports nothing present.
         */
        private void initFields() {
            offset_ = 0L;
            limit_ = 0L;
            rowCount_ = 0L;
            colCount_ = 0L;
            columnTypes_ = java.util.Collections.emptyList();
            valueReferenceTypes_ = java.util.Collections.emptyList();
            columns_ = java.util.Collections.emptyList();
            rows_ = java.util.Collections.emptyList();
            dicts_ = java.util.Collections.emptyList();
        }
        /**
         * -1 means unknown; the first call stores 1, since no field is required.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes scalars only when their presence bit is set and packs both enum lists. Recognised
         * enum numbers are written in list order, and unknown ones come out of unknownFields at
         * the very end. For example, a packed input of 1, 11, 2 is rewritten as packed 1, 2
         * followed later by tag 40 and 11.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Must run first, because the packed enum prefixes below read the payload lengths it
            // stores.
            getSerializedSize();
            // An explicit 0 is written when present, since only the presence bit decides.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, offset_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, limit_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, rowCount_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, colCount_);
            }
            // Tag 42 plus the stored payload length, written only for a non-empty list.
            if (getColumnTypesList().size() > 0) {
                output.writeRawVarint32(42);
                output.writeRawVarint32(columnTypesMemoizedSerializedSize);
            }
            for (int i = 0; i < columnTypes_.size(); i++) {
                // Writes each constant's wire number, not its ordinal, as a varint.
                output.writeEnumNoTag(columnTypes_.get(i).getNumber());
            }
            // Tag 50 plus the stored payload length for valueReferenceTypes.
            if (getValueReferenceTypesList().size() > 0) {
                output.writeRawVarint32(50);
                output.writeRawVarint32(valueReferenceTypesMemoizedSerializedSize);
            }
            for (int i = 0; i < valueReferenceTypes_.size(); i++) {
                output.writeEnumNoTag(valueReferenceTypes_.get(i).getNumber());
            }
            // Each column is a separate tag-7 nested message whose length comes from the column's
            // own cached size.
            for (int i = 0; i < columns_.size(); i++) {
                output.writeMessage(7, columns_.get(i));
            }
            // Each row is a separate tag-8 nested message, in list order.
            for (int i = 0; i < rows_.size(); i++) {
                output.writeMessage(8, rows_.get(i));
            }
            // Each dict is a separate tag-9 nested message, in list order.
            for (int i = 0; i < dicts_.size(); i++) {
                output.writeMessage(9, dicts_.get(i));
            }
            // Unknown fields and unknown enum numbers are appended unchanged.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Computes and caches the full encoded length, storing the two packed enum payload lengths
         * along the way. For example, offset 5 costs computeUInt64Size(1, 5) = 2 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A present scalar costs a one-byte tag plus its varint. A value past Long.MAX_VALUE,
            // held as negative, costs 10 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(1, offset_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(2, limit_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(3, rowCount_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(4, colCount_);
            }
            {
                // Each wire number from 1 to 10 encodes in one byte. The list CT_I32, CT_S,
                // CT_EMPTY gives dataSize 3, and with a tag byte and a length byte the field costs
                // 5.
                int dataSize = 0;
                for (int i = 0; i < columnTypes_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(columnTypes_.get(i).getNumber());
                }
                size += dataSize;
                // An empty list adds nothing, matching writeTo, which omits the field entirely.
                if (!getColumnTypesList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeRawVarint32Size(dataSize);
                }
                columnTypesMemoizedSerializedSize = dataSize;
            }
            {
                // Same sizing for valueReferenceTypes, whose tag 50 is also one byte.
                int dataSize = 0;
                for (int i = 0; i < valueReferenceTypes_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(valueReferenceTypes_.get(i).getNumber());
                }
                size += dataSize;
                if (!getValueReferenceTypesList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeRawVarint32Size(dataSize);
                }
                valueReferenceTypesMemoizedSerializedSize = dataSize;
            }
            // Each nested message adds its tag byte, a length varint and its own cached size.
            for (int i = 0; i < columns_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, columns_.get(i));
            }
            for (int i = 0; i < rows_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, rows_.get(i));
            }
            for (int i = 0; i < dicts_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, dicts_.get(i));
            }
            // Unknown bytes, including unrecognised enum numbers, count toward the total.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass's replacement object.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All static parse entry points delegate to PARSER.
         */
        public static PTable parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PTable parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PTable parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PTable parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PTable parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PTable parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so consecutive tables can share one stream.
         */
        public static PTable parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static PTable parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static PTable parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PTable parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a new, empty, independent builder.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies present scalars and adopts the prototype's read-only lists, which are copied on
         * first edit.
         */
        public static Builder newBuilder(PTable prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code sap.hanavora.proto.PTable}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PTable, Builder> implements
                // @@protoc_insertion_point(builder_implements:sap.hanavora.proto.PTable)
                PTableOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes the scalars and clears presence bits 0x1 to 0x8, then resets each list and
             * clears ownership bits 0x10 to 0x100. One int carries both kinds of bit.
             */
            public Builder clear() {
                super.clear();
                offset_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                limit_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                rowCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                colCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                columnTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                valueReferenceTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                columns_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                rows_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                dicts_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            /**
             * After cloning, both builders share the frozen lists, and each copies a list before
             * editing it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public PTable getDefaultInstanceForType() {
                return PTable.getDefaultInstance();
            }

            /**
             * Never throws here, because isInitialized is always true.
             */
            public PTable build() {
                PTable result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits 0x1 to 0x8 into the message. Ownership bits never reach it.
             * Scalar values are copied whether or not they are present, so an absent scalar
             * carries its 0 from clear or clear*.
             */
            public PTable buildPartial() {
                PTable result = new PTable(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.offset_ = offset_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.limit_ = limit_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.rowCount_ = rowCount_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.colCount_ = colCount_;
                // Each owned list is frozen and its ownership bit cleared before the message takes
                // it, so later builder edits copy first.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    columnTypes_ = java.util.Collections.unmodifiableList(columnTypes_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.columnTypes_ = columnTypes_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    valueReferenceTypes_ = java.util.Collections.unmodifiableList(valueReferenceTypes_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.valueReferenceTypes_ = valueReferenceTypes_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    columns_ = java.util.Collections.unmodifiableList(columns_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.columns_ = columns_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    rows_ = java.util.Collections.unmodifiableList(rows_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.rows_ = rows_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    dicts_ = java.util.Collections.unmodifiableList(dicts_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.dicts_ = dicts_;
                // The message receives only presence bits, so its has* methods match the builder's
                // at build time.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars are overwritten only where the other table has them present, including an
             * explicit 0. Lists are appended after this builder's elements, and an empty builder
             * list adopts the other's read-only list.
             */
            public Builder mergeFrom(PTable other) {
                if (other == PTable.getDefaultInstance()) return this;
                // An absent offset in the other table leaves this builder's value and presence bit
                // untouched.
                if (other.hasOffset()) {
                    setOffset(other.getOffset());
                }
                if (other.hasLimit()) {
                    setLimit(other.getLimit());
                }
                if (other.hasRowCount()) {
                    setRowCount(other.getRowCount());
                }
                if (other.hasColCount()) {
                    setColCount(other.getColCount());
                }
                // For example, a builder holding CT_I32 merged with a table holding CT_S ends with
                // CT_I32, CT_S.
                if (!other.columnTypes_.isEmpty()) {
                    if (columnTypes_.isEmpty()) {
                        columnTypes_ = other.columnTypes_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureColumnTypesIsMutable();
                        columnTypes_.addAll(other.columnTypes_);
                    }

                }
                if (!other.valueReferenceTypes_.isEmpty()) {
                    if (valueReferenceTypes_.isEmpty()) {
                        valueReferenceTypes_ = other.valueReferenceTypes_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureValueReferenceTypesIsMutable();
                        valueReferenceTypes_.addAll(other.valueReferenceTypes_);
                    }

                }
                if (!other.columns_.isEmpty()) {
                    if (columns_.isEmpty()) {
                        columns_ = other.columns_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureColumnsIsMutable();
                        columns_.addAll(other.columns_);
                    }

                }
                if (!other.rows_.isEmpty()) {
                    if (rows_.isEmpty()) {
                        rows_ = other.rows_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureRowsIsMutable();
                        rows_.addAll(other.rows_);
                    }

                }
                if (!other.dicts_.isEmpty()) {
                    if (dicts_.isEmpty()) {
                        dicts_ = other.dicts_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureDictsIsMutable();
                        dicts_.addAll(other.dicts_);
                    }

                }
                // The other table's unknown bytes, including any unknown enum numbers, follow this
                // builder's own.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * No required fields, so a builder is always buildable.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole table and merges it. On failure, the partly read table is still
             * merged before the exception propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PTable parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PTable) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Serves two roles: bits 0x1 to 0x8 record which scalars are present, and bits 0x10 to
             * 0x100 record which lists are private ArrayLists this builder may change.
             */
            private int bitField0_;

            // optional uint64 offset = 1;
            private long offset_ ;
            /**
             * <code>optional uint64 offset = 1;</code>
             */
            public boolean hasOffset() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional uint64 offset = 1;</code>
             */
            public long getOffset() {
                return offset_;
            }
            /**
             * <code>optional uint64 offset = 1;</code>
             */
            public Builder setOffset(long value) {
                // Any long is accepted, since uint64 values above Long.MAX_VALUE arrive as
                // negatives. The field is marked present even for 0.
                bitField0_ |= 0x00000001;
                offset_ = value;

                return this;
            }
            /**
             * <code>optional uint64 offset = 1;</code>
             */
            public Builder clearOffset() {
                // Clears presence and resets the value to 0, so the built table omits the field.
                bitField0_ = (bitField0_ & ~0x00000001);
                offset_ = 0L;

                return this;
            }

            // optional uint64 limit = 2;
            private long limit_ ;
            /**
             * <code>optional uint64 limit = 2;</code>
             */
            public boolean hasLimit() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional uint64 limit = 2;</code>
             */
            public long getLimit() {
                return limit_;
            }
            /**
             * <code>optional uint64 limit = 2;</code>
             */
            public Builder setLimit(long value) {
                // Marks limit as present and stores the value; 0 is a valid present value.
                bitField0_ |= 0x00000002;
                limit_ = value;

                return this;
            }
            /**
             * <code>optional uint64 limit = 2;</code>
             */
            public Builder clearLimit() {
                // Clears presence bit 0x2 and resets limit to 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                limit_ = 0L;

                return this;
            }

            // optional uint64 rowCount = 3;
            private long rowCount_ ;
            /**
             * <code>optional uint64 rowCount = 3;</code>
             */
            public boolean hasRowCount() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional uint64 rowCount = 3;</code>
             */
            public long getRowCount() {
                return rowCount_;
            }
            /**
             * <code>optional uint64 rowCount = 3;</code>
             */
            public Builder setRowCount(long value) {
                // Marks rowCount as present. The value is not compared with the number of rows
                // added.
                bitField0_ |= 0x00000004;
                rowCount_ = value;

                return this;
            }
            /**
             * <code>optional uint64 rowCount = 3;</code>
             */
            public Builder clearRowCount() {
                // Clears presence bit 0x4 and resets rowCount to 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                rowCount_ = 0L;

                return this;
            }

            // optional uint64 colCount = 4;
            private long colCount_ ;
            /**
             * <code>optional uint64 colCount = 4;</code>
             */
            public boolean hasColCount() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional uint64 colCount = 4;</code>
             */
            public long getColCount() {
                return colCount_;
            }
            /**
             * <code>optional uint64 colCount = 4;</code>
             */
            public Builder setColCount(long value) {
                // Marks colCount as present. The value is not compared with the number of columns
                // added.
                bitField0_ |= 0x00000008;
                colCount_ = value;

                return this;
            }
            /**
             * <code>optional uint64 colCount = 4;</code>
             */
            public Builder clearColCount() {
                // Clears presence bit 0x8 and resets colCount to 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                colCount_ = 0L;

                return this;
            }

            // repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;
            private java.util.List<COLUMN_TYPE> columnTypes_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for columnTypes, guarded by bit 0x10, which sits just above the scalar
             * presence bits.
             */
            private void ensureColumnTypesIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    columnTypes_ = new java.util.ArrayList<COLUMN_TYPE>(columnTypes_);
                    bitField0_ |= 0x00000010;
                }
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public java.util.List<COLUMN_TYPE> getColumnTypesList() {
                // Returns a read-only view; it does not follow a list swapped in by clear or a
                // copy.
                return java.util.Collections.unmodifiableList(columnTypes_);
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public int getColumnTypesCount() {
                return columnTypes_.size();
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public COLUMN_TYPE getColumnTypes(int index) {
                return columnTypes_.get(index);
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public Builder setColumnTypes(
                    int index, COLUMN_TYPE value) {
                // A null constant is rejected before copying, because writeTo calls getNumber on
                // every entry.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureColumnTypesIsMutable();
                columnTypes_.set(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public Builder addColumnTypes(COLUMN_TYPE value) {
                // Rejects null, then appends the constant after copying the list if it is shared.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureColumnTypesIsMutable();
                columnTypes_.add(value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public Builder addAllColumnTypes(
                    Iterable<? extends COLUMN_TYPE> values) {
                // Copies first if needed, then appends each constant through the superclass
                // helper.
                ensureColumnTypesIsMutable();
                super.addAll(values, columnTypes_);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
             */
            public Builder clearColumnTypes() {
                // Drops the list and clears bit 0x10; presence bits are untouched.
                columnTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            // repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;
            private java.util.List<COLUMN_TYPE> valueReferenceTypes_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for valueReferenceTypes, guarded by bit 0x20.
             */
            private void ensureValueReferenceTypesIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    valueReferenceTypes_ = new java.util.ArrayList<COLUMN_TYPE>(valueReferenceTypes_);
                    bitField0_ |= 0x00000020;
                }
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public java.util.List<COLUMN_TYPE> getValueReferenceTypesList() {
                return java.util.Collections.unmodifiableList(valueReferenceTypes_);
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public int getValueReferenceTypesCount() {
                return valueReferenceTypes_.size();
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public COLUMN_TYPE getValueReferenceTypes(int index) {
                return valueReferenceTypes_.get(index);
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public Builder setValueReferenceTypes(
                    int index, COLUMN_TYPE value) {
                // A null constant is rejected before copying, so the list is left unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValueReferenceTypesIsMutable();
                valueReferenceTypes_.set(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public Builder addValueReferenceTypes(COLUMN_TYPE value) {
                // Rejects null, then appends after copying the list if it is shared.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureValueReferenceTypesIsMutable();
                valueReferenceTypes_.add(value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public Builder addAllValueReferenceTypes(
                    Iterable<? extends COLUMN_TYPE> values) {
                ensureValueReferenceTypesIsMutable();
                super.addAll(values, valueReferenceTypes_);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
             */
            public Builder clearValueReferenceTypes() {
                // Drops the list and clears bit 0x20.
                valueReferenceTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            // repeated .sap.hanavora.proto.PColumn columns = 7;
            private java.util.List<PColumn> columns_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for columns, guarded by bit 0x40.
             */
            private void ensureColumnsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    columns_ = new java.util.ArrayList<PColumn>(columns_);
                    bitField0_ |= 0x00000040;
                }
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public java.util.List<PColumn> getColumnsList() {
                return java.util.Collections.unmodifiableList(columns_);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public int getColumnsCount() {
                return columns_.size();
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public PColumn getColumns(int index) {
                return columns_.get(index);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder setColumns(
                    int index, PColumn value) {
                // A null column is rejected before copying; an out-of-range index throws after the
                // copy.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureColumnsIsMutable();
                columns_.set(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder setColumns(
                    int index, PColumn.Builder builderForValue) {
                // Builds the column now; later changes to builderForValue do not reach this table.
                ensureColumnsIsMutable();
                columns_.set(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder addColumns(PColumn value) {
                // Rejects null, then appends the column after copying the list if it is shared.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureColumnsIsMutable();
                columns_.add(value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder addColumns(
                    int index, PColumn value) {
                // Inserts at index and shifts later columns right; an index equal to the size
                // appends.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureColumnsIsMutable();
                columns_.add(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder addColumns(
                    PColumn.Builder builderForValue) {
                // Builds the column immediately and appends it.
                ensureColumnsIsMutable();
                columns_.add(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder addColumns(
                    int index, PColumn.Builder builderForValue) {
                ensureColumnsIsMutable();
                columns_.add(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder addAllColumns(
                    Iterable<? extends PColumn> values) {
                // Copies first if needed, then appends each column in iteration order.
                ensureColumnsIsMutable();
                super.addAll(values, columns_);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder clearColumns() {
                // Drops the list and clears bit 0x40.
                columns_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
             */
            public Builder removeColumns(int index) {
                // Copies first, then removes and shifts later columns left. An invalid index
                // throws after the copy.
                ensureColumnsIsMutable();
                columns_.remove(index);
                return this;
            }

            // repeated .sap.hanavora.proto.PRow rows = 8;
            private java.util.List<PRow> rows_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for rows, guarded by bit 0x80.
             */
            private void ensureRowsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    rows_ = new java.util.ArrayList<PRow>(rows_);
                    bitField0_ |= 0x00000080;
                }
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public java.util.List<PRow> getRowsList() {
                return java.util.Collections.unmodifiableList(rows_);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public int getRowsCount() {
                return rows_.size();
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public PRow getRows(int index) {
                return rows_.get(index);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder setRows(
                    int index, PRow value) {
                // A null row is rejected before copying; an out-of-range index throws after the
                // copy.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRowsIsMutable();
                rows_.set(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder setRows(
                    int index, PRow.Builder builderForValue) {
                // Builds the row now, detaching it from builderForValue.
                ensureRowsIsMutable();
                rows_.set(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder addRows(PRow value) {
                // Rejects null, then appends the row after copying the list if it is shared.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRowsIsMutable();
                rows_.add(value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder addRows(
                    int index, PRow value) {
                // Inserts at index, shifting later rows right.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRowsIsMutable();
                rows_.add(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder addRows(
                    PRow.Builder builderForValue) {
                // Builds the row immediately and appends it.
                ensureRowsIsMutable();
                rows_.add(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder addRows(
                    int index, PRow.Builder builderForValue) {
                ensureRowsIsMutable();
                rows_.add(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder addAllRows(
                    Iterable<? extends PRow> values) {
                // Copies first if needed, then appends each row in iteration order.
                ensureRowsIsMutable();
                super.addAll(values, rows_);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder clearRows() {
                // Drops the list and clears bit 0x80.
                rows_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
             */
            public Builder removeRows(int index) {
                // Copies first, then removes the row at index. An invalid index throws after the
                // copy.
                ensureRowsIsMutable();
                rows_.remove(index);
                return this;
            }

            // repeated .sap.hanavora.proto.PColumn dicts = 9;
            private java.util.List<PColumn> dicts_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write for dicts, guarded by bit 0x100, the highest bit this builder uses.
             */
            private void ensureDictsIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    dicts_ = new java.util.ArrayList<PColumn>(dicts_);
                    bitField0_ |= 0x00000100;
                }
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public java.util.List<PColumn> getDictsList() {
                return java.util.Collections.unmodifiableList(dicts_);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public int getDictsCount() {
                return dicts_.size();
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public PColumn getDicts(int index) {
                return dicts_.get(index);
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder setDicts(
                    int index, PColumn value) {
                // A null dict is rejected before copying.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDictsIsMutable();
                dicts_.set(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder setDicts(
                    int index, PColumn.Builder builderForValue) {
                // Builds the column now and stores it at index.
                ensureDictsIsMutable();
                dicts_.set(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder addDicts(PColumn value) {
                // Rejects null, then appends after copying the list if it is shared.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDictsIsMutable();
                dicts_.add(value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder addDicts(
                    int index, PColumn value) {
                // Inserts at index, shifting later dicts right.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDictsIsMutable();
                dicts_.add(index, value);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder addDicts(
                    PColumn.Builder builderForValue) {
                // Builds the column immediately and appends it to dicts.
                ensureDictsIsMutable();
                dicts_.add(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder addDicts(
                    int index, PColumn.Builder builderForValue) {
                ensureDictsIsMutable();
                dicts_.add(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder addAllDicts(
                    Iterable<? extends PColumn> values) {
                // Copies first if needed, then appends each column in iteration order.
                ensureDictsIsMutable();
                super.addAll(values, dicts_);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder clearDicts() {
                // Drops the list and clears bit 0x100.
                dicts_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }
            /**
             * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
             */
            public Builder removeDicts(int index) {
                // Copies first, then removes the dict at index; an invalid index throws after the
                // copy.
                ensureDictsIsMutable();
                dicts_.remove(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:sap.hanavora.proto.PTable)
        }

        static {
            // Creates the shared instance, then zeroes its scalars and gives it the shared empty
            // lists. Its presence bits stay clear.
            defaultInstance = new PTable(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:sap.hanavora.proto.PTable)
    }

    /**
     * Read accessors shared by PTable and its Builder, so code that only reads table data can
     * accept either. The OrBuilder list accessors are declared only on PTable itself.
     */
    public interface PTableOrBuilder extends
            // @@protoc_insertion_point(interface_extends:sap.hanavora.proto.PTable)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional uint64 offset = 1;</code>
         */
        boolean hasOffset();
        /**
         * <code>optional uint64 offset = 1;</code>
         */
        long getOffset();

        /**
         * <code>optional uint64 limit = 2;</code>
         */
        boolean hasLimit();
        /**
         * <code>optional uint64 limit = 2;</code>
         */
        long getLimit();

        /**
         * <code>optional uint64 rowCount = 3;</code>
         */
        boolean hasRowCount();
        /**
         * <code>optional uint64 rowCount = 3;</code>
         */
        long getRowCount();

        /**
         * <code>optional uint64 colCount = 4;</code>
         */
        boolean hasColCount();
        /**
         * <code>optional uint64 colCount = 4;</code>
         */
        long getColCount();

        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
         */
        java.util.List<COLUMN_TYPE> getColumnTypesList();
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
         */
        int getColumnTypesCount();
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE columnTypes = 5;</code>
         */
        COLUMN_TYPE getColumnTypes(int index);

        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
         */
        java.util.List<COLUMN_TYPE> getValueReferenceTypesList();
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
         */
        int getValueReferenceTypesCount();
        /**
         * <code>repeated .sap.hanavora.proto.COLUMN_TYPE valueReferenceTypes = 6;</code>
         */
        COLUMN_TYPE getValueReferenceTypes(int index);

        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        java.util.List<PColumn>
        getColumnsList();
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        PColumn getColumns(int index);
        /**
         * <code>repeated .sap.hanavora.proto.PColumn columns = 7;</code>
         */
        int getColumnsCount();

        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        java.util.List<PRow>
        getRowsList();
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        PRow getRows(int index);
        /**
         * <code>repeated .sap.hanavora.proto.PRow rows = 8;</code>
         */
        int getRowsCount();

        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        java.util.List<PColumn>
        getDictsList();
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        PColumn getDicts(int index);
        /**
         * <code>repeated .sap.hanavora.proto.PColumn dicts = 9;</code>
         */
        int getDictsCount();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
