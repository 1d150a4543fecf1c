package com.calnetor.common_bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method that receives the posted events of its parameter type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * Without a threadMode, the subscriber runs synchronously on the posting thread.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;
}
