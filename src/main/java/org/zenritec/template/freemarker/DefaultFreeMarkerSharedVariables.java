/*
 * Serves shared FreeMarker variables from a map wrapped at construction; both variable lookups
 * trim the name first and fall back to a caller-given default, while variables hands back the
 * whole wrapped map.
 */
package org.zenritec.template.freemarker;

import java.util.Collections;
import java.util.Map;

import org.zenritec.sdk.toolkit.util.collection.CollUtil;
import org.zenritec.sdk.toolkit.util.lang.StrUtil;

/**
 * {@link FreeMarkerSharedVariables} 的默认实现
 *
 * @see FreeMarkerSharedVariables
 */
public class DefaultFreeMarkerSharedVariables implements FreeMarkerSharedVariables {

    private final Map<String, Object> sharedVariables;

    /**
     * 构造方法
     *
     * @param sharedVariables FreeMarker 变量集
     */
    public DefaultFreeMarkerSharedVariables(Map<String, Object> sharedVariables) {
        // A null map becomes an empty map, so the lookups below never need a null check.
        this.sharedVariables =
            null != sharedVariables ? CollUtil.unmodifiableMap(sharedVariables) :
            Collections.<String, Object>emptyMap();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object variable(String name) {
        // Same as the two-argument form with a null default, so a missing or blank name yields
        // null.
        return variable(name, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object variable(String name, Object defaultValue) {
        // The name is trimmed before lookup, so "  appInfo " finds "appInfo"; a null or
        // whitespace-only name skips the map and returns the default.
        String _name = StrUtil.trimToNull(name);
        if (null == _name) {
            return defaultValue;
        }
        return sharedVariables.getOrDefault(_name, defaultValue);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> variables() {
        return sharedVariables;
    }

}
