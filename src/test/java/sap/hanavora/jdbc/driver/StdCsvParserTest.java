/*
 * Checks StdCsvParser on its text result format: rows end with a newline and fields are
 * tab-separated. A field may be quoted to hold tabs, newlines or doubled quotes, and a lone
 * unquoted ? is NULL. The last test reads such text through StaticRowResult.
 */
package sap.hanavora.jdbc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StdCsvParserTest
{
    @Test
    public void quotedFieldsKeepSeparatorsAndDoubledQuotes()
    {
        // Three quoted fields, one with a tab, one with doubled quotes, one with a newline, then a
        // row with an empty field and an empty quoted field.
        List<List<Object>> rows = new StdCsvParser("\"a\tb\"\t\"say \"\"hi\"\"\"\t\"x\ny\"\nplain\t\t\"\"\n").parse();
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("a\tb", "say \"hi\"", "x\ny"), rows.get(0));
        assertEquals(Arrays.asList("plain", "", ""), rows.get(1));
    }

    @Test
    public void onlyALoneUnquotedQuestionMarkIsNull()
    {
        // Only the bare ? is null; ??, ?x and a quoted ? stay text.
        List<Object> row = new StdCsvParser("?\t??\t?x\t\"?\"\n").parse().get(0);
        assertNull(row.get(0));
        assertEquals(Arrays.asList(null, "??", "?x", "?"), row);
    }

    @Test
    public void textAfterTheLastNewlineIsDropped()
    {
        // The second row has no closing newline, so only one row is returned.
        assertEquals(1, new StdCsvParser("a\tb\nc\td").parse().size());
    }

    @Test
    public void characterAfterAClosingQuoteIsMalformed()
    {
        try {
            // The bad row is the second one but is reported as row 1, so rows count from 0.
            new StdCsvParser("ok\n\"a\"b\n").parse();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Malformed result set. Row: 1", e.getMessage());
        }
    }

    @Test
    public void aStaticResultHoldsTheRowsOfItsText() throws Exception
    {
        // Values stay as strings ("2", not a number) and get takes a 1-based column index, with ?
        // read as null.
        StaticRowResult result = new StaticRowResult(Arrays.asList("n", "s"), "1\tone\n2\t?\n");
        assertEquals(2, result.getRowCount());
        result.next();
        result.next();
        assertEquals("2", result.get(1));
        assertNull(result.get(2));
    }
}
