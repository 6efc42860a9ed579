/*
 * Checks how HLMessage maps status codes to messages and how it builds VoraException texts from a
 * code, its message text and any parameters.
 */
package sap.hanavora.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import sap.hanavora.jdbc.VoraException;

public class HLMessageTest
{
    @Test
    public void codesOutsideTheListHaveNoText()
    {
        assertSame(HLMessage.SQL, HLMessage.fromInt(HLCode.SQL_));
        // Codes past THIS_LIST_SIZE_ and negative codes both give a message whose code is -1.
        assertEquals(-1, HLMessage.fromInt(HLCode.THIS_LIST_SIZE_ + 1).code);
        assertEquals(-1, HLMessage.fromInt(-2).code);
        assertEquals("HL Status 4: Wrong API parameter.", HLMessage.WRONGPARAMETER.toString());
    }

    @Test
    public void exceptionTextCarriesCodeTextAndEveryParameter()
    {
        VoraException e = HLMessage.buildException(HLCode.RUNTIME_, "table t is gone");
        assertEquals("HL(9): Runtime error. (table t is gone)", e.getMessage());
        assertEquals(9, e.getErrorCode());

        // With no parameters the parentheses are still written, just empty.
        assertEquals("HL(8): Not yet implemented. ()", new VoraException(HLMessage.NOT_IMPLEMENTED).getMessage());
        // Several parameters are joined with a comma and a space.
        assertEquals("HL(9): Runtime error. (a, b)", HLMessage.buildException(HLCode.RUNTIME_, "a", "b").getMessage());
    }
}
