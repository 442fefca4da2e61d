/*
 * Posts ACRA crash reports to the crash server as multipart form data. configure must run first,
 * storing the app id, the application context and a server URL with a trailing slash. ACRA then
 * calls send for each report: send increments the crash count kept by YCrashManagerUtils, skips
 * posting once the count reaches 20, and resets that state an hour after its timestamp. Posting
 * builds a JSON metadata object, adds an HMAC of its bytes in buildPayload and buffers every part
 * in a Payload whose closing boundary finish writes. That buffer then goes out in one fixed-length
 * HTTP request. proguardMappingId is read once per class load and shared by every instance.
 */
package com.yahoo.mobile.client.share.crashmanager;

import android.content.Context;
import android.util.TimeFormatException;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;
import com.yahoo.mobile.client.crashmanager.utils.CrashStatistics;
import com.yahoo.mobile.client.crashmanager.utils.YCrashManagerUtils;
import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.json.JSONException;
import org.json.JSONObject;

public class YCrashReportSender implements ReportSender {

    private String               appUuid;
    /**
     * Null until configure gets a non-empty URL; otherwise it always ends in '/', so postReport
     * can append the API path directly.
     */
    private String               serverUrl = null;
    /**
     * Holds the application context rather than the one configure was given, and is what send
     * passes to the crash-count helpers instead of ACRA's ctx argument.
     */
    private Context              context = null;
    private static String        proguardMappingId = null;

    static {
        // Read once when the class loads; buildMetadata adds it only when it is non-empty.
        proguardMappingId = YCrashManagerUtils.readProguardMappingId();
    }

    public void configure(final String appUuid, final Context context, final String serverUrl) throws YCrashReportSenderException {
        if (Util.isEmpty(appUuid)) {
            throw new YCrashReportSenderException("Invalid appUUId");
        } else {
            if (context != null) {
                this.context = context.getApplicationContext();
            }
            this.appUuid = appUuid;
            if (Util.isEmpty(serverUrl)) {
                // do nothing. the url was not provided.
            } else {
                // A URL given as 'host' becomes 'host/', while 'host/' is kept as is, so the path
                // postReport appends never gets a doubled or missing slash.
                this.serverUrl = serverUrl.endsWith("/") ? serverUrl : (serverUrl + "/");
            }
        }
    }

    @Override
    public void send(final Context ctx, final CrashReportData crashReport) throws ReportSenderException {
        CrashStatistics crashStatistics = null;
        if (Log.level <= Log.INFO) {
            Log.info("YCrashReportSender", "The App had crashed previously. Sending crash report");
        }
        try {

            // Every call, posted or not, tracks the crash event and bumps the stored crash count
            // before the throttle check reads the statistics back.
            YSNSnoopy.getInstance().trackEvent("Crash Occurred", false, null);
            YCrashManagerUtils.incrementCrashCount(this.context);
            crashStatistics = YCrashManagerUtils.getCrashStatistics(this.context);

            // send report only if the crash count
            // has not reached the throttling threshold
            if (crashStatistics == null ||
                    crashStatistics.getCount() < 20) {
                // Posts when there are no statistics or getCount is below 20: a count of 19 posts,
                // while 20 or more is skipped until the state is reset. buildMetadata runs first,
                // and its JSONException is wrapped like any other failure.
                postReport(crashReport, buildMetadata(crashReport));
            }
        } catch (final IOException e) {
            // Both catches wrap the cause in ReportSenderException, the only checked exception
            // send declares, with the same message.
            throw new ReportSenderException("Error while sending report", e);
        } catch (final Exception e) {
            throw new ReportSenderException("Error while sending report", e);
        } finally {
            // reset crash statistics logic
            // pass crash state 1 hr. after the crash was first noticed
            if (crashStatistics != null) {
                // The finally runs even when posting failed or was skipped. Example: a timestamp
                // 3,700,000 ms in the past exceeds the 3,600,000 ms hour and resets the state,
                // 3,000,000 ms keeps it, and a timestamp in the future resets it too.
                long crashStateInterval = System.currentTimeMillis() - crashStatistics.getTimestamp();
                if (crashStateInterval > 3600000L ||
                        System.currentTimeMillis() < crashStatistics.getTimestamp()) { // the clock was set back
                    YCrashManagerUtils.resetCrashState(this.context);
                }
            }
        }
    }

    private void postReport(final CrashReportData crashReport, final JSONObject jsonPayload) throws IOException, ReportSenderException {
        // Both null checks run before any connection opens; send always passes a new JSONObject
        // from buildMetadata, so jsonPayload is non-null on that path.
        if (crashReport == null) {
            throw new ReportSenderException("Invalid report passed as an argument");
        }

        if (jsonPayload == null) {
            throw new ReportSenderException("Invalid JsonPayload passed as an argument");
        }
        final Payload yCrashManagerPayload = buildPayload(crashReport, jsonPayload);
        // buildPayload gives null when the HMAC is empty or adding a part failed; the report is
        // then dropped with only a log line and no exception, so send completes normally.
        if (yCrashManagerPayload == null) {
            if (Log.level <= Log.ERROR) {
                Log.error("YCrashReportSender",
                        "Could not construct payload for report: "
                                + crashReport.get(ReportField.REPORT_ID));
            }
            return;
        }
        final StringBuilder urlBuilder = new StringBuilder(70);
        // With serverUrl normalised by configure, this yields <serverUrl>api/v1/crashes/<appUuid>;
        // 70 is only the initial capacity.
        urlBuilder.append(this.serverUrl).append("api/v1/crashes/")
                .append(this.appUuid);
        final URL reportURL = new URL(urlBuilder.toString());
        final HttpURLConnection connection = (HttpURLConnection) reportURL.openConnection();
        try {
            connection.setDoOutput(true);
            // Fixed-length streaming needs the exact byte count up front, which is why the Payload
            // is fully built, closing boundary included, before the URL is even formed.
            connection.setFixedLengthStreamingMode(yCrashManagerPayload.getContentLength());
            // The content type carries the Payload's own boundary, which must match the one
            // written between the parts in the buffer.
            connection.setRequestProperty("Content-type",
                    yCrashManagerPayload.getContentType());
            // 20000 ms bounds only the connect phase.
            connection.setConnectTimeout(20000);
            connection.setRequestProperty("User-Agent", "YCrashManager/Android");

            // stream the Payload
            yCrashManagerPayload.writeTo(connection.getOutputStream());
            // make sure to consume the http response
            final int responseCode = connection.getResponseCode();
            // 200 logs success, and the body at debug level. 429 and other 4xx codes end quietly
            // without an exception. Any other code, such as 201, 302 or 500, becomes an
            // IOException that send wraps into ReportSenderException.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                if (Log.level <= Log.DEBUG) {
                    BufferedReader br = null;
                    try {
                        br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        final StringBuilder sb = new StringBuilder(30);
                        String line;
                        if (br != null) {
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }
                        }
                        Log.debug("YCrashReportSender", "Received response: " + sb.toString());
                    } catch (final IOException e) {
                        Log.debug("YCrashReportSender", "Error while writing debug logs: " + e);
                    } catch (final Exception e) {
                        Log.debug("YCrashReportSender", "Generic exception caught while writing debug logs: " + e);
                    } finally {
                        if (br != null) {
                            try {
                                br.close();
                            } catch (final IOException e) {
                                // do nothing
                            }
                        }
                    }
                }
                if (Log.level <= Log.INFO) {
                    Log.info("YCrashReportSender", "The crash was sent successfully to the server");
                }
            } else if (responseCode == 429) {
                if (Log.level <= Log.INFO) {
                    Log.info("YCrashReportSender", "The server is throttling us");
                }
                // no more sends due to server throttling
                return;
            } else if (responseCode >= 400 && responseCode <= 499) {
                // A rejected report is not retried here; the error-stream body is logged only at
                // debug level.
                if (Log.level <= Log.ERROR) {
                    Log.error("YCrashReportSender", "The server rejected the crash " + responseCode + ":" + connection.getResponseMessage());
                }
                if (Log.level <= Log.DEBUG) {
                    logErrorStream(connection);
                }
            } else {
                throw new IOException(String.format("Unexpected response from server (%d): %s",
                        Integer.valueOf(responseCode),
                        connection.getResponseMessage()));
            }
        } finally {
            if (connection != null) {
                // Disconnects on every path, including the early 429 return and the thrown
                // IOException.
                connection.disconnect();
            }
        }

    }

    private void logErrorStream(final HttpURLConnection connection) {
        if (Log.level <= Log.DEBUG) {
            BufferedReader br = null;
            try {
                // Lines are appended without separators until Util.isEmpty accepts the line just
                // read. Any exception, such as the NullPointerException that InputStreamReader
                // raises for a null error stream, is only logged.
                br = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                final StringBuilder sb = new StringBuilder(30);
                String line;
                if (br != null) {
                    while (!Util.isEmpty((line = br.readLine()))) {
                        sb.append(line);
                    }
                    Log.debug("YCrashReportSender", "Received response: " + sb.toString());
                }
            } catch (final IOException e) {
                Log.debug("YCrashReportSender", "Error while reading connection error stream: " + e);
            } catch (final Exception e) {
                Log.debug("YCrashReportSender", "Generic exception caught while debugging: " + e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (final Exception e) {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * This method constructs the Payload with the content required to be sent to the server.
     * The payload has the crashReport, metadata file, raw gzipped file etc.
     *
     * @param report
     * This holds the crash report
     *
     * @param jsonPayload
     * This is the JsonPayload from the ACRA report
     *
     * @return a <tt>Payload</tt> object which has the required report in a format to be sent to the
     *         server.
     *
     */
    static Payload buildPayload(final CrashReportData report, final JSONObject jsonPayload) throws IOException {
        Payload payload = null;
        if (!(jsonPayload == null || report == null)) {
            // The metadata is serialised once, so the HMAC is computed over exactly the bytes sent
            // as the meta part.
            final byte[] metadataValueByte = jsonPayload.toString().getBytes();
            final String meta_hmac = YCrashManagerUtils.hmacSha1Hex(metadataValueByte);
            // An empty HMAC leaves payload null, which postReport treats as a dropped report.
            if (!Util.isEmpty(meta_hmac)) {
                payload = new Payload(meta_hmac);
                try {
                    // Parts go in this order: meta_hmac, meta, then raw and log only when the
                    // stack trace or custom data is non-empty. Each file part holds the gzipped
                    // UTF-8 text.
                    payload.addPart("meta_hmac", meta_hmac.getBytes(),
                            "text/plain", null);
                    payload.addPart("meta", metadataValueByte,
                            "application/json", null);
                    final String crashReport = report.get(ReportField.STACK_TRACE);
                    if (!Util.isEmpty(crashReport)) {
                        payload.addPart("raw",
                                YCrashManagerUtils.gzip(crashReport.getBytes("UTF-8")),
                                "application/octet-stream",
                                "raw.gz");
                    }
                    final String log = report.get(ReportField.CUSTOM_DATA);
                    if (!Util.isEmpty(log)) {
                        payload.addPart("log", YCrashManagerUtils.gzip(log.getBytes("UTF-8")),
                                "application/octet-stream",
                                "log.gz");
                    }
                    // finish must come last: it writes the closing boundary, after which addPart
                    // throws and writeTo and getContentLength see the whole body.
                    payload.finish();
                } catch (final IllegalStateException e) {
                    Log.error("YCrashReportSender", e.getMessage());
                    payload = null;
                }
            }
        }
        return payload;
    }

    /**
     * Builds the report metadata in Json format.
     *
     * @param report
     * This holds the crash report
     * @return the metadata as a <tt>JSONObject</tt>
     *
     */
    private static JSONObject buildMetadata(final CrashReportData report) throws IOException, JSONException {

        // These are the same two report fields that buildPayload turns into the raw and log parts.
        final String crashReport = report.get(ReportField.STACK_TRACE);
        final String customLog = report.get(ReportField.CUSTOM_DATA);

        final JSONObject jsonPayload = new JSONObject();

        jsonPayload.put("metadata_version", "1.0");

        if (!Util.isEmpty(crashReport)) {
            byte[] rawGzip;
            String raw_checksum;
            // raw_checksum is the hex string sha1Hex returns for the gzipped bytes, not for the
            // plain text; it is left out when the trace, the gzip output or the hex string is
            // empty.
            rawGzip = YCrashManagerUtils.gzip(crashReport.getBytes("UTF-8"));
            if (!Util.isEmpty(rawGzip)) {
                raw_checksum = YCrashManagerUtils.sha1Hex(rawGzip);
                if (!Util.isEmpty(raw_checksum)) {
                    jsonPayload.put("raw_checksum", raw_checksum);
                }
            }
        }

        jsonPayload.put("raw_format", "java_stacktrace");

        if (!Util.isEmpty(customLog)) {
            final byte[] logGzip = YCrashManagerUtils.gzip(customLog.getBytes("UTF-8"));
            if (!Util.isEmpty(logGzip)) {
                final String log_checksum = YCrashManagerUtils.sha1Hex(logGzip);
                if (!Util.isEmpty(log_checksum)) {
                    jsonPayload.put("log_checksum", log_checksum);
                }
            }
        }

        if (!Util.isEmpty(proguardMappingId)) {
            jsonPayload.put("proguard_mapping_id", proguardMappingId);
        }

        // A field with no value in the report yields null, and org.json's put with a null value
        // leaves the key out rather than storing null.
        jsonPayload.put("install_id", report.get(ReportField.INSTALLATION_ID));
        jsonPayload.put("report_id", report.get(ReportField.REPORT_ID));
        jsonPayload.put("app_package_name", report.get(ReportField.PACKAGE_NAME));
        try {
            // Uptime is sent as a string of milliseconds from start to crash; if the dates can't
            // be parsed the key is omitted and the rest of the metadata still goes out.
            jsonPayload.put("app_uptime", Long.toString(YCrashManagerUtils.getStartToCrashMillis(report)));
        } catch (final TimeFormatException timeFormatException) {
            if (Log.level <= Log.WARN) {
                Log.warn("YCrashReportSender", "Couldn't calculate report uptime: " + timeFormatException);
            }
        }
        jsonPayload.put("app_version_code", report.get(ReportField.APP_VERSION_CODE));
        jsonPayload.put("app_version_name", report.get(ReportField.APP_VERSION_NAME));
        jsonPayload.put("hw_model", report.get(ReportField.PHONE_MODEL));
        jsonPayload.put("os_build", report.get(ReportField.BUILD));
        jsonPayload.put("os_version", report.get(ReportField.ANDROID_VERSION));
        jsonPayload.put("sdk_version", "1.0.3");

        // Log the jsonPayload if log level is DEBUG
        if (Log.level <= Log.DEBUG) {
            logPayload(jsonPayload);
        }

        return jsonPayload;
    }

    private static void logPayload(final JSONObject jsonPayload) {
        if (Log.level <= Log.DEBUG) {
            Log.debug("YCrashReportSender", "Logging Json Payload: " + jsonPayload);
        }
    }

    /**
     * This class buffers the crash report as a MultiPart Form Data body for the http post request.
     */
    static final class Payload {
        private final String hmac;
        /**
         * writer prints into buffer, so every boundary, header and part stays in memory until
         * writeTo copies the whole buffer to the connection.
         */
        private final PrintStream writer;
        private final ByteArrayOutputStream buffer;
        private final String boundary;
        /**
         * Set once by finish: before it addPart works and writeTo throws, after it addPart throws
         * and writeTo works.
         */
        private boolean built = false;

        Payload(final String hmac) {
            this.hmac = hmac;

            this.buffer = new ByteArrayOutputStream();
            this.writer = new PrintStream(this.buffer);
            final Random rand = new Random();
            // Each %08x prints a long in at least eight hex digits, so the boundary is 32 to 64
            // hex characters: 31 prints as 0000001f, and a negative long prints as sixteen digits.
            this.boundary = String.format("%08x" + "%08x" + "%08x" + "%08x",
                    Long.valueOf(rand.nextLong()),
                    Long.valueOf(rand.nextLong()),
                    Long.valueOf(rand.nextLong()),
                    Long.valueOf(rand.nextLong()));
        }

        synchronized void finish() {
            // A second finish is a no-op, so the closing boundary is never written twice.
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

            // Flushed so that buffer holds every byte before getContentLength reads its size.
            this.writer.print(payloadBuilder.toString());
            this.writer.flush();

            this.built = true;
        }

        int getContentLength() {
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
            // A part with an empty name or a null value is skipped silently, leaving no boundary
            // behind.
            if (Util.isEmpty(paramName) || (value == null)) {
                // skip
                return;
            }
            // For raw the part reads: --<boundary>, then Content-Disposition with name
            // "raw";filename="raw.gz", then Content-type: application/octet-stream, then
            // Content-Transfer-Encoding: binary and a blank line, then the bytes and a CRLF before
            // the next boundary.
            writeBoundary();
            if (Util.isEmpty(fileName)) {
                // Content-Disposition: form-data; name="<paramName>"\r\n
                // The header strings hold %s placeholders that printf fills with the part name and
                // file name.
                this.writer.printf(dispositionHeader(), paramName);
            } else {
                // Content-Disposition: form-data; name="<paramName>";filename="<fileName>"\r\n
                this.writer.printf(fileDispositionHeader(), paramName, fileName);
            }
            // Content-type: <mimeType>\r\n
            this.writer.print(contentTypeHeader(contentType));

            // Content-Transfer-Encoding: binary\r\n\r\n
            this.writer.print(contentTransferEncodingHeader());

            // The bytes are written raw rather than printed as text, so gzip output reaches the
            // buffer unchanged.
            this.writer.write(value, 0, value.length);
            this.writer.print("\r\n");
            this.writer.flush();
        }

        private String contentTransferEncodingHeader() {
            final StringBuilder contentTransferEncodingBuilder = new StringBuilder(41);
            contentTransferEncodingBuilder
            .append("Content-Transfer-Encoding")
            .append(":")
            .append(" ")
            .append("binary")
            .append("\r\n")
            .append("\r\n");
            return contentTransferEncodingBuilder.toString();
        }

        private String contentTypeHeader(final String contentType) {
            final StringBuilder contentTypeBuilder = new StringBuilder(25);
            contentTypeBuilder.append("Content-type")
            .append(":")
            .append(" ")
            .append(contentType)
            .append("\r\n");
            return contentTypeBuilder.toString();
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
            return contentDispositionBuilder.toString();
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
            return contentDispositionBuilder.toString();
        }

        /**
         * The value is multipart/form-data; boundary=<boundary>, naming without the leading dashes
         * the same boundary that writeBoundary and finish write.
         */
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
}
