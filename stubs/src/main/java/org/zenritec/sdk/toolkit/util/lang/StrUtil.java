/*
 * Stand-in for the maker's toolkit, which can't be had: only the members this library calls.
 */
package org.zenritec.sdk.toolkit.util.lang;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具（替身）
 */
public final class StrUtil {

    private StrUtil() {
    }

    /**
     * 去除首尾空白，结果为空时返回 {@code null}
     *
     * @param value 字符串
     * @return 去除首尾空白后的字符串或 {@code null}
     */
    public static String trimToNull(String value) {
        return StringUtils.trimToNull(value);
    }

    /**
     * 去除首尾空白，{@code null} 时返回空字符串
     *
     * @param value 字符串
     * @return 去除首尾空白后的字符串
     */
    public static String trimToEmpty(String value) {
        return StringUtils.trimToEmpty(value);
    }

}
