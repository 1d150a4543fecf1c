package com.calnetor.common_imageloader.view.imageviewer.subscaleview.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * Generic interface for factories, classes capable of creating new instances of T.
 */
public interface DecoderFactory<T> {

    /**
     * Each call is expected to return a new instance; the checked exceptions are those of
     * reflective construction.
     */
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException;

}
