package com.calnetor.irobot;

/** Base of the legacy screens that host fragments; the same page reporting as BaseActivity. */
public abstract class BaseFragmentAcitivity extends BaseActivity {
}
