/*
 * Checks two protobuf paths: PBServerRequest.querySchema turning schema text into a request, and
 * how Table.PTable keeps enum numbers it does not know across serialization.
 */
package sap.hanavora.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import sap.hanavora.jdbc.driver.tcp.PBServerRequest;
import sap.hanavora.proto.Table;

public class ProtobufMessagesTest
{
    @Test
    public void aSchemaThatIsNotProtobufTextIsRefused()
    {
        // The schema string is read as protobuf text format into the request's schema message.
        assertEquals("s", PBServerRequest.querySchema("schemaName: \"s\"", 1L).getSetSchema().getSchema().getSchemaName());
        try {
            // An unclosed brace makes the text unparsable, which querySchema reports as
            // IllegalArgumentException.
            PBServerRequest.querySchema("schemaName: \"s\" tables {", 1L);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anUnknownTypeNumberInAPackedRunSurvivesARoundTrip() throws Exception
    {
        // columnTypes (field 5), then valueReferenceTypes (field 6), each packed and holding 99,
        // a number no type has
        byte[] packed = { 42, 1, 99, 50, 1, 99 };
        // Parsed, written and parsed again; an unknown number is not counted as a value, but
        // survives as two unpacked tag-and-value pairs of 2 bytes each, 4 bytes against the 6
        // packed ones.
        Table.PTable table = Table.PTable.parseFrom(Table.PTable.parseFrom(packed).toByteArray());
        assertEquals(0, table.getColumnTypesCount() + table.getValueReferenceTypesCount());
        assertEquals(4, table.toByteArray().length);
    }
}
