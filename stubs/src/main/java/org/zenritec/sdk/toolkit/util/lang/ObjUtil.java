/*
 * Stand-in for the maker's toolkit, which can't be had: only the members this library calls.
 */
package org.zenritec.sdk.toolkit.util.lang;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 对象工具（替身）
 */
public final class ObjUtil {

    private ObjUtil() {
    }

    /**
     * 值为 {@code null} 时返回默认值
     *
     * @param value        值
     * @param defaultValue 默认值
     * @param <T>          值类型
     * @return 值或默认值
     */
    public static <T> T defaultIfNull(T value, T defaultValue) {
        return ObjectUtils.getIfNull(value, defaultValue);
    }

}
