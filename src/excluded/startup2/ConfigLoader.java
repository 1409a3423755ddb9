/*
 * Reads the meta-data values stored under the GlobalConfig key and instantiates each named class
 * through reflection. The results are returned as Initializers in the order MetaDataUtils returns
 * the values.
 */
package startup2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import fileutil.MetaDataUtils;
import fileutil.ReflectUtils;
import startup.Initializer;

public final class ConfigLoader {
    public static final String globalConfigKey = "GlobalConfig";

    public static List<Initializer> loadConfigs(Context context) {
        List<Initializer> configList = new ArrayList<>();
        final List<String> configPackage = MetaDataUtils.getValues(context, globalConfigKey);
        for (String metaValue : configPackage) {
            Initializer root = parseConfig(metaValue);
            configList.add(root);
        }
        return configList;
    }

    /**
     * An object that is not an Initializer raises a RuntimeException naming it, so one bad entry
     * aborts loading of the whole list.
     */
    public static Initializer parseConfig(String packageName) {
        Object configClass = ReflectUtils.newInstance(packageName);
        if (configClass instanceof Initializer) {
            return (Initializer) configClass;
        } else {
            throw new RuntimeException("Expected instanceof GlobalConfig, but found: " + configClass);
        }
    }
}
