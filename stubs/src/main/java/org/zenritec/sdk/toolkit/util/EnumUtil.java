/*
 * Stand-in for the maker's toolkit, which can't be had: only the members this library calls.
 */
package org.zenritec.sdk.toolkit.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 枚举工具（替身）
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    /**
     * 获得枚举值的本地化说明：与枚举类同名的资源包中以枚举值为键的文本
     *
     * @param enumType  枚举类全名
     * @param enumValue 枚举值名
     * @param locale    Locale
     * @return 说明，类、枚举值或文本不存在时返回 {@code null}
     */
    public static String getDescription(String enumType, String enumValue, Locale locale) {
        Class<?> type;
        try {
            type = Class.forName(enumType);
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (!type.isEnum()) {
            return null;
        }
        boolean found = false;
        for (Object constant : type.getEnumConstants()) {
            found = found || ((Enum<?>) constant).name().equals(enumValue);
        }
        if (!found) {
            return null;
        }
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(type.getName(), locale, type.getClassLoader(),
                ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT));
            return bundle.containsKey(enumValue) ? bundle.getString(enumValue) : null;
        } catch (MissingResourceException e) {
            return null;
        }
    }

}
