/*
 * Static helpers for a crash reporter. They keep a crash counter and a reset timestamp in one
 * private SharedPreferences file, work out the time from app start to crash from a crash report,
 * gzip and hash report payloads, and read a build mapping id from a classpath resource.
 * incrementCrashCount and resetCrashState write the two stored values and getCrashStatistics reads
 * them back, so statistics read just after a reset show a count of zero and the reset time. The
 * hash helpers and the mapping-id reader log failures and return null or an empty string instead
 * of throwing.
 */
package com.yahoo.mobile.client.crashmanager.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.format.Time;

import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class YCrashManagerUtils {

    private static final String TAG = "YCrashManagerUtils";
    /**
     * Name of the SharedPreferences file that every read and write below uses; CRASH_COUNT and
     * EPOCH_TIME are its two keys.
     */
    private static final String CRASH_PREFERENCE_NAME = "YCrashManagerPrefs";
    private static final String CRASH_COUNT = "crashCount";
    private static final String EPOCH_TIME = "epochTime";
    /**
     * Key bytes for hmacSha1Hex, encoded from the string with the platform default charset.
     */
    private static final byte[] hmacKey = "HMAC_KEY_PLACEHOLDER".getBytes();

    /**
     * Parses both report fields as RFC 3339 timestamps and subtracts the start from the crash, so
     * a crash five seconds after start gives 5000. Passing false to toMillis means the
     * daylight-saving field is not ignored.
     */
    public static long getStartToCrashMillis(CrashReportData crashReport) {
        // the same Time instance is reused for both dates
        Time time = new Time();
        time.parse3339(crashReport.get(ReportField.USER_APP_START_DATE));
        // The start must be turned into millis here, before the next parse3339 overwrites the
        // shared Time.
        long startToCrashMillis = time.toMillis(false);

        time.parse3339(crashReport.get(ReportField.USER_CRASH_DATE));

        startToCrashMillis = time.toMillis(false) - startToCrashMillis;
        return startToCrashMillis;
    }

    /**
     * Returns null when context is null. Otherwise a missing key reads as 0, so an app that has
     * never stored anything gets a count of 0 and an epoch time of 0.
     */
    public static CrashStatistics getCrashStatistics(Context context) {
        CrashStatistics crashStatistics = null;
        if (context != null) {
            int crashCount = 0;
            long epochTime = 0;
            SharedPreferences sharedPreferences = context.getSharedPreferences(CRASH_PREFERENCE_NAME, Context.MODE_PRIVATE);
            crashCount = sharedPreferences.getInt(CRASH_COUNT, 0);
            epochTime = sharedPreferences.getLong(EPOCH_TIME, 0);
            crashStatistics = new CrashStatistics(crashCount, epochTime);
        }
        return crashStatistics;
    }

    /**
     * Compresses the whole payload in memory. The bytes are taken only after close, because
     * closing the gzip stream writes the last compressed block and the trailer. A failed close is
     * logged and not rethrown, while a failed write propagates as IOException.
     */
    public static byte[] gzip(byte[] payload) throws IOException {
        ByteArrayOutputStream memOutputStream = new ByteArrayOutputStream();

        GZIPOutputStream gzipOutputStream = null;
        try {
            gzipOutputStream = new GZIPOutputStream(memOutputStream);
            gzipOutputStream.write(payload);
        } finally {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (IOException e) {
                    if (Log.level <= Log.WARN) {
                        Log.w(TAG, "Unable to close gzipOutputStream: " + e.getMessage());
                    }
                }
            }
        }
        return memOutputStream.toByteArray();
    }

    /**
     * Read-modify-write of the stored counter: a stored 3 becomes 4, and a missing value counts as
     * 0, so the first crash stores 1.
     */
    public static void incrementCrashCount(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(CRASH_PREFERENCE_NAME, Context.MODE_PRIVATE);
            int crashCount = sharedPreferences.getInt(CRASH_COUNT, 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(CRASH_COUNT, ++crashCount);
            // apply() writes to disk in the background and returns at once; commit() on older
            // releases writes synchronously.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
                editor.apply();
            else
                editor.commit();
        }
    }

    /**
     * Returns the trimmed first line of the build_uuid.txt classpath resource. It returns an empty
     * string when the resource is missing or unreadable or its first line is empty, and no
     * exception escapes.
     */
    public static String readProguardMappingId() {
        String proguardMappingId = "";
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream =
                YCrashManagerUtils.class.getClassLoader().getResourceAsStream("build_uuid.txt");

            if (inputStream != null) {
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String firstLine = bufferedReader.readLine();
                if (!Util.isEmpty(firstLine))
                    proguardMappingId = firstLine.trim();
            } else {
                if (Log.level <= Log.WARN) {
                    Log.w(TAG, "Proguard Mapping ID could not be read. Using default value");
                }
            }
        } catch (IOException e) {
            if (Log.level <= Log.WARN) {
                Log.w(TAG, "Proguard Mapping ID could not be read. Using default value");
            }
       } catch (Exception e) {
            if (Log.level <= Log.WARN) {
                Log.w(TAG, "Proguard Mapping ID could not be read: " + e);
            }
       } finally {
            // Runs on every path, so the id, possibly empty, is logged at debug level before the
            // reader is closed.
            if (Log.level <= Log.DEBUG) {
                Log.d(TAG, "Proguard mapping id:" + proguardMappingId);
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    if (Log.level <= Log.DEBUG) {
                        Log.d(TAG, "Failed to close the reader: " + e.getMessage());
                    }
                }
            }
        }
        return proguardMappingId;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static void resetCrashCount(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(CRASH_PREFERENCE_NAME, Context.MODE_PRIVATE);
            int crashCount = sharedPreferences.getInt(CRASH_COUNT, 0);
            if (crashCount != 0) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(CRASH_COUNT, 0);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
                    editor.apply();
                else
                    editor.commit();
            }
        }
    }

    /**
     * Stores the current time as the epoch and then zeroes the counter, so later
     * incrementCrashCount calls count crashes since this call; a null context does nothing.
     */
    public static void resetCrashState(Context context) {
        if (context != null) {
            saveEpochTime(context);
            resetCrashCount(context);
        }
    }

    /**
     * Returns the SHA-1 digest of the bytes as hex via Util.toHex. Null input or any failure
     * returns null after logging rather than throwing. An empty array is still hashed, since SHA-1
     * of zero bytes is a 20-byte digest.
     */
    public static String sha1Hex(byte[] dataInBytes) {
        String dataDigestStr = null;
        if (dataInBytes == null) {
            if (Log.level <= Log.WARN) {
                Log.w(TAG, "Cannot calculate SHA1Hex for null");
            }
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                byte[] dataDigest = md.digest(dataInBytes);
                if (Util.isEmptyArray(dataDigest)) {
                    if (Log.level <= Log.ERROR) {
                        Log.e(TAG, "Cannot calculate Hex for empty dataDigest");
                    }
                } else {
                    dataDigestStr = Util.toHex(dataDigest, 0, dataDigest.length);
                }
            } catch (NoSuchAlgorithmException e) {
                if (Log.level <= Log.ERROR) {
                    Log.e(TAG, "Error while calculating SHA1Hex: " + e.getMessage());
                }
            } catch (Exception e) {
                if (Log.level <= Log.ERROR) {
                    Log.e(TAG, "Error while calculating SHA1Hex" + e.getMessage());
                }
            }
        }
        return dataDigestStr;
    }

    /**
     * Same contract as sha1Hex but keyed with hmacKey. A new Mac is created and initialised on
     * every call, so calls share no Mac state, and any failure yields null after logging.
     */
    public static String hmacSha1Hex(byte[] dataInBytes) {
        String hmacDigestStr = null;
        if (dataInBytes == null) {
            if (Log.level <= Log.WARN) {
                Log.w(TAG, "Cannot calculate SHA1HMac for null");
            }
        } else {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(hmacKey, "HmacSHA1");
                Mac macInstance = Mac.getInstance("HmacSHA1");
                macInstance.init(secretKeySpec);
                byte[] hmacDigest = macInstance.doFinal(dataInBytes);
                if (Util.isEmptyArray(hmacDigest)) {
                    if (Log.level <= Log.ERROR) {
                        Log.e(TAG, "Cannot calculate Hex for empty dataDigest");
                    }
                } else {
                    hmacDigestStr = Util.toHex(hmacDigest, 0, hmacDigest.length);
                }
            } catch (NoSuchAlgorithmException e) {
                if (Log.level <= Log.ERROR) {
                    Log.e(TAG, "Cannot calculate SHA1HMac: " + e.getMessage());
                }
            } catch (InvalidKeyException e) {
                if (Log.level <= Log.ERROR) {
                    Log.e(TAG, "Cannot calculate SHA1HMac: " + e.getMessage());
                }
            } catch (IllegalStateException e) {
                if (Log.level <= Log.ERROR) {
                    Log.e(TAG, "Cannot calculate SHA1HMac: " + e.getMessage());
                }
            } catch (Exception e) {
                if (Log.level <= Log.ERROR) {
                    Log.e(TAG, "Cannot calculate SHA1HMac: " + e.getMessage());
                }
            }
        }
        return hmacDigestStr;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static void saveEpochTime(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(CRASH_PREFERENCE_NAME, Context.MODE_PRIVATE);

            synchronized(YCrashManagerUtils.class) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong(EPOCH_TIME, System.currentTimeMillis());
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
                    editor.apply();
                else
                    editor.commit();
            }
        }
    }
}
