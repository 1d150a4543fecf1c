// Stand-in for GrowingIO 2.x's @Instrumented marker annotation. Not the SDK: a plain marker.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {}
