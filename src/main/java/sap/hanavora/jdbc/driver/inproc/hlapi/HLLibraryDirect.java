/*
 * Binds every HLLibrary method to the native library through JNA direct mapping. The methods are
 * declared native here and registered in the static block, so calls go straight to native code
 * without an interface proxy. Registration happens once, when the class is initialized, and every
 * method relies on it. Each signature must match both HLLibrary and the native symbol, because
 * Native.register links methods by name.
 */
package sap.hanavora.jdbc.driver.inproc.hlapi;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import sap.hanavora.jdbc.driver.Int64_t;
import sap.hanavora.jdbc.driver.TraceCallback;

/**
 * implementation of HLLibrary; loads native library
 *
 */
public class HLLibraryDirect implements HLLibrary {
	
	static {
		// Links all native methods of this class to the library named by LIB_NAME. If the library
		// cannot be found, the UnsatisfiedLinkError escapes the static initializer and the class
		// fails to initialize. Later attempts to use it then fail with NoClassDefFoundError.
		Native.register(LIB_NAME);
	}
	
	@Override
	public native String v2_result_as_string(int result);
	
	@Override
	public native int v2_version_string(PointerByReference str);

	@Override
	public native int v2_init(long maximum, long silent, long healthy);

	@Override
	public native int v2_exit();

	@Override
	public native int v2_get_status(PointerByReference status,
			IntByReference status_len);

	@Override
	public native int v2_status_free(Pointer status);

	/**
	 * The db out-parameter is filled by the native code. trace_level is passed as a plain 32-bit
	 * int.
	 */
	@Override
	public native int v2_init_database(PointerByReference db, Pointer host,
			Pointer user, int trace_level, TraceCallback cb);

	@Override
	public native int v2_exit_session(Pointer session);

	@Override
	public native int v2_get_session_status(Pointer session,
			PointerByReference status, IntByReference status_len);

	@Override
	public native int v2_get_database(Pointer session,
			PointerByReference database_out, IntByReference database_length);

	@Override
	public native int v2_get_current_schema(Pointer session,
			PointerByReference schema_out, Pointer schema_length);

	@Override
	public native int v2_set_optimizer_config(Pointer session, Pointer config,
			int config_length);

	@Override
	public native int v2_can_execute_plain_sql(Pointer session, Pointer sql,
			long sql_length, IntByReference out);

	/**
	 * The native code writes the result and metadata out-parameters, and the caller reads them
	 * with getValue() after the call returns.
	 */
	@Override
	public native int v2_execute_query(Pointer session, Pointer sql,
			long sql_length, int flags, Pointer params, int number_of_parameters,
			PointerByReference result, PointerByReference metadata);

	@Override
	public native int v2_execute_plain_sql(Pointer session, Pointer sql,
			long sql_length, int flags, Pointer params, int number_of_parameters,
			PointerByReference result, PointerByReference metadata);

	/**
	 * Under direct mapping a Java boolean is passed to native code as an int holding 0 or 1.
	 */
	@Override
	public native int v2_query_result_free(Pointer result, boolean cleanup);

	@Override
	public native int v2_data_get_line_count(Pointer result, boolean incomplete,
			LongByReference line_count);

	@Override
	public native int v2_data_skip_n(Pointer result, Int64_t n,
			LongByReference skipped);

	@Override
	public native int v2_get_result_meta_data(Pointer result,
			PointerByReference metadata, Pointer metadata_length);

	@Override
	public native int v2_get_result_data(Pointer result, long max_line_count,
			PointerByReference data);

	@Override
	public native int v2_create_statement_to_schema(Pointer session,
			Pointer sql, long sql_length, PointerByReference parameters,
			IntByReference number_of_parameters);

	@Override
	public native int v2_create_statement_set(Pointer session, Pointer sql,
			long sql_length);
	
	@Override
	public native int v2_create_statement_update(Pointer session, Pointer sql,
			long sql_length);

	@Override
	public native int v2_print_get_line_count(Pointer result,
			boolean incomplete, LongByReference line_count);

	/**
	 * Int64_t and StringByReference are project types. Native.register in the static block has to
	 * be able to marshal them, so a change that JNA cannot map makes class initialization fail.
	 */
	@Override
	public native int v2_get_result_header(Pointer result,
			StringByReference header, Int64_t index,
			LongByReference header_length);

	@Override
	public native int v2_print_get_lines(Pointer result, long line_count,
			StringByReference lines, long max_line_count,
			IntByReference lines_length, IntByReference lines_remaining);

	@Override
	public native int v2_print_skip_n(Pointer result, Int64_t n,
			LongByReference skipped);

	@Override
	public native int v2_is_result_type_supported(Pointer type,
			int result_type, ByteByReference supported);
		
	/**
	 * The name is passed as a raw Pointer, so the caller must supply native memory that holds it.
	 */
	@Override
	public native int v2_name_session(Pointer session, Pointer name);
	
	@Override
	public native int v2_unname_session(Pointer session, Pointer name);
	
	/**
	 * response_data and response_data_size are written by the native code and read by the caller
	 * after the call.
	 */
	@Override
	public native int v2_call_library_function(Pointer session,
			int request_data_size, PointerByReference response_data,
			IntByReference response_data_size);
	
	@Override
	public native int v2_library_function_response_free(Pointer response_data);

}
