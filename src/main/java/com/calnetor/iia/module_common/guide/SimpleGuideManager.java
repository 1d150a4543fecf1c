/*
 * Remembers which one-time guides were shown, as a bit mask per module name kept in one JSON
 * object in SharedPreferences. startGuide checks the flag bits and runs the handler only if none
 * are set. When the handler reports success, the bits are ORed in and the whole object is written
 * back.
 */
package com.calnetor.iia.module_common.guide;

import android.text.TextUtils;

import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.iia.module_common.IModule;
import com.calnetor.iia.module_common.ModuleCommon;
import com.calnetor.iia.module_common.guide.handler.IGuideHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部无任何存储，只采用SP作为本地存储，模块中存在确定的功能个数，不可配置
 * module | flag
 * 模块名 | 标志位
 * 自动判断module 自动判断指引的状态
 */
public enum SimpleGuideManager {

    INSTANCE;

    private final String SP_LOCAL_KEY = "SimpleGuideManagerLoaclKey";
    private JSONObject mGuideState;

    /**
     * The constructor reads SharedPreferences through Utils.getContext(), so that context must be
     * ready before INSTANCE is first used.
     */
    SimpleGuideManager() {
        init();
    }

    protected void init() {
        mGuideState = getCurGuideStateFromLocal();
    }

    /**
     * If the stored text doesn't parse as a JSON object, the error is printed and an empty object
     * is used, so every guide counts as not shown.
     */
    protected JSONObject getCurGuideStateFromLocal() {
        JSONObject object = null;
        try {
            String json = (String) SPUtils.getInstance().get(Utils.getContext(), SP_LOCAL_KEY, "", ModuleCommon.INSTANCE);
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) {
            object = new JSONObject();
        }
        return object;
    }

    protected void saveCurGuideStateToLoacl() {
        if (mGuideState != null)
            SPUtils.getInstance().put(Utils.getContext(), SP_LOCAL_KEY, mGuideState.toString(), ModuleCommon.INSTANCE);
    }

    /**
     * 1.确定module
     * 2.确定指引组别
     * 3.给出指引执行过程
     * 4.保存指引状态
     *
     * @param guideFlag 只存在一次,不能循环执行
     */

    public boolean checkGuideHandler(IModule module, long guideFlag) {
        boolean result = true;
        if (mGuideState != null) {
            String moduleName = getGuideModuleName(module);
            long moduleState = 0;
            if (mGuideState.has(moduleName)) {
                try {
                    moduleState = mGuideState.getLong(moduleName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Any shared bit counts as shown: with a stored state of 5, flag 4 gives 5 & 4 = 4 and
            // so true, while flag 2 gives false.
            result = ((guideFlag & moduleState) != 0);
        }
        return result;
    }

    public void saveHandlerGuided(IModule module, long guideFlag) {
        if (mGuideState != null) {
            String moduleName = getGuideModuleName(module);
            long moduleState = 0;
            if (mGuideState.has(moduleName)) {
                try {
                    moduleState = mGuideState.getLong(moduleName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Bits from earlier guides are kept: a state of 5 saved with flag 2 becomes 7.
            long curModuleState = (moduleState | guideFlag);
            try {
                mGuideState.put(moduleName, curModuleState);
                saveCurGuideStateToLoacl();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null module, or one with an empty name, falls back to ModuleCommon's name, so such guides
     * share one mask.
     */
    private String getGuideModuleName(IModule iModule) {
        if (iModule != null && !TextUtils.isEmpty(iModule.getName())) {
            return iModule.getName();
        } else {
            return ModuleCommon.INSTANCE.getName();
        }
    }


    public void startGuide(IModule iModule, long guideFlag, IGuideHandler handler) {
        // The handler runs only for a positive flag not yet marked, and the flag is saved only
        // when it returns true, so a guide that couldn't show is tried again later.
        if (handler != null && guideFlag > 0
                && !checkGuideHandler(iModule, guideFlag)
                && handler.doGuideHandler()) {
            saveHandlerGuided(iModule, guideFlag);
        }
    }


}
