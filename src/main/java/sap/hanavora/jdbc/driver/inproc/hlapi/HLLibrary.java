/*
 * Declares the functions of the native library named by LIB_NAME so that JNA can bind them and
 * Java code can call them through an implementation such as HLLibraryDirect. JNA links each method
 * to the native symbol with the same name, so renaming a method breaks the binding. Most functions
 * return an int. Further results come back through by-reference out-parameters, which the native
 * code fills and the caller reads once the call has returned.
 */
package sap.hanavora.jdbc.driver.inproc.hlapi;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import sap.hanavora.jdbc.driver.Int64_t;
import sap.hanavora.jdbc.driver.TraceCallback;

/**
 * interface that maps JNA methods to native HanaVoraLibrary methods
 *
 */
public interface HLLibrary extends Library {

	/**
	 * This is the library name handed to JNA, which turns it into a platform file name when
	 * loading: for example "v2" is looked up as libv2.so on Linux or v2.dll on Windows.
	 */
	public static final String LIB_NAME = "v2";
	/**
	 * Callback type that takes a size and returns a Pointer. When it is passed to native code, JNA
	 * hands over a function pointer, and the Java callback object must stay referenced for as long
	 * as native code may still call it.
	 */
	public interface v2_f_malloc_t extends Callback {
		Pointer apply(long size);
	}
	
	public interface v2_f_realloc_t extends Callback {
		Pointer apply(Pointer p, long size);
	}
	
	public interface v2_f_free_t extends Callback {
		void apply(Pointer p);
	}
	
	/**
	 * JNA builds the returned Java String from the native char pointer result.
	 */
	public String v2_result_as_string(int result);

	public int v2_version_string(PointerByReference str);
	
	public int v2_init(long maximum, long silent, long healthy);
	
	public int v2_exit();
	
	public int v2_get_status(PointerByReference status, IntByReference status_len);
	
	public int v2_status_free(Pointer status);
	
	/**
	 * The native code writes the db handle into the PointerByReference, and the caller reads it
	 * afterwards with getValue().
	 */
	public int v2_init_database(PointerByReference db, Pointer host, Pointer user, int trace_level, TraceCallback cb);
	
	public int v2_exit_session(Pointer session);
	
	public int v2_get_session_status(Pointer session, PointerByReference status, IntByReference status_len);
	
	public int v2_get_database(Pointer session, PointerByReference database_out, IntByReference database_length);
	
	public int v2_get_current_schema(Pointer session, PointerByReference schema_out, Pointer schema_length);
	
	public int v2_set_optimizer_config(Pointer session, Pointer config, int config_length);
	
	public int v2_can_execute_plain_sql(Pointer session, Pointer sql, long sql_length, IntByReference out);
	
	public int v2_execute_query(Pointer session, Pointer sql, long sql_length, int flags, Pointer params, int number_of_parameters, PointerByReference result, PointerByReference metadata);
	
	public int v2_execute_plain_sql(Pointer session, Pointer sql, long sql_length, int flags, Pointer params, int number_of_parameters, PointerByReference result, PointerByReference metadata);
	
	/**
	 * By default JNA passes Java boolean arguments such as cleanup as native int values, 0 or 1.
	 */
	public int v2_query_result_free(Pointer result, boolean cleanup);
	
	public int v2_data_get_line_count(Pointer result, boolean incomplete, LongByReference line_count);
	
	public int v2_data_skip_n(Pointer result, Int64_t n, LongByReference skipped);
	
	public int v2_get_result_meta_data(Pointer result, PointerByReference metadata, Pointer metadata_length);
	
	public int v2_get_result_data(Pointer result, long max_line_count, PointerByReference data);
	
	public int v2_create_statement_to_schema(Pointer session, Pointer sql, long sql_length, PointerByReference parameters, IntByReference number_of_parameters);
	
	public int v2_create_statement_set(Pointer session, Pointer sql, long sql_length);

	public int v2_create_statement_update(Pointer session, Pointer sql, long sql_length);

	public int v2_print_get_line_count(Pointer result, boolean incomplete, LongByReference line_count);

	public int v2_get_result_header(Pointer result, StringByReference header, Int64_t index, LongByReference header_length);
	
	public int v2_print_get_lines(Pointer result, long line_count, StringByReference lines, long max_line_count, IntByReference lines_length, IntByReference lines_remaining);
	
	public int v2_print_skip_n(Pointer result, Int64_t n, LongByReference skipped);
	
	public int v2_is_result_type_supported(Pointer type, int result_type, ByteByReference supported);
	
	public int v2_name_session(Pointer session, Pointer name);
	
	public int v2_unname_session(Pointer session, Pointer name);
	
	/**
	 * response_data and response_data_size are out-parameters that the native side fills in. The
	 * request itself is described only by request_data_size here.
	 */
	public int v2_call_library_function(Pointer session, int request_data_size, PointerByReference response_data, IntByReference response_data_size);
	
	public int v2_library_function_response_free(Pointer response_data);
	
	
}
