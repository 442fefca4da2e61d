package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): bcookie errors.
 */
public enum ae {
    ERR_BC_INVALID_FORMAT, ERR_BC_MATCH_NOTFOUND, ERR_BC_NOT_AVAILABLE, ERR_NETWORK, ERR_UNKNOWN,
    ERR_YI13N_NOT_INITIALIZED
}
