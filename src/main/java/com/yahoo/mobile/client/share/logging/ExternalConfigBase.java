package com.yahoo.mobile.client.share.logging;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * An override configuration read at runtime from a signed config file in the
 * debug path.
 */
public final class ExternalConfigBase {

    /**
     * Properties read from config file (if any).
     */
    private static Properties properties
        = new Properties();

    /**
     * Static initializer to read config (if any).
     */
    static {
        // Load properties once when class is first loaded.
        loadConfig();
    }

    /**
     * Initializes a new instance of the ExternalConfigBase class.
     */
    protected ExternalConfigBase() {
        // Read config.properties if it exists.
        loadConfig();
    }

    /**
     * Reads the external config file in external storage.
     */
    public static void loadConfig() {
        // Runs from the static initializer and again from every constructor call, so each call
        // reloads from the file.
        InputStream inputStream = null;
        File settings = null;
        try
        {
            // Clear first, so a missing, unverified or unreadable file leaves no overrides from an
            // earlier load.
            properties.clear();

            if (Log.level <= Log.INFO) {
                Log.info("ExternalConfig", "com.yahoo.log."
                         + ApplicationBase.getStringValue("APP_ID")
                         + ": Loading external properties");
            }

            // Check to see if the config file exists.
            String filePath = DebugHelperBase.getDebugPath() + "/" + "config.properties";
            settings = new File(filePath);
            // With no config file there are no overrides, and getInt returns the caller's
            // defaults.
            if (!settings.exists()) {
                if (Log.level <= Log.INFO) {
                    Log.info("ExternalConfig", "No external config");
                }
                return;
            }

            // verify the signature of the config file
            boolean verified
                = verifySignature(
                    "308201b83082012c06072a8648ce3804013082011f02818100fd7f538"
                    + "11d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b65126"
                    + "69455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d3"
                    + "46ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf8"
                    + "3b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3a"
                    + "e2b61d72aeff22203199dd14801c70215009760508f15230bccb292"
                    + "b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b"
                    + "857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe6"
                    + "7107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b5"
                    + "47c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243b"
                    + "cca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3"
                    + "bfecf492a03818500028181009"
                    + "af11a1229615bd856b32b1e0bfc858b973bb5d677d8ee5b5dd3a06f"
                    + "ca3331eadfbf92cb7263802de11c4d20bc7747113193274e2515c9b"
                    + "28ecd259d7ee89130bf865a54660f92f7bd3d70d01518e9c93be13a"
                    + "b86d858317a16934933999e43508e9565b5d733ae9ea855d2ee6444"
                    + "c6745a11d16fd4bd299a76eb611b00eb024",
                    settings);
            // An unverified file is never loaded, and properties stay empty.
            if (!verified) {
                if (Log.level <= Log.ERROR) {
                    Log.error("ExternalConfig", "The external config file could not be verified.");
                }
                return;
            }

            // open input stream to config file
            inputStream = new FileInputStream(filePath);
            // The file is parsed again here by Properties, which reads the stream as ISO-8859-1.
            // This is independent of the UTF-8 read used for verification.
            properties.load(inputStream);

            // List the loaded values
            for (Object key : properties.keySet()) {
                if (Log.level <= Log.INFO) {
                    Log.info("ExternalConfig", "com.yahoo.log."
                             + ApplicationBase.getStringValue("APP_ID")
                             + ": k=" + key + ", v=" + properties.get(key));
                }
            }
        }
        catch (IOException e)
        {
            if (Log.level <= Log.ERROR)
            {
                Log.error("ExternalConfig",
                        "com.yahoo.log."
                        + ApplicationBase.getStringValue("APP_ID")
                + ": ", e);
            }
        }
        finally
        {
            // The stream is only opened after verification passes, so it is null on every early
            // return.
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    // Best effort
                }
            }
        }
    }

    /**
     * Verify config file's signature (if any).
     *
     * @param publicKey hex-encoded public key used to verify the config file.
     * @param file      Config file to verify.
     * @return true if config file is valid and signature matches; false otherwise.
     */
    private static boolean verifySignature(String publicKey, File file) {
        // init
        boolean valid = false;

        // This throws instead of returning false. It is outside the try, and loadConfig only
        // catches IOException, so the exception reaches loadConfig's caller.
        if (Util.isEmpty(publicKey)) {
            throw new IllegalArgumentException("The key can not be null or empty.");
        }

        try {
            // Load contents of config file
            List<Content> contents = readContents(file);
            // An empty file gives false without building a key.
            if ((contents != null) && (contents.size() != 0)) {
                // The key is hex-encoded X.509 key data for DSA. It must stay paired with the
                // "SHA1withDSA" algorithm below.
                KeyFactory keyFactory = KeyFactory.getInstance("DSA");
                if ((keyFactory != null) && (publicKey != null) && (publicKey.length() > 0)) {
                    // Build the public key used to validate the file
                    PublicKey pubKey = keyFactory.generatePublic(
                        new X509EncodedKeySpec(Util.hexStringToBytes(publicKey)));

                    // init signature.
                    Signature signature = Signature.getInstance("SHA1withDSA");

                    // One Signature object is initialized once and then reused for every content
                    // line in verifyContents.
                    signature.initVerify(pubKey);
                    // The default charset is used for the contents
                    valid = verifyContents(contents, null, signature);
                }
            }
        }
        catch (Exception e) {
            // Does not exist or is not valid
            if (Log.level <= Log.DEBUG) {
                Log.debug("ExternalConfig",
                          "config.properties ignored. Either the file does not exist or the signature is not valid!");
            }
        }

        // This stays false unless every line passed in verifyContents. Any exception above,
        // including a malformed hex string, also ends here as false.
        return valid;
    } // verifySignature

    /**
     * Verify config file's contents' signature.
     *
     * @param contents    List of contents to validate against signature matching the file
     * @param charSetName char set used in config  file
     * @param signature   signature used to validate config file
     * @return true if config file is valid and signature matches; false otherwise.
     * @throws java.io.UnsupportedEncodingException
     * @throws SignatureException
     */
    private static boolean verifyContents(List<Content> contents,
                                          String charSetName,
                                          Signature signature)
        throws UnsupportedEncodingException, SignatureException {

        // init
        boolean valid;

        // Validate inputs.
        if ((contents == null) || contents.isEmpty()) {
            // verifySignature only calls this with a non-empty list, so this throw guards direct
            // callers.
            throw new IllegalArgumentException("The contents object can not be null.");
        }

        if (signature == null) {
            throw new IllegalArgumentException("The Signature object can not be null.");
        }

        // Each line is checked against its own signature. Signature.verify resets the object to
        // its post-initVerify state, so every line is verified on its own bytes only.
        valid = true;
        // Verify signature with all of the strings.
        for (Content content : contents) {
            // toBytes falls back to UTF-8, which matches how readContents decoded the file.
            signature.update(toBytes(content.getText(), null));
            // Stops at the first line whose signature does not match; later lines are not checked.
            if (!signature.verify(Util.hexStringToBytes(content.getSignature()))) {
                // Did not pass verification.
                valid = false;
                break;
            } // endif
        } // endfor
        return valid;
    } // verifyContents

    /**
     * Reads the external config file contents.
     *
     * @param file Config file to read.
     * @return List of content items (key/value lines with their signatures).
     * @throws java.io.IOException
     */
    private static List<Content> readContents(File file) throws IOException {
        // Format: each line containing '=' starts a new entry. Any other non-empty line is the
        // signature of the entry before it, with its first character dropped. For example, "k=v"
        // followed by "xAB12" gives entry "k=v" with signature "AB12". A further such line after a
        // signed entry is an unsigned entry of its own, as Properties may load it as a key.
        List<Content> contents = new ArrayList<Content>();
        if (file != null) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                                                                  "UTF8"));

                // Read the contents of the file line by line.
                String line;
                // A non-'=' line before any entry, even a blank one, makes get(-1) throw
                // IndexOutOfBoundsException. verifySignature then treats that as an unverified
                // file.
                while ((line = reader.readLine()) != null) {
                    // Determine what to do with the string.
                    if (line.toLowerCase(java.util.Locale.US).contains("=")) {
                        // key=value
                        contents.add(new Content(line, null));
                    } else { // signature
                        // The signature belongs to the last item in the list.
                        Content content = contents.get(contents.size() - 1);
                        // A blank line does not replace the signature already attached to the
                        // previous entry.
                        if (!Util.isEmpty(line)) {
                            if (content.getSignature() != null) {
                                contents.add(new Content(line, null));
                            } else {
                                content.setSignature(line.substring(1));
                                contents.set(contents.size() - 1, content);
                            } // endif
                        } // endif
                    } // endif
                } // endwhile
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        // Best effort
                    }
                } // endif
            } // endtry
        } // endif
        return contents;
    } // readContents

    /**
     * Convert a string to a byte array.
     *
     * @param text        string to convert
     * @param charSetName char set in string
     * @return byte array
     * @throws java.io.UnsupportedEncodingException
     */
    private static byte[] toBytes(String text, String charSetName)
        throws UnsupportedEncodingException {

        byte[] output = null;
        // Lines that reach this point always contain '=', so the null result for empty text does
        // not occur during verification.
        if (!Util.isEmpty(text)) {
            if (Util.isEmpty(charSetName)) {
                charSetName = "UTF-8";
            } // endif
            output = text.getBytes(charSetName);
        } // endif
        return output;
    } // toBytes

    /**
     * Gets an integer config item.
     *
     * @param key   configuration item name.
     * @param defaultValue default value if config item not found.
     * @return config value
     */
    public static int getInt(String key, int defaultValue) {

        // get value from config property
        String s = properties.getProperty(key);

        // Return default if config property not found
        if (s == null) {
            // A missing key returns the default, but a present non-numeric value throws
            // NumberFormatException to the caller.
            return defaultValue;
        }

        // convert string to int and return the override value
        return Integer.parseInt(s);
    }
}
