package org.zenritec.template.freemarker.directive;

import static org.zenritec.template.freemarker.constants.FreeMarkerConstants.ENUM_LOCALE_VARIABLE;

import freemarker.core.Environment;
import freemarker.template.AdapterTemplateModel;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.zenritec.sdk.toolkit.util.EnumUtil;

/**
 * 枚举说明标签
 *
 */
public class EnumLocaleDirective extends AbstractDirective {

    /**
     * 枚举名参数名
     */
    public static final String ENUM_TYPE_PAMA_KEY = "enumType";

    /**
     * 枚举值参数名
     */
    public static final String ENUM_VALUE_PAMA_KEY = "enumValue";

    /**
     * Locale 参数名
     */
    public static final String LOCALE_PAMA_KEY = "locale";

    @Override
    public void execute(Environment env, @SuppressWarnings("rawtypes") Map params, TemplateModel[] loopVars,
                        TemplateDirectiveBody body) throws TemplateException, IOException {
        // Each of the three parameters is required. The first one missing ends execution with its
        // own message.
        String enumType = parseEnumType(env, params);
        if (null == enumType) {
            throw new TemplateException(String.format("'%s' is required.", ENUM_TYPE_PAMA_KEY), env);
        }
        String enumValue = parseEnumValue(env, params);
        if (null == enumValue) {
            throw new TemplateException(String.format("'%s' is required.", ENUM_VALUE_PAMA_KEY), env);
        }
        Locale locale = parseLocale(env, params);
        if (null == locale) {
            throw new TemplateException("Locale is required.", env);
        }
        // The description is trimmed by writeOut. A null or blank description writes nothing.
        String description = EnumUtil.getDescription(enumType, enumValue, locale);
        writeOut(env, description);
    }

    @Override
    public String getName() {
        // Registered under the same name as FreeMarkerConstants.ENUM_LOCALE_VARIABLE.
        return ENUM_LOCALE_VARIABLE;
    }

    /**
     * 解析枚举名参数
     *
     * @param env    FreeMarker 环境
     * @param params 请求参数
     * @return 枚举名
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final String parseEnumType(Environment env, Map params) {
        return params.containsKey(ENUM_TYPE_PAMA_KEY) ? params.get(ENUM_TYPE_PAMA_KEY).toString() : null;
    }

    /**
     * 解析枚举值参数
     *
     * @param env    FreeMarker 环境
     * @param params 请求参数
     * @return 枚举值
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final String parseEnumValue(Environment env, Map params) {
        return params.containsKey(ENUM_VALUE_PAMA_KEY) ? params.get(ENUM_VALUE_PAMA_KEY).toString() : null;
    }

    /**
     * 解析 Locale 参数
     *
     * @param env    FreeMarker 环境
     * @param params 请求参数
     * @return Locale 实例
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Locale parseLocale(Environment env, Map params) {
        Locale locale = null;
        if (params.containsKey(LOCALE_PAMA_KEY)) {
            // The parameter comes as a TemplateModel: the Locale it wraps is taken. An absent key
            // gives null, which execute rejects.
            locale = (Locale) ((AdapterTemplateModel) params.get(LOCALE_PAMA_KEY)).getAdaptedObject(Locale.class);
        }
        return locale;
    }

}
