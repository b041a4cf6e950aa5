/*
 * Reads a JVM system property named by the directive's "name" parameter, falls back to the
 * optional default, exposes the result as "value", then renders any body.
 */
package org.zenritec.template.freemarker.directive;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;

import org.zenritec.sdk.toolkit.util.lang.StrUtil;

/**
 * 系统属性标签
 *
 */
public class SystemPropertiesDirective extends AbstractSystemPropertiesDirective {

    public static final String DIRECTIVE_NAME = "sysProp";

    @Override
    public void execute(Environment env, @SuppressWarnings("rawtypes") Map params, TemplateModel[] loopVars,
                        TemplateDirectiveBody body) throws TemplateException, IOException {
        CheckResult result = check(params, env);
        // Without a default, a missing property becomes "" and a found one is trimmed, so " x "
        // gives "x"; with a default, System.getProperty returns the raw value or the already
        // trimmed default.
        String value = (null != result.getDefaultValue()) ? System.getProperty(result.getName(), result.getDefaultValue()) :
            StrUtil.trimToEmpty(System.getProperty(result.getName()));
        env.setVariable(VARIABLE_NAME, wrapTemplateModel(value));
        if (null != body) {
            body.render(env.getOut());
        }
    }

    @Override
    public String getName() {
        return DIRECTIVE_NAME;
    }

}
