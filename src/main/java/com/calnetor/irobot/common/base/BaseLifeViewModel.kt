/*
 * Open ViewModel base that also implements LifecycleObserver.
 */
package com.calnetor.irobot.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

open class BaseLifeViewModel: ViewModel(), LifecycleObserver
