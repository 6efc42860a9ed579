/*
 * Decodes one binary result chunk, laid out column by column, into one list of Java objects per
 * column. parse reads a little-endian header of column count and column offsets, takes the row
 * count from the first column, then runs one SingleColumnParser thread per column and waits for
 * all of them. Each thread picks a decoder from the column's value type, SQL type and dictionary
 * flag in the raw metadata, and every thread reads the same buffer by absolute position.
 * Fixed-width values map per-type sentinels to null; date, time, timestamp and decimal values are
 * converted; strings are decoded as UTF-8 either in place or through a dictionary. Dictionaries
 * are cached per column index across parse calls, so a chunk whose column carries only an index
 * vector reuses the dictionary from an earlier chunk parsed by the same instance.
 */
package sap.hanavora.jdbc.driver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import sap.hanavora.jdbc.HLResultSetMetaData;
import sap.hanavora.proto.Schema;
import sap.hanavora.proto.Schema.PSchema.PTable.PColumn;
import sap.hanavora.proto.Schema.SQL_TYPE;
import sap.hanavora.proto.Schema.VALUE_TYPE;

/**
 * Holds one chunk's buffer, offsets and row count in fields that parse sets before starting the
 * column threads; the threads only read these fields, while the two dictionary maps are written
 * concurrently and outlive a single parse call.
 */
public class BinaryResultParser implements IBinaryResultParser{

    /**
     * Supplies the raw schema; column i of the schema describes column i of the binary chunk.
     */
    private final HLResultSetMetaData resultSetMetaData_;
    /**
     * Replaced on every parse call; the string decoders read its backing array directly through
     * byteBuffer_.array().
     */
    private byte[] result_; // the binary data from server
    /**
     * Every read uses an absolute index, so the column threads never move a shared buffer
     * position.
     */
    private ByteBuffer byteBuffer_ = null;

    // variable used for speeding up the dictionary decoding
    private Map<Integer, Map<Integer, String>> allVarCharDictionaries_ = null;
    /**
     * Keyed by column index and kept across parse calls, so a later chunk without its own
     * dictionary can reuse the last one built for that column; concurrent maps because several
     * column threads put entries at once.
     */
    private Map<Integer, Map<Integer, String>> allFixedStringDictionaries_ = null;

    /**
     * Absolute byte positions of each column in result_, plus one extra entry marking where the
     * last column ends; a column's byte size is the next entry minus its own.
     */
    long[] columnStartPositions_;
    /**
     * Rows in the current chunk, taken from the first column and used as the loop bound by every
     * decoder.
     */
    long numOfRows_ = 0;
    /**
     * Refreshed from resultSetMetaData_ at the start of each parse call.
     */
    Schema.PSchema.PTable metaInfo_;

    public BinaryResultParser(HLResultSetMetaData resultSetMetaData){
        resultSetMetaData_ = resultSetMetaData;
        allVarCharDictionaries_ = new ConcurrentHashMap<>();
        allFixedStringDictionaries_ = new ConcurrentHashMap<>();
    }

    /* (non-Javadoc)
     * @see sap.hanavora.jdbc.driver.IBinaryResultParser#parse(byte[])
     */
    @Override
    public List<List<Object>> parse(byte[] result) {
        // Header layout: an 8-byte column count n, then n+1 8-byte offsets relative to the header
        // end, so the header is (n+1)*8+8 bytes. For n = 2 that is 32 bytes, and offsets 0, 40 and
        // 96 give column starts 32, 72 and 128. Null or empty input returns an empty list without
        // touching the buffer.
        result_ = result;
        metaInfo_ = resultSetMetaData_.getRawMetaData();
        List<List<Object>> allColumns = new ArrayList<List<Object>>();
        if (result_ == null || result_.length < 1){
            return allColumns;
        }
        byteBuffer_ = ByteBuffer.wrap(result_);
        byteBuffer_.order(ByteOrder.LITTLE_ENDIAN);
        long numOfColumns = byteBuffer_.getLong();
        // The count may not exceed the schema's columns, and the whole header must fit in the
        // input, otherwise nothing further is read.
        if (numOfColumns < 0 || numOfColumns > metaInfo_.getColumnsCount()
                || (numOfColumns + 1) * 8 + 8 > result_.length){
            throw new RuntimeException("invalid number of columns in result");
        }
        long headerSize = (numOfColumns + 1 ) * 8 + 8;
        // One start more than there are columns: the extra entry marks the end of the last column,
        // which the fixed-string dictionary size calculation relies on.
        columnStartPositions_ = new long[(int)(numOfColumns + 1 )];
        for (int i = 0; i < numOfColumns + 1; ++ i){
            long columnOffset = byteBuffer_.getLong();
            // Each offset must land inside the data after the header; the check does not require
            // offsets to increase.
            if (columnOffset < 0 || columnOffset > result_.length - headerSize){
                throw new RuntimeException("invalid column offset in result");
            }
            columnStartPositions_[i] = headerSize + columnOffset;
        }
        // get number of rows
        int firstColumnOffset = (int)columnStartPositions_[0];
        // The row count must be set before any thread starts, because each decoder loops up to it.
        numOfRows_ = getNumberOfRowsFromFirstColumn(firstColumnOffset);
        // A row count above the byte length cannot fit in this chunk, so it is rejected before any
        // column is decoded.
        if (numOfRows_ > result_.length){
            throw new RuntimeException("invalid number of rows in result");
        }
        // run each column parsing in a seperate task
        List<SingleColumnParser> columnParsers = new ArrayList<SingleColumnParser>();
        List<Thread> parsingThreads = new ArrayList<Thread>();
        // what a column's task threw, so that the chunk fails with it
        final Throwable[] failure = new Throwable[1];
        // Each thread's handler records its column's exception in failure[0]; if several columns
        // fail, only the last one recorded is kept.
        for (int columnIndex = 0; columnIndex < numOfColumns; ++columnIndex){
           SingleColumnParser singleColumnParser = new SingleColumnParser(columnIndex);
           columnParsers.add(singleColumnParser);
           parsingThreads.add(new Thread(singleColumnParser));
           parsingThreads.get(columnIndex).setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
           parsingThreads.get(columnIndex).start();
        }
        // join makes each thread's column_ and failure[0] writes visible here; an interrupt while
        // waiting ends parse with a RuntimeException.
        for (int columnIndex = 0; columnIndex < numOfColumns; ++columnIndex){
            try {
                parsingThreads.get(columnIndex).join();
            } catch (InterruptedException e) {
                throw new RuntimeException("interrupted during parsing");
            }
        }
        // Any failed column fails the whole chunk with the thread's exception as cause; no partial
        // result is returned.
        if (failure[0] != null){
            throw new RuntimeException("invalid column in result: " + failure[0].getMessage(), failure[0]);
        }
        // collect the results
        for (int columnIndex = 0; columnIndex < numOfColumns; ++columnIndex){
           allColumns.add(columnParsers.get(columnIndex).getParsedColumn());
        }
        return allColumns;
    }

    /**
     * Every column begins with an 8-byte value; for fixed-width columns it is the byte size of a
     * vector holding one entry more than the row count. Example: an INT32 first column starting
     * with 16 gives 16 / 4 - 1 = 3 rows. The first column's array value type picks the formula
     * even when that column is dictionary encoded.
     */
    private long getNumberOfRowsFromFirstColumn(int columnOffset) {
        // check and parse the first column to get number of rows for all
        // it is because if the first column is vartype, there is an extra entry in the vector
        // points to the number of chars
        if (resultSetMetaData_.getRawMetaData().getColumns(0).getArrayValueType() == VALUE_TYPE.VT_VAR_STRING){
            // in this case, number of rows of the column lies in the second entry of the first column
            // because in the first entry there is the final offset of the last string,
            // and the second entry stores the number of strings (vector entries)
            return byteBuffer_.getLong(columnOffset + 8)  -1 ;
        }
        // for all the other cases, number of rows is the size of column / size of entry
        return byteBuffer_.getLong(columnOffset)  / getSizeOfType(resultSetMetaData_.getRawMetaData().getColumns(0)) -1;
    }

    /**
     * offset points past the column's leading 8 bytes and row r sits at offset + r. Date,
     * timestamp and time SQL types go to their converters; all others become Byte values with -128
     * read as null.
     */
    private List<Object> advanceByteColumn(int offset, SQL_TYPE sqlType) {
        if (sqlType == SQL_TYPE.ST_DATE){
            return advanceByteDateColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIMESTAMP){
            return advanceByteTimeStampColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIME){
            return advanceByteTimeColumn(offset);
        } // else other cases handled by default case

        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *1 + offset;
            column.add(getValueOf(byteBuffer_.get(rowOffset)));
        }
        return column;
    }

    /**
     * Same dispatch as the byte variant, with 2-byte rows at offset + 2r and -32768 read as null.
     */
    private List<Object> advanceShortColumn(int offset, SQL_TYPE sqlType) {
        if (sqlType == SQL_TYPE.ST_DATE){
            return advanceShortDateColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIMESTAMP){
            return advanceShortTimeStampColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIME){
            return advanceShortTimeColumn(offset);
        } // else -- handled by default case
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *2 + offset;
            column.add(getValueOf(byteBuffer_.getShort(rowOffset)));
        }
        return column;
    }

    /**
     * 4-byte rows at offset + 4r; Integer.MIN_VALUE becomes null unless a date, time or timestamp
     * converter takes the column.
     */
    private List<Object> advanceIntegerColumn(int offset, SQL_TYPE sqlType) {
        if (sqlType == SQL_TYPE.ST_DATE){
            return advanceIntegerDateColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIMESTAMP){
            return advanceIntegerTimeStampColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIME){
            return advanceIntegerTimeColumn(offset);
        } // else - handled by default
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            column.add(getValueOf(byteBuffer_.getInt(rowOffset)));
        }
        return column;
    }

    /**
     * 8-byte rows at offset + 8r; Long.MIN_VALUE becomes null unless a date, time or timestamp
     * converter takes the column.
     */
    private List<Object> advanceLongColumn(int offset, SQL_TYPE sqlType) {
        if (sqlType == SQL_TYPE.ST_DATE){
            return advanceLongDateColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIMESTAMP){
            return advanceLongTimeStampColumn(offset);
        } else if (sqlType == SQL_TYPE.ST_TIME){
            return advanceLongTimeColumn(offset);
        } // else - handled by default
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            column.add(getValueOf(byteBuffer_.getLong(rowOffset)));
        }
        return column;
    }


    /**
     * 4-byte floats; negative infinity is the null marker, so it can never come back as a value.
     */
    private List<Object> advanceFloatColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            column.add(getValueOf(byteBuffer_.getFloat(rowOffset)));
        }
        return column;
    }

    /**
     * 8-byte doubles with the same negative-infinity null marker.
     */
    private List<Object> advanceDoubleColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            column.add(getValueOf(byteBuffer_.getDouble(rowOffset)));
        }
        return column;
    }

    /**
     * Each row occupies stringLength bytes starting at readPosition; there is no null marker, so
     * every row yields a String. columnIndex is not read.
     */
    private List<Object> advanceFixedStringColumn(int columnIndex, int readPosition, int stringLength) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            column.add(extractDirectFixedString(readPosition, rowIndex, stringLength));
        }
        return column;
    }

    /**
     * The row offsets are numOfRows+1 8-byte entries starting 8 bytes past readPosition, and the
     * character bytes begin numOfRows*8 + 24 past readPosition; with 2 rows and readPosition 40
     * that is 40 + 16 + 24 = 80.
     */
    private List<Object> advanceVarCharColumn(int columnIndex, int readPosition) {
        List<Object> column = new ArrayList<Object>();
        int actualValueStringPosition = (int)(readPosition + numOfRows_  * 8) + 8*3;
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            column.add(extractDirectVarCharString(readPosition, actualValueStringPosition, rowIndex));
        }
        return column;
    }

    /**
     * Each 1-byte signed index is looked up in the dictionary, and an index with no entry yields
     * null; -128 is not treated as a null marker here.
     */
    private List<Object> advanceByteDictionaryColumn(int offset, int dictStartPosition, VALUE_TYPE dictType, int stringLength, int columnIndex) {
        Map<Integer, String> dict = getStringDict(dictStartPosition, dictType, stringLength, columnIndex);
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *1 + offset;
            int indexVectorValue = byteBuffer_.get(rowOffset);
            column.add(dict.get(indexVectorValue));
        }
        return column;
     }

    /**
     * Same lookup with 2-byte indexes at offset + 2r.
     */
    private List<Object> advanceShortDictionaryColumn(int offset, int dictStartPosition, VALUE_TYPE dictType, int stringLength, int columnIndex) {
        Map<Integer, String> dict = getStringDict(dictStartPosition, dictType, stringLength, columnIndex);
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *2 + offset;
            int indexVectorValue = byteBuffer_.getShort(rowOffset);
            column.add(dict.get(indexVectorValue));
        }
        return column;
    }

    /**
     * Same lookup with 4-byte indexes at offset + 4r.
     */
    private List<Object> advanceIntegerDictionaryColumn(int offset, int dictStartPosition, VALUE_TYPE dictType, int stringLength, int columnIndex) {
        Map<Integer, String> dict = getStringDict(dictStartPosition, dictType, stringLength, columnIndex);
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            int indexVectorValue = byteBuffer_.getInt(rowOffset);
            column.add(dict.get(indexVectorValue));
        }
        return column;
    }

    /**
     * 8-byte indexes are narrowed to int before the lookup, so only their low 32 bits select the
     * entry.
     */
    private List<Object> advanceLongDictionaryColumn(int offset, int dictStartPosition, VALUE_TYPE dictType, int stringLength, int columnIndex) {
        Map<Integer, String> dict = getStringDict(dictStartPosition, dictType, stringLength, columnIndex);
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            int indexVectorValue = (int)byteBuffer_.getLong(rowOffset);
            column.add(dict.get(indexVectorValue));
        }
        return column;
    }

    /**
     * Each byte is a day count since the epoch; -128 becomes a null Date.
     */
    private List<Object> advanceByteDateColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *1 + offset;
            Byte numOfDaysSinceEpoc = getValueOf(byteBuffer_.get(rowOffset));
            column.add(getDateFromDays(numOfDaysSinceEpoc));
        }
        return column;
    }

    /**
     * Same as the byte variant with 2-byte day counts; -32768 becomes null.
     */
    private List<Object> advanceShortDateColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *2 + offset;
            Short numOfDaysSinceEpoc = getValueOf(byteBuffer_.getShort(rowOffset));
            column.add(getDateFromDays(numOfDaysSinceEpoc));
        }
        return column;
    }

    /**
     * Same with 4-byte day counts; Integer.MIN_VALUE becomes null.
     */
    private List<Object> advanceIntegerDateColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            Integer numOfDaysSinceEpoc = getValueOf(byteBuffer_.getInt(rowOffset));
            column.add(getDateFromDays(numOfDaysSinceEpoc));
        }
        return column;
    }

    /**
     * Same with 8-byte day counts; Long.MIN_VALUE becomes null.
     */
    private List<Object> advanceLongDateColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            Long numOfDaysSinceEpoc = getValueOf(byteBuffer_.getLong(rowOffset));
            column.add(getDateFromDays(numOfDaysSinceEpoc));
        }
        return column;
    }

    /**
     * The four overloads turn the null marker into a null Date and otherwise widen the day count
     * to long.
     */
    private Date getDateFromDays(Byte numOfDaysSinceEpoc) {
        if (numOfDaysSinceEpoc == null){
            return null;
        }
        return getDateFromNonNullLongDays(numOfDaysSinceEpoc.longValue());
    }

    private Date getDateFromDays(Short numOfDaysSinceEpoc) {
        if (numOfDaysSinceEpoc == null){
            return null;
        }
        return getDateFromNonNullLongDays(numOfDaysSinceEpoc.longValue());
    }

    private Date getDateFromDays(Integer numOfDaysSinceEpoc) {
        if (numOfDaysSinceEpoc == null){
            return null;
        }
        return getDateFromNonNullLongDays(numOfDaysSinceEpoc.longValue());
    }

    private Date getDateFromDays(Long numOfDaysSinceEpoc) {
        if (numOfDaysSinceEpoc == null){
            return null;
        }
        return getDateFromNonNullLongDays(numOfDaysSinceEpoc.longValue());
    }

    /**
     * days * 86,400,000 gives UTC millis; a proleptic Gregorian UTC calendar (changeover moved to
     * Long.MIN_VALUE) reads year, month and day, which are then set at local midnight in the
     * default zone's hybrid Julian-Gregorian calendar. Example: 1 day gives 1970-01-02 00:00 local
     * time. Before the hybrid calendar's changeover the two calendars number days differently, so
     * the millis shift while the displayed year, month and day stay as decoded.
     */
    private Date getDateFromNonNullLongDays(Long numOfDaysSinceEpoc) {
        long numOfMilliSecSinceEpoc = numOfDaysSinceEpoc *24 * 3600 * 1000;
        GregorianCalendar pureGregorianCal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        pureGregorianCal.setGregorianChange(new Date(Long.MIN_VALUE));
        pureGregorianCal.setTimeInMillis(numOfMilliSecSinceEpoc);
        GregorianCalendar julianGregorianCal = new GregorianCalendar();
        // clear() drops the time of day and every other field, so only the three fields set below
        // shape the result, which lands on midnight.
        julianGregorianCal.clear();
        int year = pureGregorianCal.get(Calendar.YEAR);
        int month = pureGregorianCal.get(Calendar.MONTH);
        int day = pureGregorianCal.get(Calendar.DAY_OF_MONTH);
        julianGregorianCal.set(Calendar.YEAR, year);
        julianGregorianCal.set(Calendar.MONTH, month);
        julianGregorianCal.set(Calendar.DAY_OF_MONTH, day);
        return new Date(julianGregorianCal.getTimeInMillis());
    }

    /**
     * Each byte counts 100-nanosecond units since midnight; -128 becomes null.
     */
    private List<Object> advanceByteTimeColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *1 + offset;
            Byte numOf100NanoFromMidNight = getValueOf(byteBuffer_.get(rowOffset));
            column.add(getTimeFrom100NanoSec(numOf100NanoFromMidNight));
        }
        return column;
    }
    /**
     * Same with 2-byte counts; -32768 becomes null.
     */
    private List<Object> advanceShortTimeColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *2 + offset;
            Short numOf100NanoFromMidNight = getValueOf(byteBuffer_.getShort(rowOffset));
            column.add(getTimeFrom100NanoSec(numOf100NanoFromMidNight));
        }
        return column;
    }
    /**
     * Same with 4-byte counts; Integer.MIN_VALUE becomes null.
     */
    private List<Object> advanceIntegerTimeColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            Integer numOf100NanoFromMidNight = getValueOf(byteBuffer_.getInt(rowOffset));
            column.add(getTimeFrom100NanoSec(numOf100NanoFromMidNight));
        }
        return column;
    }
    /**
     * Same with 8-byte counts; Long.MIN_VALUE becomes null.
     */
    private List<Object> advanceLongTimeColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            Long numOf100NanoFromMidNight = getValueOf(byteBuffer_.getLong(rowOffset));
            column.add(getTimeFrom100NanoSec(numOf100NanoFromMidNight));
        }
        return column;
    }

    // get the millis of midNight of today, and add the given nanos after midNight
    private Time getTimeFrom100NanoSec(Number numOf100NanoFromMidNight) {
        // Example: 360,000,000,000 units / 10,000 = 36,000,000 ms, which is 10:00 on the current
        // local date. The date comes from the default zone's clock at call time, and the division
        // drops sub-millisecond digits.
        if (numOf100NanoFromMidNight == null){
            return null;
        }
        // cal only supplies today's date; midNight is a separate instance, cleared so no
        // time-of-day fields remain.
        Calendar cal = Calendar.getInstance();
        Calendar midNight = Calendar.getInstance();
        midNight.clear();
        midNight.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE));
        long midnightFromEpoc = midNight.getTimeInMillis();
        long numOfMilliSecSinceEpoc = numOf100NanoFromMidNight.longValue()/10000+midnightFromEpoc;
        return new Time(numOfMilliSecSinceEpoc);
    }

       /**
        * Each byte counts 100-nanosecond units since the epoch; -128 becomes null.
        */
       private List<Object> advanceByteTimeStampColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *1 + offset;
            Byte numOf100NanoFromEpoc = getValueOf(byteBuffer_.get(rowOffset));
            column.add(getTimeStampFrom100NanoSec(numOf100NanoFromEpoc));
        }
        return column;
    }

    /**
     * Same with 2-byte counts; -32768 becomes null.
     */
    private List<Object> advanceShortTimeStampColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *2 + offset;
            Short numOf100NanoFromEpoc = getValueOf(byteBuffer_.getShort(rowOffset));
            column.add(getTimeStampFrom100NanoSec(numOf100NanoFromEpoc));
        }
        return column;
    }

    /**
     * Same with 4-byte counts; Integer.MIN_VALUE becomes null.
     */
    private List<Object> advanceIntegerTimeStampColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            Integer numOf100NanoFromEpoc = getValueOf(byteBuffer_.getInt(rowOffset));
            column.add(getTimeStampFrom100NanoSec(numOf100NanoFromEpoc));
        }
        return column;
    }

    /**
     * Same with 8-byte counts; Long.MIN_VALUE becomes null.
     */
    private List<Object> advanceLongTimeStampColumn(int offset) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            Long numOf100NanoFromEpoc = getValueOf(byteBuffer_.getLong(rowOffset));
            column.add(getTimeStampFrom100NanoSec(numOf100NanoFromEpoc));
        }
        return column;
    }


    /**
     * The value is read as a local wall-clock time and shifted to a UTC instant by the default
     * zone's offset. Example: at UTC+1, 36,000,000,000 units is 3,600,000 ms; getOffset(0) is
     * 3,600,000, so the result is 0, shown locally as 01:00 on 1970-01-01.
     */
    private Timestamp getTimeStampFrom100NanoSec(Number numOf100NanoFromEpoc) {
        if (numOf100NanoFromEpoc == null){
            return null;
        }
        long numOfMilliSecSinceEpoc = numOf100NanoFromEpoc.longValue()/10000;
        TimeZone tz = TimeZone.getDefault();
        // Subtracting the raw offset first estimates the UTC instant, so getOffset picks the
        // daylight-saving state in force at that local time.
        long offsetFromUTC = tz.getOffset(numOfMilliSecSinceEpoc - tz.getRawOffset());
        return new Timestamp(numOfMilliSecSinceEpoc-offsetFromUTC);
    }


    /**
     * The stored integer is an unscaled decimal and the result is a Double of value * 10^-scale:
     * 12345 with scale 2 gives about 123.45; -128 gives null.
     */
    private List<Object> advanceByteDecimalColumn(int offset, int decimalScale) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *1 + offset;
            Byte intValue = getValueOf(byteBuffer_.get(rowOffset));
            if(intValue == null){
                column.add(null);
            }
            else{
                column.add(Math.pow(10.0, -decimalScale) * intValue);
            }
        }
        return column;
    }

    /**
     * Same scaling for 2-byte unscaled values; -32768 gives null.
     */
    private List<Object> advanceShortDecimalColumn(int offset, int decimalScale) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *2 + offset;

            Short intValue = getValueOf(byteBuffer_.getShort(rowOffset));
            if(intValue == null){
                column.add(null);
            }
            else{
                column.add(Math.pow(10.0, -decimalScale) * intValue);
            }
        }
        return column;
    }

    /**
     * Same scaling for 4-byte unscaled values; Integer.MIN_VALUE gives null.
     */
    private List<Object> advanceIntegerDecimalColumn(int offset, int decimalScale) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *4 + offset;
            Integer intValue = getValueOf(byteBuffer_.getInt(rowOffset));
            if(intValue == null){
                column.add(null);
            }
            else{
                column.add(Math.pow(10.0, -decimalScale) * intValue);
            }
        }
        return column;
    }

    /**
     * Same scaling for 8-byte unscaled values; Long.MIN_VALUE gives null, and large values lose
     * precision once converted to double.
     */
    private List<Object> advanceLongDecimalColumn(int offset, int decimalScale) {
        List<Object> column = new ArrayList<Object>();
        for (int rowIndex = 0; rowIndex < numOfRows_; ++rowIndex){
            int rowOffset = rowIndex *8 + offset;
            Long intValue = getValueOf(byteBuffer_.getLong(rowOffset));
            if(intValue == null){
                column.add(null);
            }
            else{
                column.add(Math.pow(10.0, -decimalScale) * intValue);
            }
        }
        return column;
    }

    /**
     * Byte widths of fixed-width entries; the string types fail the assertion when assertions are
     * enabled and otherwise fall through to return -1, as any other type does.
     */
    private int getSizeOfType(VALUE_TYPE type){
        switch (type){
        case VT_INT8:
            return 1;
        case VT_INT16:
            return 2;
        case VT_INT32:
            return 4;
        case VT_INT64:
            return 8;
        case VT_FLOAT:
            return 4;
        case VT_DOUBLE:
            return 8;
        case VT_FIXED_STRING:
            assert (false);
        case VT_VAR_STRING:
            assert (false);
        default:
            break;
        }
        return -1;

    }

    /**
     * Like the overload above, except a fixed-string column returns its SQL string length, the
     * width of one row.
     */
    private int getSizeOfType(PColumn column){
        VALUE_TYPE type = column.getArrayValueType();
        switch (type){
        case VT_INT8:
            return 1;
        case VT_INT16:
            return 2;
        case VT_INT32:
            return 4;
        case VT_INT64:
            return 8;
        case VT_FLOAT:
            return 4;
        case VT_DOUBLE:
            return 8;
        case VT_FIXED_STRING:
            return column.getSqlTypeStringLength();
        case VT_VAR_STRING:
            assert (false);
        default:
            break;
        }
        return -1;

    }


    /**
     * Maps value types to boxed Java classes, both string types to String and anything else to
     * Object.
     */
    private Class<?> getJavaType(VALUE_TYPE type){
        switch (type){
        case VT_INT8:
            return java.lang.Byte.class;
        case VT_INT16:
            return java.lang.Short.class;
        case VT_INT32:
            return java.lang.Integer.class;
        case VT_INT64:
            return java.lang.Long.class;
        case VT_FLOAT:
            return java.lang.Float.class;
        case VT_DOUBLE:
            return java.lang.Double.class;
        case VT_FIXED_STRING:
            return java.lang.String.class;
        case VT_VAR_STRING:
            return java.lang.String.class;
        default:
            return java.lang.Object.class;
        }
    }

    /**
     * Fixed-string dictionaries need the string length and the column's end position; var-string
     * dictionaries carry their own offsets. Any other dictionary type returns null.
     */
    private Map<Integer, String> getStringDict(int startDictPosition, VALUE_TYPE dictType, int fixedStringLength, int columnIndex){
        switch (dictType){
        case VT_FIXED_STRING:
            return getFixedcharDict(startDictPosition, fixedStringLength, columnIndex);
        case VT_VAR_STRING:
            return getVarcharDict(startDictPosition, columnIndex);
        default:
            break;
        }
        return null;
    }

    /**
     * offset is a row index here, not a byte offset. The bytes are not trimmed, so padding in a
     * slot stays part of the String.
     */
    private String extractDirectFixedString(int readPosition, int offset, int fixedStringLength) {
        // each row occupies fixedStringLength bytes
        return new String(byteBuffer_.array(), readPosition + offset * fixedStringLength, fixedStringLength, StandardCharsets.UTF_8);
    }

    private String extractDirectVarCharString(int readPosition, int actualValuesStartPostion, int rowIndex) {
        // The offsets of row r and r+1 are adjacent 8-byte entries; the string spans between them
        // minus one trailing byte. Example: offsets 0, 4, 4 give row 0 three bytes and row 1 a
        // length of -1; an empty string therefore still takes one byte.
        int stringStartPositionIter = rowIndex * 8 + readPosition + 8;
        //String entry has start and end position, using these two to calculate the length of string
        int stringEndPositionIter = stringStartPositionIter + 8;
        //get the string start offset and end offset
        long stringStartOffset = byteBuffer_.getLong(stringStartPositionIter);
        long stringEndOffset = byteBuffer_.getLong(stringEndPositionIter);

        // the length of String in bytes
        long entrySize = stringEndOffset - stringStartOffset - 1;
        // Equal start and end offsets mark a null row.
        if (entrySize < 0) {
            return null;
        }
        // position of the string in the byte arrray will be the start offset of the string
        // plus the (start + length vector size + offset vector size + dictionary length) which is the dictionay start position
        int actualValueStartPosition = (int)(actualValuesStartPostion + stringStartOffset);
        return new String(byteBuffer_.array(), actualValueStartPosition, (int)entrySize, StandardCharsets.UTF_8);
    }

    /**
     * When the next column starts exactly where this dictionary would begin, the chunk holds only
     * the index vector and the dictionary last cached for this column index is used; otherwise a
     * new one is built and replaces the cached one.
     */
    private Map<Integer, String> getFixedcharDict(int startDictPosition, int fixedStringLength, int columnIndex) {
        if (columnStartPositions_[columnIndex + 1] == startDictPosition) {
            // it is possible that the current chunk only contains index vector, without dictionary
            // it would be because the dictionary comes in previous chunk
            if (!allFixedStringDictionaries_.containsKey(columnIndex)){
                throw new RuntimeException("expected dictionary for the current chunk or the previous chunk");
            }
            return allFixedStringDictionaries_.get(columnIndex);
        }
        Map<Integer, String> dict = constructFixedcharDict(startDictPosition, fixedStringLength, columnIndex);
        allFixedStringDictionaries_.put(columnIndex, dict);
        return dict;
    }

    /**
     * An entry count of 0 at the dictionary start means this chunk carries no dictionary; the
     * cached one for this column index is used, and having none is an error.
     */
    private Map<Integer, String> getVarcharDict(int startDictPosition, int columnIndex) {
        Map<Integer, String> dict = constructVarcharDict(startDictPosition);
        if (dict == null) {
            if (!allVarCharDictionaries_.containsKey(columnIndex)){
                throw new RuntimeException("expected dictionary for the current chunk or the previous chunk");
            }
            return allVarCharDictionaries_.get(columnIndex);
        }
        allVarCharDictionaries_.put(columnIndex, dict);
        return dict;
    }

    /**
     * Dictionary bytes are what remains of the column after its leading 8 bytes and an index
     * vector of numOfRows+1 entries. Example: 100 column bytes, 3 rows, INT32 indexes: 100 - 16 -
     * 8 = 76 bytes, and length 10 gives 7 entries keyed 0 to 6; the 6 leftover bytes are ignored.
     */
    private Map<Integer, String> constructFixedcharDict(int startDictPosition, int fixedStringLength, int columnIndex) {
        VALUE_TYPE columnType = resultSetMetaData_.getRawMetaData().getColumns(columnIndex).getArrayValueType();
        long columnByteSize = columnStartPositions_[columnIndex + 1] - columnStartPositions_[columnIndex];
        long indexVectorByteSize = (numOfRows_ + 1) * getSizeOfType(columnType);
        long dictByteSize = columnByteSize - indexVectorByteSize - 8;
        long numOfEntryInDict = dictByteSize / fixedStringLength;
        Map<Integer, String> dict = new HashMap<Integer, String>();
        for (int offset = 0; offset < numOfEntryInDict; ++offset) {
            int readPosition = startDictPosition + offset * fixedStringLength;
            dict.put(offset, new String(byteBuffer_.array(), readPosition, fixedStringLength, StandardCharsets.UTF_8));
        }
        return dict;
    }

    /**
     * Layout from startDictPosition: an 8-byte entry count n, two 8-byte values not read here, n-1
     * end offsets starting 24 bytes in, then the character bytes.
     */
    private Map<Integer, String> constructVarcharDict(int startDictPosition) {
        long numOfEntryInDict = byteBuffer_.getLong(startDictPosition);
        if (numOfEntryInDict == 0){
            return null;
        }
        Map<Integer, String> dict = new HashMap<Integer, String>();
        // read the offset of dictionary, the string that end at the offset,
        // a vector ia using as following
        //      offset_end offset_end ...
        //               ^          ^
        //               | end of adjacent strings
        //               |start of the next string is the end of previous string
        // therefore, the iterator should point to the position of current string's start and end position of string
        // as the vector is like  [offset_end1][offset_end2][offset_end3]
        // the first string's end position is the start position of the second string, which is a sequential
        int stringEndPositionIter = startDictPosition + 8*3;
        // calculate the entry size of the string by only looking the end offset
        long stringStartPosition = 0;
        long entrySize = 0;
        // 24 + 8*(n-1) equals 8*(n+2), the first byte after the last end offset.
        long charArrayStartPosition = startDictPosition + 8l * (numOfEntryInDict + 2);
        // set the first entry to constant null
        dict.put(0, null);
        // Keys 1 to n-1 each take one end offset, and each string drops one trailing byte: end
        // offsets 4 and 7 give key 1 bytes 0..2 and key 2 bytes 4..5.
        for (int indexVectorValue = 1; indexVectorValue < numOfEntryInDict; ++indexVectorValue) {
            entrySize = byteBuffer_.getLong(stringEndPositionIter) - stringStartPosition;
            int readPosition = (int)(charArrayStartPosition + stringStartPosition);
            dict.put(indexVectorValue,  new String(byteBuffer_.array(), readPosition, (int)(entrySize - 1), StandardCharsets.UTF_8));
            stringEndPositionIter += 8;
            // The next string starts where this one ended, its trailing byte included.
            stringStartPosition += entrySize;
        }
        return dict;
    }

    /**
     * Each integer width uses its type's minimum value as the null marker, so that value itself
     * can never be returned.
     */
    private static Byte getValueOf(byte value) {
        if (value == Byte.MIN_VALUE /* -128 */) {
          return null;
        }
        return value;
    }

    private static Short getValueOf(short value) {
        if (value == Short.MIN_VALUE /* -32768 */) {
          return null;
        }
        return value;
    }

    private static Integer getValueOf(int value) {
        if (value == Integer.MIN_VALUE /* -2147483648 */) {
          return null;
        }
        return value;
    }

    private static Long getValueOf(long value) {
        if (value == Long.MIN_VALUE /* -9223372036854775808 */) {
          return null;
        }

        return value;
    }

    /**
     * Floating types use negative infinity as the null marker; NaN and every other value pass
     * through.
     */
    private static Float getValueOf (float value) {
      if (value == Float.NEGATIVE_INFINITY /* the standard value for null */ ) {
        return null;
      }
      return value;
    }

    private static Double getValueOf (double value) {
      if (value == Double.NEGATIVE_INFINITY /* the standard value for null */ ) {
        return null;
      }
      return value;
    }

    /**
     * Decodes one column on its own thread; column_ is written only in run, and parse reads it
     * after join.
     */
    private class SingleColumnParser implements Runnable {
        private int columnIndex_;
        List<Object> column_ = null;

        public SingleColumnParser (int columnIndex) {
            columnIndex_ = columnIndex;
        }

        @Override
        public void run() {
            // Skips the column's leading 8-byte size value; every decoder below indexes rows from
            // this position.
            int offset = (int)columnStartPositions_[columnIndex_] + 8;
            VALUE_TYPE columnType = metaInfo_.getColumns(columnIndex_).getArrayValueType();
            SQL_TYPE sqlType = metaInfo_.getColumns(columnIndex_).getSqlType();

            int decimalScale = 0;
            // Non-dictionary decimals take their scale from the schema and need an integer vector;
            // any other value type leaves column_ null.
            if (metaInfo_.getColumns(columnIndex_).getDict() == false) {
                if (sqlType == SQL_TYPE.ST_DECIMAL) {
                    decimalScale = metaInfo_.getColumns(columnIndex_).getSqlTypeDecScale(); // only used if the sqltype is decimal

                    switch (columnType) {
                    case VT_INT8:
                        column_ = advanceByteDecimalColumn(offset, decimalScale);
                        break;
                    case VT_INT16:
                        column_ = advanceShortDecimalColumn(offset, decimalScale);
                        break;
                    case VT_INT32:
                        column_ = advanceIntegerDecimalColumn(offset, decimalScale);
                        break;
                    case VT_INT64:
                        column_ = advanceLongDecimalColumn(offset, decimalScale);
                        break;
                    default:
                        assert (false);
                    }
                }
                else {
                    // The integer decoders further split on date, time and timestamp SQL types;
                    // unlisted value types leave column_ null.
                    switch (columnType) {
                    case VT_INT8:
                        column_ = advanceByteColumn(offset, sqlType);
                        break;
                    case VT_INT16:
                        column_ = advanceShortColumn(offset, sqlType);
                        break;
                    case VT_INT32:
                        column_ = advanceIntegerColumn(offset, sqlType);
                        break;
                    case VT_INT64:
                        column_ = advanceLongColumn(offset, sqlType);
                        break;
                    case VT_FLOAT:
                        column_ = advanceFloatColumn(offset);
                        break;
                    case VT_DOUBLE:
                        column_ = advanceDoubleColumn(offset);
                        break;
                    case VT_FIXED_STRING:
                        // The SQL string length is both the row width and the step between rows.
                        int stringLength = metaInfo_.getColumns(columnIndex_).getSqlTypeStringLength();
                        column_ = advanceFixedStringColumn(columnIndex_, offset, stringLength);
                        break;
                    case VT_VAR_STRING:
                        column_ = advanceVarCharColumn(columnIndex_, offset);
                        break;
                    default:
                        break;
                    }
                }
            }
            else {
                // The index vector holds numOfRows+1 entries of the column's value type and the
                // dictionary starts right after it: INT16 indexes with 3 rows put it (3+1)*2 = 8
                // bytes past offset.
                VALUE_TYPE valueType = metaInfo_.getColumns(columnIndex_).getArrayValueType();
                int dictStartPosition = (int) (offset + (numOfRows_ + 1) * getSizeOfType(valueType));
                VALUE_TYPE dictType =  metaInfo_.getColumns(columnIndex_).getDictValueType();
                int stringLength = metaInfo_.getColumns(columnIndex_).getSqlTypeStringLength();
                switch (valueType) {
                case VT_INT8:
                    column_ = advanceByteDictionaryColumn(offset, dictStartPosition, dictType, stringLength, columnIndex_);
                    break;
                case VT_INT16:
                    column_ = advanceShortDictionaryColumn(offset, dictStartPosition, dictType, stringLength, columnIndex_);
                    break;
                case VT_INT32:
                    column_ = advanceIntegerDictionaryColumn(offset, dictStartPosition, dictType, stringLength, columnIndex_);
                    break;
                case VT_INT64:
                    column_ = advanceLongDictionaryColumn(offset, dictStartPosition, dictType, stringLength, columnIndex_);
                    break;
                case VT_FIXED_STRING:
                case VT_VAR_STRING:
                case VT_FLOAT:
                case VT_DOUBLE:
                default:
                    // Only integer index vectors are accepted; this exception ends the thread and
                    // parse reports it as an invalid column.
                    throw new RuntimeException("unexpected value type for dictionay column");
                }
            }
        }

        /**
         * Null until run finishes, and still null if run chose no decoder.
         */
        public List<Object> getParsedColumn() {
            return column_;
        }
    }

}
