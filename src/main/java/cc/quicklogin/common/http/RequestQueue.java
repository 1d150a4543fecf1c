/*
 * Runs HttpRequests in the background in priority order, over the default network or over a
 * cellular network obtained through CellularNetworkManager. add and addRequest put a request into
 * the normal or urgent PriorityBlockingQueue and submit one worker task to the matching executor.
 * That task takes whichever queued request has the highest priority, which need not be the one
 * just added. The worker checks connectivity, calls prepare, picks or waits for a network, sends
 * through HttpClient, and reports the result via onSuccess or onFailure.
 */
package cc.quicklogin.common.http;

import android.content.Context;
import android.net.Network;

import cc.quicklogin.common.util.DeviceInfo;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.NetworkUtils;
import cc.quicklogin.common.exception.CrashHandlers;
import cc.quicklogin.common.exception.ErrorCode;
import cc.quicklogin.common.exception.HandlerExecutor;
import cc.quicklogin.common.exception.WebException;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public class RequestQueue {

    private Context context;

    private static RequestQueue instance;

    /**
     * Both queues are static, so they are shared by every instance and outlive it.
     */
    private static final PriorityBlockingQueue<HttpRequest> requestQueue =
            new PriorityBlockingQueue<HttpRequest>(16, new RequestPriorityComparator());
    private static final PriorityBlockingQueue<HttpRequest> urgentQueue =
            new PriorityBlockingQueue<HttpRequest>(16, new RequestPriorityComparator());
    private static final HandlerExecutor normalExecutor = new HandlerExecutor(1, CrashHandlers.getInstance());
    private static final HandlerExecutor urgentExecutor = new HandlerExecutor(2, CrashHandlers.getInstance());

    /**
     * Volatile so that isQueued, called from other threads, sees what the worker threads write.
     */
    private volatile HttpRequest currentRequest;

    private final Object lock = new Object();


    /**
     * Keeps the Context from the first call; contexts passed later are ignored.
     */
    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue(context);
        }

        return instance;
    }

    private RequestQueue(Context context) {
        this.context = context;
    }


    /**
     * Performs the request unless it has been cancelled.
     *
     * @param network the {@link Network} to bind the request to, or {@code null} for the default network
     * @param request the request to perform
     */
    private void performRequest(Network network, final HttpRequest request) {
        // Cancellation is checked only here, before sending; a request cancelled after this point
        // still gets onSuccess.
        if (!request.isCancelled()) {
            HttpClientResponse HttpClientResponse = HttpClient.getInstance(context).execute(network, request);
            Logger.logDebug("请求成功，requestUrl:" + request.getFullUrl() + ", httpClientResponse:" + HttpClientResponse.toString());
            request.onSuccess(HttpClientResponse);
        } else {
            Logger.logDebug("请求成功，requestUrl:" + request.getFullUrl() + ", 被主动中断了");
        }
    }


    private void startWorker(final boolean urgent) {
        final HandlerExecutor chosenExecutor = urgent ? urgentExecutor : normalExecutor;
        chosenExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // take blocks until a request is present; each put is paired with one
                    // submitted task, so there is one queued request per task.
                    final HttpRequest request = urgent ? urgentQueue.take() : requestQueue.take();

                    // Only the most recent take is recorded. With two urgent threads this field
                    // can hold either request, and it is cleared when that request finishes.
                    currentRequest = request;

                    final long startTime = System.currentTimeMillis();
                    Logger.logDebug("开始执行请求：" + request.getFullUrl());

                    try {
                        if (!NetworkUtils.hasNetworkConnection(context)) {
                            request.onFailure(ErrorCode.NO_NETWORK);
                            return;
                        }

                        request.prepare();

                        // The default network is used when no cellular link is needed or the
                        // active network is already mobile; null means unbound in HttpClient.
                        if (!request.needsCellular() || NetworkUtils.isMobileNetwork(context)) {
                            performRequest(null, request);
                            return;
                        }


                        // Single-slot array: it is final so the anonymous callback can write the
                        // network into it, and the array object also serves as the monitor the
                        // worker waits on.
                        final Network[] networks = new Network[1];

                        Boolean isMobileDataEnabled = DeviceInfo.getInstance(context).isMobileDataEnabled();

                        // A null result means the data setting could not be read, and the worker
                        // goes on to ask for a cellular network anyway.
                        if (isMobileDataEnabled != null && !isMobileDataEnabled) {
                            request.onFailure(ErrorCode.MOBILE_DATA_DISABLED);
                            return;
                        }

                        Logger.logDebug("executor 当前线程：" + Thread.currentThread().getId());

                        // When CellularNetworkManager reuses a cached network, onAvailable2 runs
                        // on this thread before requestNetwork returns, so networks[0] is already
                        // set and no wait occurs.
                        CellularNetworkManager.getInstance(context).requestNetwork(new CellularCallback() {

                            @Override
                            public void onAvailable2(Network network) {
                                Logger.logDebug("onAvailable 当前线程：" + Thread.currentThread().getId() + "\n 耗时：" + (System.currentTimeMillis() - startTime) + "毫秒");
                                networks[0] = network;
                                //唤醒
                                synchronized (networks) {
                                    try {
                                        networks.notifyAll();
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            @Override
                            public void onUnavailable2() {
                                //唤醒
                                synchronized (networks) {
                                    try {
                                        networks.notifyAll();
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        });
                        if (networks[0] == null) {
                            //阻塞
                            synchronized (networks) {
                                try {
                                    // Waits at most 10000 ms, matching the Android 8.0+ request
                                    // timeout; an interrupt or a timeout leaves the slot null and
                                    // ends in onFailure.
                                    networks.wait(10 * 1000);
                                } catch (InterruptedException e) {
                                }
                            }
                        }
                        if (networks[0] != null) {
                            performRequest(networks[0], request);
                            return;
                        } else {
                            request.onFailure(ErrorCode.REQUEST_FAILED.setMsg("蜂窝网络切换失败"));
                        }

                    } catch (Throwable e) {
                        // Errors that are not a WebException are wrapped with code 1 and their
                        // message; an exception thrown from onSuccess also lands here and is
                        // reported through onFailure.
                        WebException webException = e instanceof WebException ? (WebException) e : new WebException(1, e.getMessage());
                        Logger.logDebug("请求失败：requestUrl:" + request.getFullUrl() + ", response:" + webException.getMsg());
                        request.onFailure(webException);
                    } finally {
                        // Cleared only if no other worker has since replaced it.
                        if (currentRequest == request) {
                            currentRequest = null;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        });
    }


    public void add(HttpRequest request) {
        if (request != null) {
            Logger.logDebug("添加的请求为：" + request.getUrl());
            requestQueue.put(request);
            startWorker(false);
        }
    }

    /**
     * The urgent flag chooses both the queue and the executor, so urgent and normal requests are
     * drained separately.
     */
    public void addRequest(HttpRequest request, boolean urgent) {
        if (request != null) {
            Logger.logDebug("添加的请求为：" + request.getUrl());
            if (urgent) {
                urgentQueue.put(request);
            } else {
                requestQueue.put(request);
            }
            startWorker(urgent);
        }
    }

    /**
     * Substring match against the full URLs of the current request and both queues:
     * isQueued("v1/login") is true while a request whose full URL ends in /v1/login is waiting or
     * running.
     */
    public boolean isQueued(String requestUrl) {

        if (currentRequest != null && currentRequest.getFullUrl().contains(requestUrl)) {
            return true;
        }

        Iterator<HttpRequest> currentReqs = requestQueue.iterator();
        while (currentReqs.hasNext()) {
            HttpRequest next = currentReqs.next();
            if (next.getFullUrl().contains(requestUrl)) {
                return true;
            }
        }

        // 看发起了Url对应的请求没有
        currentReqs = urgentQueue.iterator();
        while (currentReqs.hasNext()) {
            HttpRequest next = currentReqs.next();
            if (next.getFullUrl().contains(requestUrl)) {
                return true;
            }
        }
        return false;
    }

}
