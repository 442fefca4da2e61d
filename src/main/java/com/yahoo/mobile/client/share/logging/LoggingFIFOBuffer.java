package com.yahoo.mobile.client.share.logging;

import com.yahoo.mobile.client.share.util.Util;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

/**
 * A class to manage a circular byte buffer to contain log entries.
 */
public class LoggingFIFOBuffer {

    /**
     * Date format for log timestamps.
     */
    private static final SimpleDateFormat dateFormat
            = new SimpleDateFormat("d MMM yyyy HH:mm:ss Z");

    /**
     * Open bracket tokenized byte array.
     */
    private final byte[] openBracket = Util.stringToBytes(" [ ");

    /**
     * Close bracket tokenized byte array.
     */
    private final byte[] closeBracket = Util.stringToBytes(" ] ");

    /**
     * Slash tokenized byte array.
     */
    private final byte[] slash = Util.stringToBytes("/");

    /**
     * Separator tokenized byte array.
     */
    private final byte[] separator = Util.stringToBytes(" -- ");

    /**
     * Colon tokenized byte array.
     */
    private final byte[] colon = Util.stringToBytes(": ");

    /**
     * Buffer to contain log messages.
     */
    private byte[] buffer;

    /**
     * Next byte position to write.
     */
    private int position = 0;

    /**
     * Create the buffer.
     *
     * @param size maximum number of bytes to store in the buffer.
     */
    public LoggingFIFOBuffer(int size) {
        // use 256k by default (up to 1mb)
        if (size <= 0) {
            // Size is clamped: 0 or less becomes 262144 bytes (256 KiB), and anything 1048576 (1
            // MiB) or more becomes exactly 1 MiB.
            size = 0x40000;
        }
        else if (size >= 0x100000) {
            size = 0x100000;
        }

        // create the byte buffer
        this.buffer = new byte[size];
    }

    /**
     * Write a log entry to the buffer.
     *
     * @param timestamp  log message timestamp (in milliseconds).
     * @param severity   log severity level
     * @param source     log message namespace
     * @param message    log message body
     */
    public void write(long timestamp, char severity, String source, String message) {
        // The lock keeps bytes from different threads from interleaving. Entry layout: byte 0x02,
        // an 8-byte big-endian timestamp, " [ tid/threadName -- pid ] ", a severity byte, then
        // "/source: message". There is no length field, so entries are delimited only by the 0x02
        // byte. Indices wrap modulo the buffer length, so new entries overwrite the oldest bytes.
        synchronized (this) {
            // write the log message data to the buffer
            try {
                // write the field separator
                this.buffer[this.position % this.buffer.length] =
                        (byte) (2);
                this.position = (this.position + 1) % this.buffer.length;

                // write the timestamp
                this.writeLong(timestamp);

                // write the meta data
                this.writeBytes(this.openBracket);
                this.writeBytes(String.valueOf(Thread.currentThread().getId()).getBytes("UTF-8"));
                this.writeBytes(this.slash);
                this.writeBytes(Thread.currentThread().getName().getBytes("UTF-8"));
                this.writeBytes(this.separator);
                this.writeBytes(String.valueOf(android.os.Process.myPid()).getBytes("UTF-8"));
                this.writeBytes(this.closeBracket);

                // write the severity
                this.buffer[this.position % this.buffer.length] =
                        (byte) (severity);
                // The severity char is cast to a single byte; the letters from levelChar all fit.
                this.position = (this.position + 1) % this.buffer.length;

                // write the namespace / message
                this.writeBytes(this.slash);
                this.writeBytes(source.getBytes("UTF-8"));
                this.writeBytes(this.colon);
                // If encoding fails partway, the bytes already written stay in the buffer as a
                // partial entry.
                this.writeBytes(message.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                // Failed to encode the message
                android.util.Log.e(
                        "LoggingFIFOBuffer",
                        "Error Encoding log message ",
                        ex);
            } // endtry
        } // endsync
    } // write(long, char, String, String)

    /**
     * Write a long as 8 bytes, most significant first.
     *
     * @param value long value
     */
    private void writeLong(long value) {
        for (int i = 0; i < 8; i++) {
            // The most significant byte is written first; for example, 0x0102030405060708 is
            // written as 01 02 03 04 05 06 07 08.
            this.buffer[this.position % this.buffer.length] =
                    (byte) (value >> ((8 - 1 - i) * 8));
            this.position = (this.position + 1) % this.buffer.length;
        }
    } // writeLong(long)

    /**
     * Write an array of bytes.
     *
     * @param bytes array of bytes
     */
    private void writeBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            this.buffer[this.position % this.buffer.length] = bytes[i];
            this.position = (this.position + 1) % this.buffer.length;
        }
    } // writeBytes(byte[])
}
