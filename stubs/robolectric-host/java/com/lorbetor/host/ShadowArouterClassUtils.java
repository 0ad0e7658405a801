// Host stand-in for Robolectric: a device hands ARouter its dex files to scan for the generated
// route classes; under Robolectric there is no dex, so this lists them from the class path instead.
package com.lorbetor.host;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowArouterClassUtils {

    /**
     * Context goes unused here, unlike ARouter, which takes the app's source files from it.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String prefix = packageName.replace('.', '/') + "/";
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                File[] classes = new File(file, prefix).listFiles();
                if (classes == null) continue;
                for (File cls : classes) add(classNames, prefix + cls.getName());
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        // Only classes directly in the package are kept, unlike ARouter, which
                        // also keeps classes of its sub-packages.
                        if (name.startsWith(prefix) && name.indexOf('/', prefix.length()) < 0) add(classNames, name);
                    }
                }
            }
        }
        return classNames;
    }

    private static void add(Set<String> classNames, String path) {
        if (path.endsWith(".class")) classNames.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }
}
