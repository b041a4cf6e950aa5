/*
 * Stand-in for the maker's toolkit, which can't be had: only the members this library calls.
 */
package org.zenritec.sdk.toolkit.util.collection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 集合工具（替身）
 */
public final class CollUtil {

    private CollUtil() {
    }

    /**
     * 获得不可修改的 Map
     *
     * @param map Map
     * @param <K> 键类型
     * @param <V> 值类型
     * @return 不可修改的 Map
     */
    public static <K, V> Map<K, V> unmodifiableMap(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }

    /**
     * 获得不可修改的 List
     *
     * @param values 元素
     * @param <T>    元素类型
     * @return 不可修改的 List
     */
    @SafeVarargs
    public static <T> List<T> unmodifiableList(T... values) {
        return Collections.unmodifiableList(Arrays.asList(values));
    }

    /**
     * 获得不可修改的 List
     *
     * @param list List
     * @param <T>  元素类型
     * @return 不可修改的 List
     */
    public static <T> List<T> unmodifiableList(List<T> list) {
        return Collections.unmodifiableList(list);
    }

}
