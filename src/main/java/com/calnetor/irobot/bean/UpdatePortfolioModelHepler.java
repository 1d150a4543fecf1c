/*
 * Process-wide singleton that refreshes portfolio models and candidate assets from the server and
 * tells waiting observers when each set is ready. startUpdate sets off a chain of requests. It
 * first asks for the update timestamp, then the model list, which is saved and reloaded through
 * PortfolioModelDB, then the asset list, which is saved and also kept in memory. Each stage posts
 * a message to an inner Handler, which sets the matching ready flag and calls that stage's
 * observers. Until a flag is set, the getters return null and can enlist the caller for a later
 * callback.
 */
package com.calnetor.irobot.bean;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.database.CandidateAssetDB;
import com.calnetor.irobot.database.PortfolioModelDB;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.manager.PortfolioModelManager;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.response.PortfolioAssetListResponse;
import com.calnetor.irobot.volley.response.PortfolioModelListResponse;
import com.calnetor.irobot.volley.response.PortfolioModelUpdateTimeResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpdatePortfolioModelHepler {
    /**
     * Observers waiting for the model list; assetObservers below wait for the asset list.
     */
    private List<Observer> observers = new ArrayList<Observer>();
    private static final int MsgModelDataIsReady = 1;
    private static final int MsgAssetDataIsReady = 2;

    private List<Observer> assetObservers = new ArrayList<Observer>();
    /**
     * Created during class initialization, so the Handler inside is bound to the Looper of the
     * thread that first touches this class; if that thread has no Looper, the Handler constructor
     * throws.
     */
    private static UpdatePortfolioModelHepler mSharedInstance = new UpdatePortfolioModelHepler();

    public static UpdatePortfolioModelHepler sharedInstance() {
        return mSharedInstance;
    }

    private boolean isModelReady = false;
    private boolean isAssetReady = false;
    private List<PortfolioModelItem> modelList;
    private List<PortfolioAsset> assetList;
    private PortfolioModelMessageHandler portfolioModelMessageHandler = new
            PortfolioModelMessageHandler();
    private PortfolioModelManager manager;

    public interface Observer {
        public void onDataReady();
    }

    private UpdatePortfolioModelHepler() {
        portfolioModelMessageHandler.setOuter(this);
        this.manager = new PortfolioModelManager();
    }

    public void registerObserver(Observer observer) {
        this.observers.add(observer);
    }

    /**
     * Removes one occurrence from both lists because the caller may be in either; an observer
     * registered twice needs two removals.
     */
    public void removeObserver(Observer observer) {
        this.observers.remove(observer);
        this.assetObservers.remove(observer);
    }

    /**
     * Returns the cached list once it is ready, otherwise null, optionally enlisting the observer;
     * observers stay registered after being notified, so each later refresh calls them again.
     */
    public List<PortfolioModelItem> getNewestModelList(boolean observe, Observer observer) {
        if (this.isModelReady) {
            return this.modelList;
        } else {
            if (observe) {
                this.registerObserver(observer);
            }
            return null;
        }
    }

    public List<PortfolioAsset> getNewestAssetList(boolean observe, Observer observer) {
        if (this.isAssetReady) {
            return this.assetList;
        } else {
            if (observe) {
                this.assetObservers.add(observer);
            }
            return null;
        }
    }

    /**
     * Ready flags stay true after the first run, so during a later refresh the getters return the
     * current lists rather than null.
     */
    public void startUpdate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestUpdateTime();
            }
        }).start();
    }

    private void requestUpdateTime() {
        this.manager.requestPortfolioModelUpdateTime(new Response.Listener<PortfolioModelUpdateTimeResponse>() {
            @Override
            public void onResponse(PortfolioModelUpdateTimeResponse response) {
                // 把服务器的时间保存到本地
                UserManager.putUpdatePortfolioModelTimestamp(response.getUpdateTimestamp());
                // 判断本地数据是否为最新
                if (isPortfolioModelUpdated(response.getUpdateTimestamp())) {
                    requestNewPortfolioModel();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DYLog.e(error.getMessage());
                //TODO: 报出异常
            }
        });
    }

    private void requestNewPortfolioModel() {
        this.manager.requestPortfolioModelList(new Response.Listener<PortfolioModelListResponse>() {
            @Override
            public void onResponse(PortfolioModelListResponse response) {
                // The database is written first, and modelList then comes from
                // getAllPortfolioModels rather than from the response; assets are requested only
                // after models succeed, so a failed model request leaves asset observers waiting.
                savePortfolioModelToDB(response.getItems());
                loadPortfolioModelFromDB();
                requestNewPortfolioAssetList();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DYLog.e(error.getMessage());
                //TODO: 报出异常
            }
        });
    }

    private void requestNewPortfolioAssetList() {
        this.manager.requestPortfolioAssetList(new Response.Listener<PortfolioAssetListResponse>() {
            @Override
            public void onResponse(PortfolioAssetListResponse response) {
                savePortfolioAssetToDB(response.getItems());
                // Unlike the models, the asset list kept in memory is the response itself rather
                // than a reload from the database.
                assetList = response.getItems();
                Message message = new Message();
                message.what = MsgAssetDataIsReady;
                // The flag and the observer calls happen in handleMessage on the Handler's thread,
                // not in this callback.
                portfolioModelMessageHandler.sendMessage(message);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DYLog.e(error.getMessage());
                //TODO: 报出异常
            }
        });
    }

    private boolean isPortfolioModelUpdated(long serverTime) {
        // 目前总是需要更新
        return true;
    }

    private void savePortfolioModelToDB(List<PortfolioModelItem> modelItems) {
        PortfolioModelDB.insertPortfolioModels(modelItems);
    }

    private void savePortfolioAssetToDB(List<PortfolioAsset> assetItems) {
        CandidateAssetDB.insertAssets(assetItems);
    }

    private void loadPortfolioModelFromDB() {
        modelList = PortfolioModelDB.getAllPortfolioModels();
        Message message = new Message();
        message.what = MsgModelDataIsReady;
        portfolioModelMessageHandler.sendMessage(message);
    }

    private static final class PortfolioModelMessageHandler extends Handler {

        /**
         * Weak link back to the helper; the static singleton field keeps the helper reachable.
         */
        WeakReference<UpdatePortfolioModelHepler>  outerWeakReference;

        public void setOuter(UpdatePortfolioModelHepler outer) {
            this.outerWeakReference = new WeakReference<>(outer);
        }

        @Override
        public void handleMessage(Message msg) {
            UpdatePortfolioModelHepler outer = outerWeakReference.get();
            // The two checks are independent, and each message sets one flag and notifies only its
            // own observer list.
            if (msg.what == MsgModelDataIsReady) {
                outer.isModelReady = true;
                for (Observer item : outer.observers) {
                    item.onDataReady();
                }
            }
            if (msg.what == MsgAssetDataIsReady) {
                outer.isAssetReady = true;
                for (Observer item : outer.assetObservers) {
                    item.onDataReady();
                }
            }
        }
    }
}
