/*
 * Module contract that adds path replacement and storage; ModuleManager.register calls init with
 * the app, environment and debug flag.
 */
package com.calnetor.iia.module_common;

import android.app.Application;

import com.calnetor.common.net.Environment;
import com.calnetor.common_storage.IStorage;
import com.calnetor.iia.module_common.router.IModulePathReplace;

public interface IModule extends IModulePathReplace, IStorage {
    void init(Application app, Environment environment, boolean isDebug);
}
