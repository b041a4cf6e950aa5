/*
 * Stand-in for the maker's toolkit, which can't be had: only the members this library calls.
 */
package org.zenritec.sdk.toolkit.util.lang;

import org.apache.commons.lang3.ArrayUtils;

/**
 * 数组工具（替身）
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * 数组是否为 {@code null} 或空
     *
     * @param array 数组
     * @return 是否为空
     */
    public static boolean isEmptyArray(char[] array) {
        return ArrayUtils.isEmpty(array);
    }

}
