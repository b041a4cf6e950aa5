/*
 * Base for directives that look up a named property. Subclasses call check first: it demands a
 * non-blank "name" parameter, reads an optional "defaultValue", and returns both trimmed in a
 * CheckResult that drives the subclass lookup.
 */
package org.zenritec.template.freemarker.directive;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

import java.util.Map;

import org.zenritec.sdk.toolkit.util.lang.ObjUtil;
import org.zenritec.sdk.toolkit.util.lang.StrUtil;

/**
 * 环境属性标签基类
 *
 */
public abstract class AbstractSystemPropertiesDirective extends AbstractDirective {

    /**
     * 属性名参数名
     */
    public static final String PROPERTY_NAME_PAMA_KEY = "name";

    /**
     * 默认值参数名
     */
    public static final String DEFAULT_VALUE_PAMA_KEY = "defaultValue";

    /**
     * 验证并获得参数
     *
     * @param params 参数
     * @param env    FreeMarker 环境
     * @return FreeMarker 环境属性值解析信息
     * @throws TemplateException
     */
    @SuppressWarnings({"rawtypes"})
    protected final CheckResult check(Map params, Environment env) throws TemplateException {
        // An absent key fails here with a TemplateException that carries the FreeMarker
        // environment.
        if (!params.containsKey(PROPERTY_NAME_PAMA_KEY)) {
            throw new TemplateException(String.format("'%s' is required.", PROPERTY_NAME_PAMA_KEY), env);
        }
        // A key present but mapped to null becomes "" and, like a whitespace-only name such as "
        // ", trims to null and is rejected just below.
        String name = StrUtil.trimToNull(ObjUtil.defaultIfNull(params.get(PROPERTY_NAME_PAMA_KEY), "").toString());
        if (null == name) {
            throw new TemplateException(String.format("'%s' is required.", PROPERTY_NAME_PAMA_KEY), env);
        }
        // An absent, null or blank default becomes null, which subclasses read as "no default"; a
        // default of " 8080 " becomes "8080".
        String defaultValue =
            StrUtil.trimToNull(ObjUtil.defaultIfNull(params.get(DEFAULT_VALUE_PAMA_KEY), "").toString());
        return new CheckResult(name, defaultValue);
    }

    /**
     * 环境属性解析结果
     *
     */
    protected static class CheckResult {

        /**
         * Both fields are set only by the constructor and exposed through getters.
         */
        private String name;

        private String defaultValue;

        public CheckResult(String name, String defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /**
         * 获得解析参数中的属性名
         *
         * @return 属性名
         */
        public String getName() {
            return name;
        }

        /**
         * 获得解析参数中的默认值
         *
         * @return 默认值
         */
        public String getDefaultValue() {
            return defaultValue;
        }

    }

}
