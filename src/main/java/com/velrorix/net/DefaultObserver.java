package com.velrorix.net;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Base RxJava observer that routes every outcome into onSuccess or onException, and then calls
 * onFinish in both cases.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public enum ExceptionReason {
        /**
         * An exception of type {@link JsonParseException}, {@link JSONException} or {@link ParseException} occurred
         */
        PARSE_ERROR,
        /* An exception occurred for a network connection request */
        /**
         * An exception of type {@link HttpException} occurred
         */
        BAD_NETWORK,
        /**
         * An exception of type {@link UnknownHostException} or {@link ConnectException} occurred
         */
        CONNECT_ERROR,
        /**
         * An exception of type {@link InterruptedIOException} occurred
         */
        CONNECT_TIMEOUT,
        /**
         * Unknown error.
         */
        UNKNOWN_ERROR,
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {


        onSuccess(response);
        // onFinish runs after each emitted item, not from onComplete, so a stream that completes
        // without emitting never reaches it.
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // Checks run top to bottom and the first match wins. SocketTimeoutException is an
        // InterruptedIOException, so socket timeouts end up as CONNECT_TIMEOUT.
        if (e instanceof HttpException) {
            //   HTTP error
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   Connection error
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  Connection timeout
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //   Parsing error
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            //   Unknown error
            onException(ExceptionReason.UNKNOWN_ERROR);

        }

        // Runs after onException, so any cleanup in onFinish sees the failure already reported.
        onFinish();
    }

    public void onFail(String msg) {
    }

    @Override
    public void onComplete() {
    }

    public void onFinish() {
    }

    /**
     * success
     */
    public abstract void onSuccess(T t);

    /**
     * failure
     */
    public void onException(ExceptionReason reason) {
        // Every branch is empty by default, so subclasses override this to react. UNKNOWN_ERROR
        // shares the default branch.
        switch (reason) {
            case CONNECT_ERROR:
                //   Connection error

                break;
            case CONNECT_TIMEOUT:
                //   Connection timeout

                break;
            case BAD_NETWORK:
                //   HTTP error

                break;
            case PARSE_ERROR:
                //   parsing error

                break;
            case UNKNOWN_ERROR:
            default:
                //   unknown error

                break;
        }

    }
}
