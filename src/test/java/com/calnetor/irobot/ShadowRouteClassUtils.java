/*
 * Replaces ClassUtils.getFileNameByPackageName for tests that list this class in their Config
 * shadows. It asks the class loader for every resource at the package path and collects top-level
 * class names from jar entries or directory listings into one set.
 */
package com.calnetor.irobot;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * On a device ARouter finds its route tables by listing the classes in the app's dex files; under
 * Robolectric there are none, so this lists the classes of the package on the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        String path = packageName.replace('.', '/');
        Set<String> names = new HashSet<>();
        // getResources returns every class path root that holds the package, so classes split
        // across jars and directories are all gathered.
        Enumeration<URL> urls = ShadowRouteClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // A last slash exactly at the path length keeps only classes directly in the
                    // package. For path a/b, a/b/C.class passes but a/b/d/E.class does not.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.lastIndexOf('/') == path.length()) {
                        // Dropping 6 characters removes ".class", and slashes become dots to form
                        // the class name.
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // listFiles returns null when the URL is not a listable directory, and the empty
                // array then adds nothing. The listing is not recursive, so subpackages are left
                // out here as well.
                File[] files = new File(url.toURI()).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            }
        }
        // The HashSet drops duplicates, so a class found under more than one root is listed once.
        return names;
    }
}
