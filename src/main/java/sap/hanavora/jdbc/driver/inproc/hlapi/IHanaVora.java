package sap.hanavora.jdbc.driver.inproc.hlapi;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.TraceCallback;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Status;

/**
 * Interface representing the hanaVora API.
 */

public interface IHanaVora {

  /**
   * Typed wrapper for the native status handle. It is filled by v2_get_status and released with
   * v2_status_free.
   */
  static class StatusData extends Pointer {
    public StatusData(final long peer) {
      super(peer);
    }
  }

  /**
   * Wraps the native session address returned by init_session. The session stays valid until
   * v2_exit_session.
   */
  static class Context extends Pointer {
    public Context(final long peer) {
      super(peer);
    }
  }

  /**
   * Wraps the native query result address. It must be released through v2_query_result_free.
   */
  static class QueryResult extends Pointer {
    /**
     * True when the query ran with result type 1.
     */
    public boolean is_binary;

    public QueryResult(final long peer, final boolean binary) {
      super(peer);
      is_binary = binary;
    }
  }

  /**
   * JNA structure mirroring one native column descriptor. Instances created over native memory
   * reflect it only after read().
   */
  public static class ColumnData extends Structure {
    public long array_length;
    public Pointer array_ptr;
    public long dict_length;
    public Pointer dict_ptr;

    public ColumnData() {
      super();
    }

    public ColumnData(final Pointer p) {
      super(p);
    }

    /**
     * This order defines the memory layout and must match the native struct field by field.
     * Reordering it shifts every offset.
     */
    protected List<String> getFieldOrder() {
      return Arrays.asList("array_length", "array_ptr", "dict_length", "dict_ptr");
    }
  }

  String v2_result_as_string(final int res);

  String v2_version_string() throws VoraException;

  void v2_exit() throws VoraException;

  /**
   * The returned code is always 0, because failures throw.
   */
  int v2_get_status(final StatusData status_data_out, final int[] status_size_out) throws VoraException;

  void v2_status_free(final StatusData status_data) throws VoraException;

  Context v2_init_session(final TraceCallback traceCallback) throws VoraException;

  void v2_exit_session(Context context) throws VoraException;

  byte[] v2_call_library_function(byte[] library_request_data) throws VoraException;

  /**
   * Retrieves the session status.
   *
   * @param context
   *          session context
   * @return session status
   * @throws VoraException
   */
  Status.PStatus v2_get_session_status(final Context context) throws VoraException;

  /**
   * Retrieves the current database.
   *
   * @throws VoraException
   */
  Schema.PDatabase v2_get_database(final Context context) throws VoraException;

  /**
   * Returns the current schema.
   *
   * @return Returns current schema.
   * @throws VoraException
   */
  Schema.PSchema v2_get_current_schema(final Context context) throws VoraException;

  /**
   * Set optimizer configuration
   *
   * @param context
   *          session context
   * @param protobuf
   *          protobuf
   */
  void v2_set_optimizer_config(final Context context, final byte[] protobuf) throws VoraException;

  /**
   * Check if sql can be executed as a "plain SQL"
   *
   * @param context
   *          session context
   * @param sql
   *          SQL query
   * @throws VoraException
   */
  boolean v2_can_execute_plain_sql(final Context context, final String sql) throws VoraException;

  /**
   * Execute a query
   *
   * @param context
   *          session context
   * @param sql
   *          SQL query
   * @param query_result_type
   *          query result type
   * @throws VoraException
   */
  QueryResult v2_execute_query(final Context context, final String sql, final int query_result_type)
      throws VoraException;

  /**
   * Execute a plain SQL
   *
   * @param context
   *          session context
   * @param sql
   *          SQL query
   * @param query_result_type
   *          query result type
   * @throws VoraException
   */
  QueryResult v2_execute_plain_sql(final Context context, final String sql, final int query_result_type)
      throws VoraException;

  /**
   * Get the internal C code.
   */
  int v2_get_result_internal_c_code(final QueryResult result, final String[] code_out, final int[] code_length_out);

  /**
   * Returns number of lines.
   *
   * @throws VoraException
   */
  long v2_data_get_line_count(final QueryResult result, final boolean force) throws VoraException;

  long v2_data_skip_n(final QueryResult result, final long skip_line_count) throws VoraException;

  /**
   * Retrieves the result table meta data.
   *
   * @throws VoraException
   */
  Schema.PSchema.PTable v2_get_result_meta_data(final QueryResult result) throws VoraException;

  /**
   * nb_of_cols must equal the number of column structs the native side returns.
   */
  ColumnData[] v2_get_result_data(final QueryResult result, final long number_of_lines, final int nb_of_cols)
      throws VoraException;

  /**
   * Returns -1 when the result does not support the print result type.
   */
  long v2_print_get_line_count(final QueryResult result, final boolean force) throws VoraException;

  int v2_get_result_header(final QueryResult result, String[] destination, final long max_chars,
      final long[] written_chars) throws VoraException;

  /**
   * buffer must hold at least max_chars characters.
   */
  int v2_print_get_lines(final QueryResult result, final long get_line_count, StringByReference buffer,
      final long max_chars, final long[] written_chars, final long[] written_lines) throws VoraException;

  long v2_print_skip_n(final QueryResult result, final long skip_line_count) throws VoraException;

  /**
   * Frees a query result.
   *
   * @throws VoraException
   */
  void v2_query_result_free(final QueryResult result, final boolean free_column_data) throws VoraException;

  /**
   * Create a statement set.
   *
   * @param context
   *          session context
   * @param sql
   *          SQL query
   * @throws VoraException
   */
  void v2_create_statement_set(final Context context, final String sql) throws VoraException;

  /**
   * Assign a name to current context.
   *
   * @param context
   *          session context
   * @param name
   *          session name
   * @throws VoraException
   */
  void v2_name_session(final Context context, String name) throws VoraException;

  /**
   * Unname current context.
   *
   * @param context
   *          session context
   * @param name
   *          session name
   * @throws VoraException
   */
  void v2_unname_session(final Context context, String name) throws VoraException;
}
