/*
 * get and post build a URL or body and pass it to send. send hands onStart to runOnMainThread and
 * builds the request. enqueue registers the OkHttp call under its Context and either retries it or
 * hands the result to deliver. deliver calls onSuccess or onFailure, then onFinish. mHeaders and
 * mClient are guarded by this, and mCalls by its own lock.
 */
package com.seltadex.sdk.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicHeader;

/**
 * Asynchronous HTTP client of the SDK, on OkHttp. Requests are grouped by the Context they were made
 * for, so cancelRequests(context, ...) stops them; a failed try (I/O error) is repeated up to the
 * configured number of retries.
 */
public class AsyncHttpClient {
    private int mTimeout = 10 * 1000;
    /**
     * 0 means one try only; 2 allows at most three tries.
     */
    private int mMaxRetries = 0;
    private String mUserAgent;
    private final Map<String, String> mHeaders = new LinkedHashMap<String, String>();
    /**
     * Weak keys let a Context that is no longer referenced drop out together with its call list.
     */
    private final Map<Context, List<Call>> mCalls = new WeakHashMap<Context, List<Call>>();
    private OkHttpClient mClient;

    /** Connect, read and write timeout, in milliseconds. */
    public synchronized void setTimeout(int timeout) {
        mTimeout = timeout;
        // The next client() builds a new client with this timeout; calls already made keep the old
        // one.
        mClient = null;
    }

    /** Number of extra tries after an I/O error, and the timeout of each try in milliseconds. */
    public void setMaxRetriesAndTimeout(int retries, int timeout) {
        mMaxRetries = retries;
        setTimeout(timeout);
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    /** A header sent with every later request of this client. */
    public synchronized void addHeader(String name, String value) {
        // put replaces a header of the same name; LinkedHashMap keeps the order in which headers
        // were added.
        mHeaders.put(name, value);
    }

    public synchronized void removeHeader(String name) {
        mHeaders.remove(name);
    }

    public void get(Context context, String url, AsyncHttpResponseHandler handler) {
        get(context, url, null, handler);
    }

    public void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        String full = url;
        if (params != null && url != null) {
            String query = params.toEncodedString();
            full = url + (url.endsWith("?") || url.endsWith("&") ? "" : url.contains("?") ? "&" : "?") + query;
        }
        send(context, full, "GET", null, null, handler);
    }

    public void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
        post(context, url, null, params, null, handler);
    }

    /** POSTs the params form-encoded with contentType (default application/x-www-form-urlencoded). */
    public void post(Context context, String url, Header[] headers, RequestParams params, String contentType,
                     AsyncHttpResponseHandler handler) {
        String type = contentType != null ? contentType : "application/x-www-form-urlencoded";
        // Null params send an empty body of the given type.
        RequestBody body = RequestBody.create(params == null ? "" : params.toEncodedString(), MediaType.parse(type));
        send(context, url, "POST", headers, body, handler);
    }

    /** Cancels the requests made for context; their handlers are not called any more. */
    public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
        List<Call> calls;
        synchronized (mCalls) {
            // The list is taken out under the lock and cancelled outside it. A cancelled call has
            // had onStart but never gets onFinish.
            calls = mCalls.remove(context);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    private synchronized OkHttpClient client() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(mTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(mTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(mTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return mClient;
    }

    private void send(final Context context, String url, String method, Header[] headers, RequestBody body,
                      final AsyncHttpResponseHandler handler) {
        // Runs before the request is built, so a bad URL also gets onStart before its onFailure
        // and onFinish.
        AsyncHttpResponseHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
            }
        });
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).method(method, body);
            // The headers are copied under the same lock that addHeader and removeHeader use.
            synchronized (this) {
                for (Map.Entry<String, String> h : mHeaders.entrySet()) {
                    builder.header(h.getKey(), h.getValue());
                }
            }
            if (headers != null) {
                for (Header h : headers) {
                    builder.header(h.getName(), h.getValue());
                }
            }
            if (mUserAgent != null) {
                // builder.header replaces any value set earlier, so per-call headers override
                // client headers, and User-Agent overrides both.
                builder.header("User-Agent", mUserAgent);
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // e.g. an address that is not configured ("" or null)
            deliver(0, null, null, e, handler);
            // The call is never registered, so cancelRequests cannot stop this error. Code 0 means
            // there was no HTTP answer.
            return;
        }
        // mMaxRetries is read once here, so later changes do not affect this request.
        enqueue(context, client().newCall(request), mMaxRetries, handler);
    }

    private void enqueue(final Context context, final Call call, final int retriesLeft,
                         final AsyncHttpResponseHandler handler) {
        synchronized (mCalls) {
            List<Call> calls = mCalls.get(context);
            if (calls == null) {
                calls = new ArrayList<Call>();
                mCalls.put(context, calls);
            }
            // The call is registered before enqueue, so a cancelRequests made right after send
            // finds it.
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                forget(context, call);
                // Calls stopped by cancelRequests end silently.
                if (c.isCanceled()) {
                    return;
                }
                if (retriesLeft > 0) {
                    // A Call runs only once, so the retry clones it and registers the clone again.
                    // Only I/O errors are retried; HTTP error statuses are not.
                    enqueue(context, call.clone(), retriesLeft - 1, handler);
                } else {
                    deliver(0, null, null, e, handler);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                forget(context, call);
                try {
                    // Copies every header line in order; repeated names stay separate entries.
                    Header[] headers = new Header[response.headers().size()];
                    for (int i = 0; i < headers.length; i++) {
                        headers[i] = new BasicHeader(response.headers().name(i), response.headers().value(i));
                    }
                    byte[] bytes = readBody(response.body(), handler);
                    // Checked after the body is read, because a cancel can arrive during the read.
                    if (c.isCanceled()) {
                        return;
                    }
                    final int code = response.code();
                    // Codes 200 to 299 succeed. Other codes still pass headers and body, with an
                    // HttpResponseException holding the code and message.
                    if (response.isSuccessful()) {
                        deliver(code, headers, bytes, null, handler);
                    } else {
                        deliver(code, headers, bytes, new HttpResponseException(code, response.message()), handler);
                    }
                } catch (IOException e) {
                    if (!c.isCanceled()) {
                        deliver(response.code(), null, null, e, handler);
                    }
                } finally {
                    // Runs on every path, including the cancelled early return.
                    response.close();
                }
            }
        });
    }

    private void forget(Context context, Call call) {
        synchronized (mCalls) {
            List<Call> calls = mCalls.get(context);
            if (calls != null) {
                calls.remove(call);
            }
        }
    }

    private static byte[] readBody(ResponseBody body, final AsyncHttpResponseHandler handler) throws IOException {
        if (body == null) {
            return null;
        }
        // contentLength is -1 when unknown. percent then stays at -1, equal to lastPercent, so
        // onProgress is never called.
        final int total = (int) body.contentLength();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = body.byteStream();
        byte[] buf = new byte[8192];
        int n;
        int lastPercent = -1;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            final int written = out.size();
            // Uses long arithmetic. For a total of 20000, reads of 8192, 16384 and 20000 bytes
            // give 40, 81 and 100, so there are at most about 101 calls.
            int percent = total > 0 ? (int) (written * 100L / total) : -1;
            if (percent != lastPercent) {
                lastPercent = percent;
                AsyncHttpResponseHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.onProgress(written, total);
                    }
                });
            }
        }
        return out.toByteArray();
    }

    private static void deliver(final int code, final Header[] headers, final byte[] body, final Throwable error,
                                final AsyncHttpResponseHandler handler) {
        AsyncHttpResponseHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (error == null) {
                        handler.onSuccess(code, headers, body);
                    } else {
                        handler.onFailure(code, headers, body, error);
                    }
                } finally {
                    // Runs even if onSuccess or onFailure throws.
                    handler.onFinish();
                }
            }
        });
    }
}
