/*
 * Wraps a native database library behind IHanaVora: each method turns Java arguments into JNA
 * native memory or by-reference cells, calls the matching entry on one HLLibraryDirect binding,
 * and passes the return code to checkException, which turns any code other than OK_ into a
 * VoraException. The constructor calls v2_init, and init_session then opens sessions with a
 * serialized Config.PConfig built from the constructor's memory limits. A query run against a
 * Context returns a QueryResult handle, which the metadata, data, line-count, skip and print
 * methods read from until v2_query_result_free releases it.
 */
package sap.hanavora.jdbc.driver.inproc.hlapi;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.HLCode;
import sap.hanavora.jdbc.driver.HLMessage;
import sap.hanavora.jdbc.driver.Int64_t;
import sap.hanavora.jdbc.driver.TraceCallback;
import sap.hanavora.proto.Config;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;
import sap.hanavora.proto.TraceLevel;

public class HanaVora implements IHanaVora {
  /**
   * Charset name string2Native uses for the SQL text and session names sent to the native side.
   */
  protected static final String JNA_ENCODING_CHARSET = "utf8";

  /**
   * The one native binding, created in the constructor, that every call in this class goes
   * through.
   */
  private final HLLibrary ndbv2;

  /**
   * Memory limits kept from construction and copied into the PConfig of every session that
   * init_session opens.
   */
  private final long maximumMemory_;
  private final Config.MEMORY_CONFIG memoryConfig_;
  private final long criticalMemory_;
  private final long healthyMemory_;

  // JNA-assisted type conversion

  private static long nativeStringSize(Memory m) {
    // excludes the trailing NUL terminator
    return m.size() - 1;
  }

  /**
   * Native.toByteArray appends a NUL terminator, so the buffer is one byte longer than the encoded
   * text. For example, "SELECT 1" gives 9 bytes and nativeStringSize returns 8. A multi-byte
   * character such as "é" takes two bytes, which is why callers only assert that the native size
   * is at least the Java length.
   */
  private static Memory string2Native(String in) {
    byte buf[] = Native.toByteArray(in, JNA_ENCODING_CHARSET);
    Memory p = new Memory(buf.length);
    p.write(0, buf, 0, buf.length);

    return p;
  }

  /**
   * Copies the bytes unchanged with no terminator, so callers pass the size explicitly.
   */
  private static Memory byte2Native(byte[] b) {
    int inSize = b.length;
    Memory p = new Memory(inSize);
    p.write(0, b, 0, inSize);

    return p;
  }

  /**
   * Returns normally only when retcode equals HLCode.OK_. Any other code becomes the exception
   * HLMessage builds, and the parameters, such as the SQL text, are passed along to it.
   */
  public static void checkException(int retcode, Serializable... parameters) throws VoraException {
    if (retcode != HLCode.OK_) {
      throw HLMessage.buildException(retcode, parameters);
    }
  }

  public HanaVora(final long maximumMemory, final long memoryConfig, final long criticalMemory,
      final long healthyMemory) throws VoraException {
    maximumMemory_ = maximumMemory;
    // The long is cast to int and used as an index into MEMORY_CONFIG.values(), so it must lie
    // between zero and the number of constants minus one, or the array lookup throws.
    memoryConfig_ = Config.MEMORY_CONFIG.values()[(int) memoryConfig];
    criticalMemory_ = criticalMemory;
    healthyMemory_ = healthyMemory;

    ndbv2 = new HLLibraryDirect();

    checkException(ndbv2.v2_init(-1, -1, -1));
  }

  @Override
  public String v2_result_as_string(int res) {
    return ndbv2.v2_result_as_string(res);
  }

  @Override
  public String v2_version_string() throws VoraException {
    final PointerByReference returnValue = new PointerByReference();
    final int retcode = ndbv2.v2_version_string(returnValue);
    checkException(retcode);
    // Returns null when the native side leaves the pointer unset; otherwise it reads a
    // NUL-terminated string from that pointer.
    return (returnValue.getValue() != null) ? returnValue.getValue().getString(0) : null;
  }

  @Override
  public void v2_exit() throws VoraException {
    checkException(ndbv2.v2_exit());
  }

  @Override
  public int v2_get_status(final StatusData status_data_out, final int[] status_size_out) throws VoraException {
    final PointerByReference status_data = new PointerByReference();
    final IntByReference status_size = new IntByReference();
    final int retcode = ndbv2.v2_get_status(status_data, status_size);
    checkException(retcode);
    // Writes the returned native address into the memory status_data_out points at, so the caller
    // must supply a StatusData over writable pointer-sized memory. status_size_out needs at least
    // one element. The returned code is always OK_, because any other code has already thrown.
    status_data_out.setPointer(0, status_data.getValue());
    status_size_out[0] = status_size.getValue();
    return retcode;
  }

  @Override
  public void v2_status_free(final StatusData status_data) throws VoraException {
    checkException(ndbv2.v2_status_free(status_data));
  }

  @Override
  public Context v2_init_session(TraceCallback traceCallback) throws VoraException {
    return init_session(1, traceCallback);
  }

  /**
   * Serializes the session configuration and passes the bytes and their length to
   * v2_init_database, then keeps the returned session handle as a raw address inside a new
   * Context. Without a trace callback the trace level falls back to no tracing, and the trace
   * target is always none.
   */
  protected Context init_session(final int version, final TraceCallback traceCallback) throws VoraException {
    Config.PConfig config = Config.PConfig.newBuilder().setCriticalMemory(criticalMemory_)
        .setMemoryConfig(memoryConfig_)
        .setMaxMemory(maximumMemory_).setCriticalMemory(criticalMemory_).setHealthyMemory(healthyMemory_)
        .setTraceLevel(traceCallback != null ? traceCallback.getTraceLevel() : TraceLevel.TRACE_LEVEL.TL_NOTRACE)
        .setTraceTarget(TraceLevel.TRACE_TARGET.TT_NONE).build();

    final PointerByReference session_out = new PointerByReference();

    // The stream starts at the exact serialized size, and out.size() afterwards is the byte count
    // copied into native memory and passed as the length.
    final ByteArrayOutputStream out = new ByteArrayOutputStream(config.getSerializedSize());
    try {
      config.writeTo(out);
    } catch (IOException e) {
      throw HLMessage.buildException(HLCode.PROTOBUF_ERROR_, e);
    }
    final Pointer configPtr = new Memory(out.size());
    configPtr.write(0, out.toByteArray(), 0, out.size());

    final int retCode = ndbv2.v2_init_database(session_out, null, configPtr, out.size(), traceCallback);
    checkException(retCode);
    return new Context(Pointer.nativeValue(session_out.getValue()));
  }

  @Override
  public void v2_exit_session(final Context context) throws VoraException {
    checkException(ndbv2.v2_exit_session(context));
  }

  @Override
  public Status.PStatus v2_get_session_status(final Context context) throws VoraException {
    final PointerByReference pStatus = new PointerByReference();
    final IntByReference size_out = new IntByReference();
    int retcode = ndbv2.v2_get_session_status(context, pStatus, size_out);
    checkException(retcode);
    try {
      // Copies size_out bytes from the native buffer into a Java array before parsing. A payload
      // that fails to parse becomes a PROTOBUF_ERROR_ exception.
      return Status.PStatus.parseFrom(pStatus.getValue().getByteArray(0, size_out.getValue()));
    } catch (InvalidProtocolBufferException e) {
      throw HLMessage.buildException(HLCode.PROTOBUF_ERROR_);
    }
  }

  @Override
  public Schema.PDatabase v2_get_database(Context context) throws VoraException {
    final PointerByReference pDatabase = new PointerByReference();
    final IntByReference size_out = new IntByReference();
    int retcode = ndbv2.v2_get_database(context, pDatabase, size_out);
    checkException(retcode);
    try {
      return Schema.PDatabase.parseFrom(pDatabase.getValue().getByteArray(0, size_out.getValue()));
    } catch (InvalidProtocolBufferException e) {
      throw HLMessage.buildException(HLCode.PROTOBUF_ERROR_);
    }
  }

  @Override
  public Schema.PSchema v2_get_current_schema(final Context context) throws VoraException {
    final PointerByReference pSchema = new PointerByReference();
    // A pointer-sized native cell used as a plain out-parameter. The native side writes the
    // payload length into it, which is read back as an int, and an int fits in the cell.
    final Pointer size_out = new PointerByReference().getPointer();
    checkException(ndbv2.v2_get_current_schema(context, pSchema, size_out));
    try {
      return Schema.PSchema.parseFrom(pSchema.getValue().getByteArray(0, size_out.getInt(0)));
    } catch (InvalidProtocolBufferException e) {
      throw HLMessage.buildException(HLCode.PROTOBUF_ERROR_);
    }
  }

  @Override
  public void v2_set_optimizer_config(final Context context, final byte[] protobuf) throws VoraException {
    final Memory protobufPtr = byte2Native(protobuf);
    int protobufPtrSize = (int) protobufPtr.size();
    assert (protobufPtrSize == protobuf.length);

    final int retcode = ndbv2.v2_set_optimizer_config(context, protobufPtr, protobufPtrSize);
    checkException(retcode);
  }

  @Override
  public boolean v2_can_execute_plain_sql(final Context context, final String sql) throws VoraException {
    final Memory sqlPtr = string2Native(sql);
    final long sqlPtrStringSize = nativeStringSize(sqlPtr);
    assert (sqlPtrStringSize >= sql.length());

    final IntByReference can_execute = new IntByReference();

    // The length passed leaves out the NUL terminator. The SQL text goes to checkException so a
    // failure message includes it, and a nonzero flag means true.
    final int retcode = ndbv2.v2_can_execute_plain_sql(context, sqlPtr, sqlPtrStringSize, can_execute);
    checkException(retcode, sql);
    return can_execute.getValue() != 0;
  }

  @Override
  public QueryResult v2_execute_query(final Context context, final String sql, final int query_result_type)
      throws VoraException {
    final Memory sqlPtr = string2Native(sql);
    final long sqlPtrStringSize = nativeStringSize(sqlPtr);
    assert (sqlPtrStringSize >= sql.length());

    final PointerByReference query_result = new PointerByReference();
    final PointerByReference errorMsgPtr = new PointerByReference();

    final int retcode = ndbv2.v2_execute_query(context, sqlPtr, sqlPtrStringSize, query_result_type, null, 0,
        query_result, errorMsgPtr);
    // The error message is read before checkException so it can be put in front of the SQL in the
    // exception. For the message "syntax error" and the SQL "SELEC 1", the diagnostic is "syntax
    // error\nSELEC 1"; with no message or an empty one it is just the SQL.
    final String errorMsg = (errorMsgPtr.getValue() != null) ? errorMsgPtr.getValue().getString(0) : null;
    final String diagnostic = ((errorMsg != null && !errorMsg.isEmpty())) ? errorMsg + "\n" + sql : sql;
    checkException(retcode, diagnostic);
    // The handle is marked binary only when query_result_type is 1.
    return new QueryResult(Pointer.nativeValue(query_result.getValue()), query_result_type == 1);
  }

  @Override
  public QueryResult v2_execute_plain_sql(final Context context, final String sql, final int query_result_type)
      throws VoraException {
    final Memory sqlPtr = string2Native(sql);
    final long sqlPtrStringSize = nativeStringSize(sqlPtr);
    assert (sqlPtrStringSize >= sql.length());

    final PointerByReference errorMsgPtr = new PointerByReference();
    final PointerByReference query_result = new PointerByReference();

    // Uses the same conversion, diagnostic and result wrapping as v2_execute_query, but calls the
    // plain-SQL entry point.
    final int retcode = ndbv2.v2_execute_plain_sql(context, sqlPtr, sqlPtrStringSize, query_result_type, null, 0,
        query_result, errorMsgPtr);
    final String errorMsg = (errorMsgPtr.getValue() != null) ? errorMsgPtr.getValue().getString(0) : null;
    final String diagnostic = ((errorMsg != null && !errorMsg.isEmpty())) ? errorMsg + "\n" + sql : sql;
    checkException(retcode, diagnostic);
    return new QueryResult(Pointer.nativeValue(query_result.getValue()), query_result_type == 1);
  }

  @Override
  public Schema.PSchema.PTable v2_get_result_meta_data(final QueryResult result) throws VoraException {
    final PointerByReference data_out = new PointerByReference();
    final Pointer size_out = new PointerByReference().getPointer();

    checkException(ndbv2.v2_get_result_meta_data(result, data_out, size_out));
    try {
      return Schema.PSchema.PTable.parseFrom(data_out.getValue().getByteArray(0, size_out.getInt(0)));
    } catch (InvalidProtocolBufferException e) {
      throw HLMessage.buildException(HLCode.PROTOBUF_ERROR_);
    }
  }

  @Override
  public ColumnData[] v2_get_result_data(final QueryResult result, final long number_of_lines, final int nb_of_cols)
      throws VoraException {
    PointerByReference pOut = new PointerByReference();
    checkException(ndbv2.v2_get_result_data(result, number_of_lines, pOut));

    Pointer pointer = pOut.getValue();
    ColumnData data_p = new ColumnData(pointer);
    // The native side returns the address of ColumnData structs laid out one after another.
    // toArray maps nb_of_cols of them onto that memory, and read copies each struct's native
    // fields into its Java fields. The column count comes from the caller and is not checked
    // against the result.
    ColumnData[] data_out = (ColumnData[]) data_p.toArray(nb_of_cols);
    for (ColumnData dout : data_out) {
      dout.read();
    }
    return data_out;
  }

  @Override
  public long v2_data_get_line_count(final QueryResult result, final boolean force) throws VoraException {
    final LongByReference out_line = new LongByReference();

    checkException(ndbv2.v2_data_get_line_count(result, force, out_line));
    return out_line.getValue();
  }

  @Override
  public long v2_print_get_line_count(QueryResult result, boolean force) throws VoraException {
    final LongByReference out_line = new LongByReference();
    final ByteByReference is_supported = new ByteByReference();

    // Asks whether the result supports result type 2 before counting its lines, and returns -1
    // without calling v2_print_get_line_count if it does not.
    checkException(ndbv2.v2_is_result_type_supported(result, 2, is_supported));
    if (is_supported.getValue() != 0) {
      checkException(ndbv2.v2_print_get_line_count(result, force, out_line));
      return out_line.getValue();
    }
    return -1;
  }

  @Override
  public int v2_get_result_header(final QueryResult result, String[] destination, long max_chars, long[] written_chars)
      throws VoraException {
    // Native buffer of max_chars characters that receives the header. destination and
    // written_chars receive the string and the count in element zero, so each needs at least one
    // element.
    StringByReference destination_ptr = new StringByReference((int) max_chars);
    LongByReference written_chars_ptr = new LongByReference();
    final int retcode = ndbv2.v2_get_result_header(result, destination_ptr, new Int64_t(max_chars), written_chars_ptr);
    checkException(retcode);
    destination[0] = destination_ptr.getValue();
    written_chars[0] = written_chars_ptr.getValue();
    return retcode;
  }

  @Override
  public int v2_print_get_lines(final QueryResult result, final long get_line_count, StringByReference buffer,
      final long max_chars, final long[] written_chars, final long[] written_lines) throws VoraException {
    IntByReference written_chars_ptr = new IntByReference();
    IntByReference written_lines_ptr = new IntByReference();
    // Lines are written into the caller's buffer. The counts come back as ints and are widened
    // into element zero of written_chars and written_lines.
    final int retcode = ndbv2.v2_print_get_lines(result, get_line_count, buffer, max_chars, written_chars_ptr,
        written_lines_ptr);
    checkException(retcode);
    written_chars[0] = written_chars_ptr.getValue();
    written_lines[0] = written_lines_ptr.getValue();
    return retcode;
  }

  @Override
  public long v2_print_skip_n(final QueryResult result, final long skip_line_count) throws VoraException {
    final LongByReference skipped_lines_ptr = new LongByReference();
    // Returns the line count the native side reports as skipped, which comes from
    // skipped_lines_ptr rather than from the requested count.
    checkException(ndbv2.v2_print_skip_n(result, new Int64_t(skip_line_count), skipped_lines_ptr));
    return skipped_lines_ptr.getValue();
  }

  @Override
  public long v2_data_skip_n(final QueryResult result, final long skip_line_count) throws VoraException {
    final LongByReference skipped_lines_ptr = new LongByReference();
    checkException(ndbv2.v2_data_skip_n(result, new Int64_t(skip_line_count), skipped_lines_ptr));
    return skipped_lines_ptr.getValue();
  }

  @Override
  public void v2_query_result_free(final QueryResult result, final boolean free_column_data) throws VoraException {
    checkException(ndbv2.v2_query_result_free(result, free_column_data));
  }

  @Override
  public void v2_create_statement_set(final Context context, final String sql) throws VoraException {
    final Memory sqlPtr = string2Native(sql);
    final long sqlPtrStringSize = nativeStringSize(sqlPtr);
    assert (sqlPtrStringSize >= sql.length());

    final int retcode = ndbv2.v2_create_statement_set(context, sqlPtr, sqlPtrStringSize);
    checkException(retcode, sql);
  }

  @Override
  public int v2_get_result_internal_c_code(final QueryResult result, final String[] code_out,
      final int[] code_length_out) {
    // dummy implementation, always returns 0
    return 0;
  }

  @Override
  public void v2_name_session(final Context context, String name) throws VoraException {
    // No length is passed, so the native side depends on the NUL terminator that string2Native
    // adds.
    final Pointer namePtr = string2Native(name);
    checkException(ndbv2.v2_name_session(context, namePtr));
  }

  @Override
  public void v2_unname_session(final Context context, String name) throws VoraException {
    final Pointer namePtr = string2Native(name);
    checkException(ndbv2.v2_unname_session(context, namePtr));
  }

  @Override
  public byte[] v2_call_library_function(final byte[] library_request_data) throws VoraException {
    Memory requestDataNative = byte2Native(library_request_data);

    PointerByReference responseData = new PointerByReference();
    IntByReference responseDataSize = new IntByReference();
    checkException(ndbv2.v2_call_library_function(requestDataNative, (int) requestDataNative.size(), responseData,
        responseDataSize));

    // The response is copied into a Java array before v2_library_function_response_free releases
    // the native buffer, so the returned bytes stay valid after the free. If the free call fails,
    // the exception is thrown and the copy is discarded.
    byte[] result = responseData.getValue().getByteArray(0, responseDataSize.getValue());

    checkException(ndbv2.v2_library_function_response_free(responseData.getValue()));
    return result;
  }

}
