// Stand-in for com.huawei.hms.framework.common.ExceptionCode of the Huawei HMS network framework (not
// served by any registry): maps a network exception to a numeric error code.
package com.huawei.hms.framework.common;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import javax.net.ssl.SSLException;

public class ExceptionCode {
    public static final int CHECK_FILE_HASH_FAILED = 10000000;
    public static final int NETWORK_IO_EXCEPTION = 10000802;
    public static final int UNABLE_TO_RESOLVE_HOST = 10000803;
    public static final int CONNECT_FAILED = 10000804;
    public static final int READ_ERROR = 10000805;
    public static final int SSL_HANDSHAKE_EXCEPTION = 10000806;
    public static final int INTERRUPT_EXCEPTION = 10000807;
    public static final int UNKNOWN_ERROR = 10000100;

    public static int getErrorCodeFromException(Exception e) {
        if (e == null) {
            return UNKNOWN_ERROR;
        }
        if (e instanceof UnknownHostException) {
            return UNABLE_TO_RESOLVE_HOST;
        }
        if (e instanceof ConnectException) {
            return CONNECT_FAILED;
        }
        if (e instanceof SocketTimeoutException) {
            return READ_ERROR;
        }
        if (e instanceof SSLException) {
            return SSL_HANDSHAKE_EXCEPTION;
        }
        if (e instanceof InterruptedIOException) {
            return INTERRUPT_EXCEPTION;
        }
        if (e instanceof IOException) {
            return NETWORK_IO_EXCEPTION;
        }
        return UNKNOWN_ERROR;
    }
}
