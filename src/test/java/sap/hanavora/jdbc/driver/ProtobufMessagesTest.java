package sap.hanavora.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import sap.hanavora.jdbc.driver.tcp.PBServerRequest;

public class ProtobufMessagesTest
{
    @Test
    public void aSchemaThatIsNotProtobufTextIsRefused()
    {
        assertEquals("s", PBServerRequest.querySchema("schemaName: \"s\"", 1L).getSetSchema().getSchema().getSchemaName());
        try {
            PBServerRequest.querySchema("schemaName: \"s\" tables {", 1L);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
