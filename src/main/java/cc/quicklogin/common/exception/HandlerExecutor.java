/*
 * Runs submitted tasks on a fixed pool of daemon threads. Each thread is named with a running
 * number and given the handler passed in, so an exception thrown by a task goes to that handler.
 */
package cc.quicklogin.common.exception;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 固定线程数的执行器，线程带指定的异常处理。
 */
public class HandlerExecutor implements Executor {

    private final ExecutorService executor;

    public HandlerExecutor(int threads, final Thread.UncaughtExceptionHandler handler) {
        // One counter is shared by every thread the factory makes, so the names run quick-login-1,
        // quick-login-2 and onward.
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "quick-login-" + count.incrementAndGet());
                // Daemon threads do not keep the process alive when only they remain.
                thread.setDaemon(true);
                thread.setUncaughtExceptionHandler(handler);
                return thread;
            }
        });
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
