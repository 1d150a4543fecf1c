/*
 * Runtime-retained annotation for classes that carries a page's module id, page id, page name and
 * a sub-page flag; an id of -1 means unset.
 */
package com.calnetor.common.tracking.annontations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface PageTracking {

  boolean hasSubPage() default false;

  /**
   * 模块ID，-1为不设置
   */
  long moduleId() default -1;

  /**
   * 页面的ID，-1为不设置
   */
  long pageId() default -1;

  /**
   * 页面的名字
   */
  String pageName() default "";

}
