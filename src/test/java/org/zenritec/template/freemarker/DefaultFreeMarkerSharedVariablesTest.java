/*
 * Checks how the shared-variable lookup treats names and defaults: names are trimmed before
 * lookup, and an absent or blank name falls back to the given default.
 */
package org.zenritec.template.freemarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * {@link DefaultFreeMarkerSharedVariables} 测试
 */
public class DefaultFreeMarkerSharedVariablesTest {

    @Test
    public void variable() {
        Map<String, Object> map = new HashMap<>();
        map.put("app", "demo");
        map.put("empty", null);
        FreeMarkerSharedVariables variables = new DefaultFreeMarkerSharedVariables(map);
        assertEquals("demo", variables.variable(" app "));
        assertEquals("dflt", variables.variable("absent", "dflt"));
        assertEquals("dflt", variables.variable("  ", "dflt"));
        // The key exists with a null value, so null comes back instead of "dflt"; the default only
        // covers a missing or blank name.
        assertNull(variables.variable("empty", "dflt"));
    }

}
