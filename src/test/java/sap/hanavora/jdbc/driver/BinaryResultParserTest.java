/*
 * Checks BinaryResultParser on hand-built chunks of a single column. intChunk writes the bytes of
 * one 4-byte integer column, and parse wraps a one-column table named c in HLResultSetMetaData
 * before handing the chunk to the parser. The parsed result is a list per column, so get(0) is the
 * column's values in row order.
 */
package sap.hanavora.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.Time;
import java.util.List;

import org.junit.Test;

import sap.hanavora.jdbc.HLResultSetMetaData;
import sap.hanavora.proto.Schema.PSchema.PTable;
import sap.hanavora.proto.Schema.PSchema.PTable.PColumn;
import sap.hanavora.proto.Schema.SQL_TYPE;
import sap.hanavora.proto.Schema.VALUE_TYPE;

public class BinaryResultParserTest
{
    /** A chunk of one column of 4-byte values, laid out as the server sends it. */
    private static byte[] intChunk(int... values)
    {
        // One 4-byte slot more than there are values, left as zero bytes by allocate; two values
        // give 12 bytes.
        int slots = 4 * (values.length + 1);
        ByteBuffer chunk = ByteBuffer.allocate(32 + slots).order(ByteOrder.LITTLE_ENDIAN);
        // Header of column count 1, start offset 0 and end offset 8 + slots, then the column's own
        // byte length; intChunk(1) gives 1, 0, 16, 8, then the value and 4 zero bytes, 40 bytes in
        // all.
        chunk.putLong(1).putLong(0).putLong(8 + slots).putLong(slots);
        for (int v : values) {
            chunk.putInt(v);
        }
        return chunk.array();
    }

    private static List<List<Object>> parse(PColumn.Builder column, byte[] chunk)
    {
        PTable table = PTable.newBuilder().addColumns(column.setName("c")).build();
        return new BinaryResultParser(new HLResultSetMetaData(table)).parse(chunk);
    }

    @Test
    public void aNullTimeInAnIntColumnIsNull()
    {
        // Integer.MIN_VALUE in a 4-byte column stands for NULL, so the first value parses as null
        // while the second becomes a Time.
        List<Object> times = parse(PColumn.newBuilder().setSqlType(SQL_TYPE.ST_TIME).setArrayValueType(VALUE_TYPE.VT_INT32)
                .setDict(false), intChunk(Integer.MIN_VALUE, 10000000)).get(0);
        assertNull(times.get(0));
        assertEquals(Time.class, times.get(1).getClass());
    }

    @Test
    public void aColumnThatCannotBeParsedFailsTheChunk()
    {
        // A dictionary column whose index type is a float cannot be read, and the whole parse
        // throws instead of giving a partial result.
        try {
            parse(PColumn.newBuilder().setDict(true).setArrayValueType(VALUE_TYPE.VT_FLOAT)
                    .setDictValueType(VALUE_TYPE.VT_VAR_STRING), intChunk(1));
            fail();
        } catch (RuntimeException e) {
            // The message text must match the parser's exactly, spelling included.
            assertEquals("invalid column in result: unexpected value type for dictionay column", e.getMessage());
        }
    }
}
