package sap.hanavora.jdbc.driver;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import sap.hanavora.proto.TraceLevel;

/**
 * JNA callback through which native code delivers trace messages as a level code and a string
 * pointer, with a handler taking a typed level and text, and a getter for the trace level.
 */
public interface TraceCallback extends Callback
{
    public void callback(int level, Pointer message);

    public void processTraceCallback(TraceLevel.TRACE_LEVEL level, String message);

    public TraceLevel.TRACE_LEVEL getTraceLevel();
}
