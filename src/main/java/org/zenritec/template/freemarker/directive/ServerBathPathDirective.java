/*
 * Publishes one base path, fixed at construction, as the template variable "value", then renders
 * the directive body, which can read it.
 */
package org.zenritec.template.freemarker.directive;

import static org.zenritec.template.freemarker.constants.FreeMarkerConstants.SERVER_PATH_VARIABLE;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * 获得服务地址标签
 *
 */
public class ServerBathPathDirective extends AbstractDirective {

    private final String basePath;

    public ServerBathPathDirective(@Nonnull String serverBasePath, URL webUrl) {
        // A non-null webUrl takes precedence; serverBasePath is used only when webUrl is null.
        this.basePath = null != webUrl ? webUrl.toString() : serverBasePath;
    }

    @Override
    public void execute(Environment env, @SuppressWarnings("rawtypes") Map params, TemplateModel[] loopVars,
                        TemplateDirectiveBody body) throws TemplateException, IOException {
        String value = this.basePath;
        // The variable is set before the body renders, so ${value} inside the body resolves; a use
        // without a body only sets the variable and writes nothing.
        env.setVariable(VARIABLE_NAME, wrapTemplateModel(value));

        if (null != body) {
            body.render(env.getOut());
        }
    }

    @Override
    public String getName() {
        return SERVER_PATH_VARIABLE;
    }

}
