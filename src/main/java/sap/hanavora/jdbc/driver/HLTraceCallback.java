/*
 * Forwards trace messages, given as a level number and a native string pointer, to a
 * java.util.logging Logger, and reports the Logger's effective level back as a trace level.
 */
package sap.hanavora.jdbc.driver;

import com.sun.jna.Pointer;

import java.util.logging.Level;
import java.util.logging.Logger;

import sap.hanavora.proto.TraceLevel;

public class HLTraceCallback implements TraceCallback {

	private Logger logger;

	public HLTraceCallback(Logger logger) {
		this.logger = logger;
	}

	@Override
	public void processTraceCallback(TraceLevel.TRACE_LEVEL traceLevel, String message) {
        logger.log(HLTraceUtils.TraceLevelToLoggingLevel(traceLevel), message);
    }

	@Override
	public void callback(int level, Pointer charPtr) {
        TraceLevel.TRACE_LEVEL trace_level;
        // The number is taken as a position in values(); out-of-range values become TL_UNDEFINED.
        if (level >= 0 && level < TraceLevel.TRACE_LEVEL.values().length) {
          trace_level = TraceLevel.TRACE_LEVEL.values()[level];
        } else {
          trace_level = TraceLevel.TRACE_LEVEL.TL_UNDEFINED;
        }

        processTraceCallback(trace_level, charPtr.getString(0));
	}

	@Override
    public TraceLevel.TRACE_LEVEL getTraceLevel() {
	    Level level = null;

	    // Walks up the parents until one has a level set; if none has, the result is TL_UNDEFINED.
	    Logger curLogger = logger;
	    while (level == null && curLogger != null) {
	        level = curLogger.getLevel();
	        curLogger = curLogger.getParent();
	    }

	    return HLTraceUtils.LoggingLevelToTraceLevel(level);
	}
}
