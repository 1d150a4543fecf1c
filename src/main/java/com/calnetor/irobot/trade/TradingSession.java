package com.calnetor.irobot.trade;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.database.TradeResultDB;
import com.calnetor.irobot.manager.SeltadexTradeManager;
import com.calnetor.irobot.trade.event.TradeEvent;
import com.calnetor.irobot.volley.response.TradingEventReportResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the trade events (purchases, redeems) of one trade one at a time through the TradingHelper.
 * next() starts the following event once the running one has answered (screens call it on resume).
 * Each result is stored (TradeResultDB), reported to the robo server and removed once reported; when
 * all events have run and every report has answered, the report listener is told. A failed event
 * ends the session.
 */
public class TradingSession implements TradingEventListener {

    public interface TradingResultReportListener {
        void onTradingResultReportFinished();
    }

    private final Context mContext;
    private final long mPortfolioId;
    private final String mTradeId;
    private final List<TradeEvent> mEvents = new ArrayList<TradeEvent>();
    private final SeltadexTradeManager mManager = new SeltadexTradeManager();
    private TradingResultReportListener mListener;
    /**
     * Index of the next event to start. It advances before execute, so it counts the events
     * already started.
     */
    private int mNext;
    /**
     * True from the start of an event until its finished or failed callback arrives.
     */
    private boolean mRunning;
    private boolean mFinished;
    /**
     * Counts reports that have been sent but not yet answered, with either success or error.
     */
    private int mPendingReports;

    public TradingSession(Context context, long portfolioId, String tradeId) {
        mContext = context;
        mPortfolioId = portfolioId;
        mTradeId = tradeId;
    }

    public void setTradingResultReportListener(TradingResultReportListener listener) {
        mListener = listener;
    }

    public void addEvent(TradeEvent event) {
        mEvents.add(event);
    }

    public void start() {
        // The session registers before the first event so that the event's callback cannot be
        // missed.
        TradingHelper.getInstance().registerListener(this);
        next();
    }

    public boolean isFinished() {
        return mFinished;
    }

    /** Starts the next event, unless one is still running or the session is over. */
    public void next() {
        // Repeated calls, for example from onResume, do nothing while an event runs, so events
        // never overlap.
        if (mFinished || mRunning) {
            return;
        }
        if (mNext < mEvents.size()) {
            mRunning = true;
            // mNext advances before execute, so a callback that arrives during execute already
            // sees the event as started.
            mEvents.get(mNext++).execute(mContext, TradingHelper.getInstance());
        } else {
            end();
        }
    }

    /** Stops listening for results and drops the reports still under way. */
    public void close() {
        // Can be called at any time. It does not mark the session finished.
        TradingHelper.getInstance().unregisterListener(this);
        mManager.cancelAllRequests();
    }

    private void end() {
        mFinished = true;
        TradingHelper.getInstance().unregisterListener(this);
        notifyIfDone();
    }

    private void notifyIfDone() {
        // Whichever comes last, end() or the answer to the last report, tells the listener. Both
        // paths need every event started and no report pending.
        if (mFinished && mPendingReports == 0 && mNext == mEvents.size() && mListener != null) {
            mListener.onTradingResultReportFinished();
        }
    }

    @Override
    public void onTradingEventFinished(TradingResult result) {
        // Results that arrive while none of this session's events is running are ignored.
        if (!mRunning) {
            return;
        }
        mRunning = false;
        result.setTradeId(mTradeId);
        // The result is stored before it is reported. The row is deleted only when the server
        // answers without error, so a failed report leaves it stored.
        final long id = TradeResultDB.insert(result);
        // Counted before the request, so notifyIfDone cannot see zero while this report is still
        // under way.
        mPendingReports++;
        mManager.reportTradingResult(mPortfolioId, result, new Response.Listener<TradingEventReportResponse>() {
            @Override
            public void onResponse(TradingEventReportResponse response) {
                TradeResultDB.delete(id);
                reportDone();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                reportDone();
            }
        });
        // The next event starts without waiting for this report to answer.
        next();
    }

    private void reportDone() {
        mPendingReports--;
        notifyIfDone();
    }

    @Override
    public void onTradingEventFailed(TradingResult result) {
        // A failure stops the session: mFinished is set, so later next() calls return at once.
        if (mRunning) {
            mRunning = false;
            mFinished = true;
            TradingHelper.getInstance().unregisterListener(this);
        }
    }
}
