/*
 * Resolves a property through the Spring Environment given at construction, using the name and
 * optional default that check validates, and exposes the result as "value" for the directive body.
 */
package org.zenritec.template.freemarker.directive;

import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;

import org.springframework.core.env.Environment;

/**
 * Spring 环境属性标签
 *
 */
public class SpringEnvironmentPropertiesDirective extends AbstractSystemPropertiesDirective {

    public static final String DIRECTIVE_NAME = "springEnv";

    private Environment springEnvironment;

    public SpringEnvironmentPropertiesDirective(Environment springEnvironment) {
        this.springEnvironment = springEnvironment;
    }

    @Override
    public void execute(freemarker.core.Environment env, @SuppressWarnings("rawtypes") Map params,
                        TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        CheckResult result = check(params, env);
        // With a default, Spring returns it for a missing property; without one, a missing
        // property leaves value null and that null is wrapped as-is.
        String value = (null != result.getDefaultValue()) ?
            this.springEnvironment.getProperty(result.getName(), result.getDefaultValue()) :
            this.springEnvironment.getProperty(result.getName());
        // Set before the body renders so the body can read the resolved property as ${value}.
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
