/*
 * Pairs a decoded server response with any raw bytes that arrived alongside it. Both are stored as
 * given and returned as the same references, with no copying.
 */
package sap.hanavora.jdbc.driver.tcp;

import sap.hanavora.proto.LibraryRequest;

public class ResponseMessage
{
    private LibraryRequest.PLibraryServerResponse libraryServerResponse_;

    private byte[] extraRawData_;

    public ResponseMessage(LibraryRequest.PLibraryServerResponse libraryServerResponse, byte[] extraRawData)
    {
        this.libraryServerResponse_ = libraryServerResponse;
        this.extraRawData_ = extraRawData;
    }

    public LibraryRequest.PLibraryServerResponse getLibraryServerResponse()
    {
        return libraryServerResponse_;
    }

    public byte[] getExtraRawData()
    {
        return extraRawData_;
    }
}
