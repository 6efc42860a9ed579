package sap.hanavora.jdbc.driver;

import java.util.logging.Level;

import sap.hanavora.proto.TraceLevel;

public class HLTraceUtils {

    /*
     * Converts the V2 trace level to Java logging level:
     * TL_DEBUG -> FINE, TL_INFO -> INFO, TL_WARNING -> WARNING,
     * TL_ERROR and TL_FATAL -> SEVERE, the rest -> OFF
     */

    public static Level TraceLevelToLoggingLevel(TraceLevel.TRACE_LEVEL traceLevel) {
        // traceLevel must be non-null; switching on null throws. TL_UNDEFINED falls into default
        // and maps to OFF.
        switch (traceLevel) {
        case TL_DEBUG:
            return Level.FINE;
        case TL_INFO:
            return Level.INFO;
        case TL_WARNING:
            return Level.WARNING;
        case TL_ERROR:
        case TL_FATAL:
            return Level.SEVERE;
        case TL_NOTRACE:
        default:
            return Level.OFF;
        }
    }

    /* 
     * The reverse of the above method
     * null -> TL_UNDEFINED
     * up to FINE -> TL_DEBUG
     * up to INFO -> TL_INFO
     * up to WARNING -> TL_WARNING
     * up to SEVERE -> TL_ERROR
     * The rest --> TL_NOTRACE
     */
    public static TraceLevel.TRACE_LEVEL LoggingLevelToTraceLevel(Level loggingLevel) {
        if(loggingLevel == null) {
            return TraceLevel.TRACE_LEVEL.TL_UNDEFINED;
        }

        int levelValue = loggingLevel.intValue();

        // Comparison is by intValue, so FINER, FINEST and ALL also map to TL_DEBUG. CONFIG lands
        // on TL_INFO, which maps back to INFO, not CONFIG. OFF maps to TL_NOTRACE, and TL_FATAL is
        // never returned.
        if(levelValue <= Level.FINE.intValue()) {
            return TraceLevel.TRACE_LEVEL.TL_DEBUG;
        }

        if(levelValue <= Level.INFO.intValue()) {
            return TraceLevel.TRACE_LEVEL.TL_INFO;
        }

        if(levelValue <= Level.WARNING.intValue()) {
            return TraceLevel.TRACE_LEVEL.TL_WARNING;
        }

        if(levelValue <= Level.SEVERE.intValue()) {
            return TraceLevel.TRACE_LEVEL.TL_ERROR;
        }

        return TraceLevel.TRACE_LEVEL.TL_NOTRACE;
    }
}
