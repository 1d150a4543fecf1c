/*
 * Singleton registry that sets the app-wide environment and passes it to modules as they register.
 * init must run first, because register gives each module the stored Application, environment and
 * debug flag. setEnvironment saves its choice, and that saved value overrides the init argument on
 * later launches.
 */
package com.calnetor.iia.module_common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.calnetor.common.net.Environment;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;

import java.util.ArrayList;
import java.util.List;

public enum ModuleManager {
    @SuppressLint("StaticFieldLeak")
    INSTANCE;

    private static final String ENVIRONMENT_SP_KEY = "ENVIRONMENT_SP_KEY";

    private Environment mEnvironment = Environment.PRD;
    private List<IModule> mModules = new ArrayList<>();
    private boolean isDebug;
    private Application mApp;

    public void init(Application app, Environment environment, boolean isDebug) {
        mApp = app;
        this.isDebug = isDebug;
        String environmentString = (String) SPUtils.getInstance().get(app,
                ENVIRONMENT_SP_KEY, "", ModuleCommon.INSTANCE);
        if (TextUtils.isEmpty(environmentString)) {
            mEnvironment = environment;
        } else {
            // The stored name must match an Environment constant, or valueOf throws
            // IllegalArgumentException.
            mEnvironment = Environment.valueOf(environmentString);
        }
    }

    public void register(IModule module) {
        // A null module is ignored. A non-null module is added to the list before its init runs,
        // and duplicates are not filtered out.
        if (module != null) {
            getModules().add(module);
            module.init(mApp, mEnvironment, isDebug);
        }
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }
    public void setEnvironment(Environment environment) {
        mEnvironment = environment;
        SPUtils.getInstance().put(Utils.getContext(), ENVIRONMENT_SP_KEY, mEnvironment.toString(), ModuleCommon.INSTANCE);
    }

    public synchronized List<IModule> getModules() {
        // Returns the live list, not a copy, so callers see registrations and can change them.
        return mModules;
    }

}
