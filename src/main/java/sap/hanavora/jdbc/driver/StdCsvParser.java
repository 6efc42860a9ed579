/*
 * Splits delimited text into rows of column values with a small state machine driven one character
 * at a time. parse hands each character to the current State, which either accumulates it into the
 * column builder, switches state, or calls endCol. endCol closes the column into the current row
 * and, on the line terminator, closes the row into the list that parse returns. Defaults are a tab
 * separator, newline line end and double quote, and an unquoted column made only of '?' becomes
 * null. Rows, the current row, the column builder and the state are fields that parse does not
 * reset, so an instance is meant to parse its input once.
 */
package sap.hanavora.jdbc.driver;

import java.util.ArrayList;
import java.util.List;

public class StdCsvParser
{

    private static final char DEFAULT_QUOTE = '"';
    private static final char DEFAULT_EOL = '\n';
    private static final char DEFAULT_COL_SEP = '\t';
    /**
     * Null marker; it only counts when it is the whole unquoted column, so ? becomes null while ?a
     * and a quoted "?" stay strings.
     */
    private static final char DEFAULT_NULL_VAL = '?';

    // State machine for CSV advance on character basis
    private interface State
    {
        public void advance(char c);
    }

    private char colSep;
    private char eol;
    private char quote;
    /**
     * Set when an unquoted column starts with the null marker; every endCol clears it.
     */
    private boolean expectedNull = false;
    private int rowNum;

    /**
     * Entry state for each column: a quote opens a quoted value, an immediate separator or line
     * end yields an empty string column, and any other character starts an unquoted value.
     */
    private final State START_COL = new State()
    {

        @Override
        public void advance(char c)
        {
            if(c == quote)
            {
                nextState(QUOTED);
            }else if(isEndColumn(c))
            {
                endCol(c);
            }else
            {
                accumulate(c);
                if(c == DEFAULT_NULL_VAL)
                {
                  expectedNull = true;
                }
                nextState(UNQUOTED);
            }
        }
    };

    private final State QUOTED = new State()
    {

        @Override
        public void advance(char c)
        {
            if(c == quote)
            {
                nextState(QUOTE_IN_QUOTED);
            }else
            {
                accumulate(c);
            }
        }
    };

    /**
     * Entered after a quote inside a quoted value, where the next character decides whether the
     * quote was escaped or closing; e.g. "a""b" yields a"b.
     */
    private final State QUOTE_IN_QUOTED = new State()
    {

        // Read the second quote
        @Override
        public void advance(char c)
        {
            if(c == quote)
            {
                // It was an escaped quote
                accumulate(c);
                nextState(QUOTED);
            }else if(isEndColumn(c))
            {
                endCol(c);
                nextState(START_COL);
            }else
            {
                // rowNum counts completed rows, so it is the zero-based index of the row being
                // read.
                throw new RuntimeException("Malformed result set. Row: " + rowNum);
            }
        }

    };

    private final State UNQUOTED = new State()
    {

        // Just simple case
        @Override
        public void advance(char c)
        {
            if(isEndColumn(c))
            {
                endCol(c);
                nextState(START_COL);
            }else
            {
                accumulate(c);
            }
        }
    };

    // The currently parsed row
    private List <Object> currentRow;
    // The current value in the current column
    private StringBuilder currentCol;
    // The currently parsed values
    private List <List <Object>> rows;
    // The input string
    private String in;
    // The current state
    private State currenState = START_COL;

    public StdCsvParser(String in)
    {
        this(in, DEFAULT_COL_SEP, DEFAULT_EOL, DEFAULT_QUOTE);
    }

    public StdCsvParser(String in, char colSep)
    {
        this(in, colSep, DEFAULT_EOL, DEFAULT_QUOTE);
    }

    public StdCsvParser(String in, char colSep, char eol)
    {
        this(in, colSep, eol, DEFAULT_QUOTE);
    }

    public StdCsvParser(String in, char colSep, char eol, char quote)
    {
        rows = new ArrayList <List <Object>>();
        currentRow = new ArrayList <Object>();
        currentCol = new StringBuilder();
        this.colSep = colSep;
        this.eol = eol;
        this.quote = quote;
        this.in = in;
    }

    /**
     * Only rows ended by the line terminator are returned: "a\tb" gives an empty list, while
     * "a\tb\n" gives one row [a, b].
     */
    public List <List <Object>> parse()
    {
        rowNum = 0;
        for(int i = 0; i < in.length(); i++)
        {
            currenState.advance(in.charAt(i));
        }
        return rows;
    }

    private void endCol(char c)
    {
        // A length of 1 together with the flag means the column held nothing but the marker.
        if(currentCol.length() == 1 && expectedNull)
        {
            currentRow.add(null);
        }else
        {
            currentRow.add(currentCol.toString());
        }
        expectedNull = false;
        // The builder is reused for every column, so it must be emptied here.
        currentCol.setLength(0);
        // Only the line terminator commits the row; a separator just moves on to the next column
        // of the same row.
        if(c == eol)
        {
            rowNum++;
            rows.add(currentRow);
            currentRow = new ArrayList <Object>();
        }
    }

    private void accumulate(char c)
    {
        currentCol.append(c);
    }

    private void nextState(State newState)
    {
        currenState = newState;
    }

    private boolean isEndColumn(char c)
    {
        return c == colSep || c == eol;
    }
}
