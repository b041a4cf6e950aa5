/*
 * Holds the template names FreeMarker should auto-include, wraps them once at construction with
 * CollUtil.unmodifiableList, and returns that same list on each autoIncludes call.
 */
package org.zenritec.template.freemarker;

import java.util.Collections;
import java.util.List;

import org.springframework.lang.NonNull;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

/**
 * {@link FreeMarkerAutoIncludes} 的默认实现
 *
 * @see FreeMarkerAutoIncludes
 */
public class DefaultFreeMarkerAutoIncludes implements FreeMarkerAutoIncludes {

    private List<String> autoIncludes;

    /**
     * 构造方法
     *
     * @param autoIncludes 自动引入的模板
     */
    public DefaultFreeMarkerAutoIncludes(@NonNull String... autoIncludes) {
        this.autoIncludes = CollUtil.unmodifiableList(autoIncludes);
    }

    /**
     * 构造方法
     *
     * @param autoIncludes 自动引入的模板，为 {@code null} 时使用空列表
     */
    public DefaultFreeMarkerAutoIncludes(@NonNull List<String> autoIncludes) {
        // A null list falls back to an empty list, so this constructor never leaves the field
        // null.
        this.autoIncludes =
            null != autoIncludes ? CollUtil.unmodifiableList(autoIncludes) : Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> autoIncludes() {
        return autoIncludes;
    }

}
