package com.seltadex.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Describes an open API request: host (serviceType 1 = MyFund), resource uri, user level, response bean. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SeltadexSdkOpenApiDataRequestTag {
    int serviceType() default 0;

    String uri();

    boolean userLevel() default false;

    Class<?> bean();

    boolean isArrayBean() default false;
}
