/*
 * Reads a server-side query result in chunks over TCP. The constructor records the result id,
 * fetch size and column metadata, and the inherited row iteration calls getNextChunk whenever it
 * needs more rows. Each chunk is requested through the ItcpDriver, its row range is recorded, and
 * then it is parsed into rows. Closing asks the driver to free the server result.
 */
package sap.hanavora.jdbc.driver.tcp;

import java.util.List;

import sap.hanavora.jdbc.HLResultSetMetaData;
import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.AbstractRowResult;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.DriverConfig;
import sap.hanavora.jdbc.driver.HLMessage;
import sap.hanavora.proto.Schema;

public class ChunkedTcpRowResult extends AbstractRowResult<ItcpDriver>
{
    /**
     * -1 means no server result is attached, and close only asks the driver to free ids above -1.
     */
    protected long resultId_ = -1;

    public ChunkedTcpRowResult(ItcpDriver driver, long resultId, List<String> headers, long totRowCount, Schema.PSchema.PTable metaInfo)
    {
        super(driver, totRowCount, headers);
        chunkSize_ = DriverConfig.getTcpFetchSize();
        resultId_ = resultId;
        resultSetMetaData_ = new HLResultSetMetaData(metaInfo);
    }

    @Override
    protected boolean getNextChunk() throws VoraException
    {
        long nbLinesToFetch = getNbLinesToFetch();
        if (nbLinesToFetch == 0)
        {
            return false;
        }

        ChunkInfo ci = driver_.getNextChunk(resultId_, nbLinesToFetch);

        // Records the chunk's global row window; with currentRowIdx_ 100 and 50 rows this gives
        // 100 to 149, while an empty chunk leaves the last index one below the first.
        firstChunkRowIdx_ = currentRowIdx_;
        lastChunkRowIdx_ = currentRowIdx_ + ci.chunkRowCount - 1;

        // An empty chunk means the server has no more rows, so nothing is parsed.
        if (ci.chunkRowCount == 0)
        {
            return false;
        }
        parseRows(ci.chunk);
        return true;
    }

    @Override
    public void close() throws VoraException
    {
        if(rows_ == null)
        {
            this.setIsClosed(true);
        }
        if(resultId_ > -1)
        {
            driver_.closeResult(resultId_);
            this.setIsClosed(true);
        }
        super.close();
    }

    @Override
    public long relative(long rows) throws VoraException
    {
        throw new VoraException(HLMessage.NOT_IMPLEMENTED);
    }
}
