/*
 * Shows one guide; a true result lets SimpleGuideManager mark it as shown.
 */
package com.calnetor.iia.module_common.guide.handler;

public interface IGuideHandler {

    /**
     * 实现指引类型的指引
     */
    boolean doGuideHandler();
}
