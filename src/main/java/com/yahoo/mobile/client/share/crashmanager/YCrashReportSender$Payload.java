package com.yahoo.mobile.client.share.crashmanager;

import com.yahoo.mobile.client.share.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Random;

/**
 * This class buffers the crash report as a MultiPart Form Data body for the http post request.
 */
final class YCrashReportSender$Payload {
    /**
     * Parts are written straight into an in-memory buffer, so the whole body and its length are
     * known before the request opens. Order of use: addPart any number of times, then finish, then
     * getContentLength and writeTo.
     */
    private final String hmac;
    private final PrintStream writer;
    private final ByteArrayOutputStream buffer;
    private final String boundary;
    private boolean built = false;

    YCrashReportSender$Payload(final String hmac) {
        this.hmac = hmac;

        this.buffer = new ByteArrayOutputStream();
        this.writer = new PrintStream(this.buffer);
        final Random rand = new Random();
        // Each long prints as at least 8 hex digits and a negative one as 16, so the boundary is
        // 32 to 64 characters; for example 0x1f becomes "0000001f".
        this.boundary = String.format("%08x" + "%08x" + "%08x" + "%08x",
                Long.valueOf(rand.nextLong()),
                Long.valueOf(rand.nextLong()),
                Long.valueOf(rand.nextLong()),
                Long.valueOf(rand.nextLong()));
    }

    /**
     * A repeated call writes no second closing boundary.
     */
    synchronized void finish() {
        if (this.built) {
            return;
        }
        // Compose the final boundary
        // --BOUNDARY--\r\n
        final StringBuilder payloadBuilder = new StringBuilder(12);
        payloadBuilder.append("--")
        .append(this.boundary)
        .append("--")
        .append("\r\n");

        // The flush puts the closing boundary into the buffer, so getContentLength counts it.
        this.writer.print(payloadBuilder.toString());
        this.writer.flush();

        this.built = true;
    }

    int getContentLength() {
        // Equals the body length only after finish; before that the closing boundary is missing.
        return this.buffer.size();
    }

    private synchronized void writeBoundary() {
        // --BOUNDARY\r\n
        final StringBuilder payloadBuilder = new StringBuilder(10);
        payloadBuilder.append("--")
        .append(this.boundary)
        .append("\r\n");
        this.writer.print(payloadBuilder.toString());
    }

    synchronized void writeTo(final OutputStream outputStream) throws IOException {
        if (!this.built) {
            // Keeps a body without its closing boundary from being streamed.
            throw new IllegalStateException("Payload not built! Call build() first");
        }
        this.buffer.writeTo(outputStream);
    }

    synchronized void addPart(final String paramName,
            final byte[] value,
            final String contentType,
            final String fileName) {
        if (this.built) {
            throw new IllegalStateException("Payload already built. Cannot add more parts");
        }
        // Empty names or null values are skipped silently; an empty array still produces a part
        // with an empty body.
        if (Util.isEmpty(paramName) || (value == null)) {
            // skip
            return;
        }
        writeBoundary();
        if (Util.isEmpty(fileName)) {
            // Content-Disposition: form-data; name="<paramName>"\r\n
            final String contentDispStr = dispositionHeader();
            // The header strings hold %s placeholders that printf fills with the part name and
            // file name.
            this.writer.printf(contentDispStr, paramName);
        } else {
            // Content-Disposition: form-data; name="<paramName>";filename="<fileName>"\r\n
            final String contentDispStr = fileDispositionHeader();
            this.writer.printf(contentDispStr, paramName, fileName);
        }
        // Content-type: <mimeType>\r\n
        final String contentTypeStr = contentTypeHeader(contentType);
        this.writer.print(contentTypeStr);

        // Content-Transfer-Encoding: binary\r\n\r\n
        final String contentTransferEncoding = contentTransferEncodingHeader();
        this.writer.print(contentTransferEncoding);

        // Raw bytes go into the buffer unencoded, matching the binary transfer encoding header.
        this.writer.write(value, 0, value.length);
        this.writer.print("\r\n");
        this.writer.flush();
    }

    private String contentTransferEncodingHeader() {
        final StringBuilder contentDispositionBuilder = new StringBuilder(41);
        contentDispositionBuilder
        .append("Content-Transfer-Encoding")
        .append(":")
        .append(" ")
        .append("binary")
        .append("\r\n")
        .append("\r\n");
        final String contentTransferEncoding = contentDispositionBuilder.toString();
        return contentTransferEncoding;
    }

    private String contentTypeHeader(final String contentType) {
        final StringBuilder contentTypeBuilder = new StringBuilder(25);
        contentTypeBuilder.append("Content-type")
        .append(":")
        .append(" ")
        .append(contentType)
        .append("\r\n");
        final String contentTypeStr = contentTypeBuilder.toString();
        return contentTypeStr;
    }

    private String fileDispositionHeader() {
        final StringBuilder contentDispositionBuilder = new StringBuilder(65);
        contentDispositionBuilder
        .append("Content-Disposition")
        .append(":")
        .append(" ")
        .append("form-data")
        .append(";")
        .append(" ")
        .append("name")
        .append("=")
        .append("\"%s\"")
        .append(";")
        .append("filename")
        .append("=")
        .append("\"%s\"")
        .append("\r\n");
        final String contentDispositionStr = contentDispositionBuilder.toString();
        return contentDispositionStr;
    }

    private String dispositionHeader() {
        final StringBuilder contentDispositionBuilder = new StringBuilder(47);
        contentDispositionBuilder
        .append("Content-Disposition")
        .append(":")
        .append(" ")
        .append("form-data")
        .append(";")
        .append(" ")
        .append("name")
        .append("=")
        .append("\"%s\"")
        .append("\r\n");
        final String contentDispositionStr = contentDispositionBuilder.toString();
        return contentDispositionStr;
    }

    final String getContentType() {
        final StringBuilder contetTypeBuilder = new StringBuilder(38);
        contetTypeBuilder.append("multipart/form-data")
        .append(";")
        .append(" ")
        .append("boundary")
        .append("=")
        .append(this.boundary);
        return contetTypeBuilder.toString();
    }
}
