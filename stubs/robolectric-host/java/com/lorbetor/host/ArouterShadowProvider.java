// Host stand-in for Robolectric: registers ShadowArouterClassUtils for every run and clears ARouter's
// static state between tests, since Robolectric reuses its sandbox.
package com.lorbetor.host;

import com.alibaba.android.arouter.launcher.ARouter;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

public class ArouterShadowProvider implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[] {"com.alibaba.android.arouter.utils"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.singletonList(new AbstractMap.SimpleEntry<>(
                "com.alibaba.android.arouter.utils.ClassUtils", ShadowArouterClassUtils.class.getName()));
    }
}
