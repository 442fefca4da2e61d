package com.yahoo.mobile.client.android.snoopy;

/**
 * Errors that the bcookie calls of {@link YIDCookie} report to their callbacks.
 */
public enum YSNSnoopyError {
    SNOOPY_ERR_BC_INVALID_FORMAT,
    SNOOPY_ERR_BC_MATCH_NOTFOUND,
    SNOOPY_ERR_BC_NOT_AVAILABLE,
    SNOOPY_ERR_NETWORK,
    SNOOPY_ERR_UNKNOWN,
    SNOOPY_ERR_YI13N_NOT_INITIALIZED,
    /**
     * A tracker error that has no snoopy value of its own.
     */
    SNOOPY_ERR_UNKNOWN_YI13N_ERROR
}
