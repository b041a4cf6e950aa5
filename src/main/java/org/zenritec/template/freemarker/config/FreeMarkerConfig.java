/*
 * Mutable set of five boolean FreeMarker import and include flags. Each setter returns this, so
 * calls chain, e.g. new FreeMarkerConfig().setLazyImports(true).setAutoIncludesEnabled(false).
 * equals, hashCode and toString all cover the same five fields.
 */
package org.zenritec.template.freemarker.config;

import java.util.Objects;

/**
 * Defaults: auto-imports and auto-includes start true; lazyImports, lazyAutoImports and
 * lazyAutoImportsSet start false.
 */
public class FreeMarkerConfig {

    /**
     * 是否允许自动导入
     */
    private boolean autoImportsEnabled = true;

    /**
     * 是否允许自动包含
     */
    private boolean autoIncludesEnabled = true;

    /**
     * 是否延迟导入
     */
    private boolean lazyImports;

    /**
     * 是否延迟自动导入
     */
    private boolean lazyAutoImports;

    /**
     * 是否设置了延迟自动导入
     */
    private boolean lazyAutoImportsSet;

    /**
     * 设置是否允许自动导入
     *
     * @param autoImportsEnabled 是否允许自动导入
     * @return FreeMarkerConfig
     */
    public FreeMarkerConfig setAutoImportsEnabled(boolean autoImportsEnabled) {
        this.autoImportsEnabled = autoImportsEnabled;
        return this;
    }

    /**
     * 设置是否允许使用自动包含
     *
     * @param autoIncludesEnabled 是否允许使用自动包含
     * @return FreeMarkerConfig
     */
    public FreeMarkerConfig setAutoIncludesEnabled(boolean autoIncludesEnabled) {
        this.autoIncludesEnabled = autoIncludesEnabled;
        return this;
    }

    /**
     * 设置是否延迟导入
     *
     * @param lazyImports 是否延迟导入
     * @return FreeMarkerConfig
     */
    public FreeMarkerConfig setLazyImports(boolean lazyImports) {
        this.lazyImports = lazyImports;
        return this;
    }

    /**
     * 设置是否延迟自动导入
     *
     * @param lazyAutoImports 是否延迟自动导入
     * @return FreeMarkerConfig
     */
    public FreeMarkerConfig setLazyAutoImports(boolean lazyAutoImports) {
        // Setting this value does not touch lazyAutoImportsSet; a caller that wants the value
        // marked as explicitly chosen must also call setLazyAutoImportsSet(true).
        this.lazyAutoImports = lazyAutoImports;
        return this;
    }

    /**
     * 设置是否指定了延迟自动导入
     *
     * @param lazyAutoImportsSet 是否指定了延迟自动导入
     * @return FreeMarkerConfig
     */
    public FreeMarkerConfig setLazyAutoImportsSet(boolean lazyAutoImportsSet) {
        // Kept as a separate flag so that a false lazyAutoImports can be told apart from a value
        // that was never chosen.
        this.lazyAutoImportsSet = lazyAutoImportsSet;
        return this;
    }

    /**
     * 获取是否允许自动导入
     *
     * @return 是否允许自动导入
     */
    public boolean isAutoImportsEnabled() {
        return autoImportsEnabled;
    }

    /**
     * 获取是否允许使用自动包含
     *
     * @return 是否允许使用自动包含
     */
    public boolean isAutoIncludesEnabled() {
        return autoIncludesEnabled;
    }

    /**
     * 获取是否延迟导入
     *
     * @return 是否延迟导入
     */
    public boolean isLazyImports() {
        return lazyImports;
    }

    /**
     * 获取是否延迟自动导入
     *
     * @return 是否延迟自动导入
     */
    public boolean isLazyAutoImports() {
        return lazyAutoImports;
    }

    /**
     * 获取是否指定了延迟自动导入
     *
     * @return 是否指定了延迟自动导入
     */
    public boolean isLazyAutoImportsSet() {
        return lazyAutoImportsSet;
    }

    /**
     * Hashes exactly the fields equals compares, so equal configs hash alike; because the flags
     * are mutable, changing one after storing the object in a hash-based collection changes its
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects
            .hash(autoImportsEnabled, autoIncludesEnabled, lazyAutoImports, lazyAutoImportsSet,
                lazyImports);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison means an instance of a subclass is never equal to a plain
        // FreeMarkerConfig, even with identical flags.
        if (getClass() != obj.getClass()) {
            return false;
        }
        FreeMarkerConfig other = (FreeMarkerConfig) obj;
        return autoImportsEnabled == other.autoImportsEnabled
            && autoIncludesEnabled == other.autoIncludesEnabled
            && lazyAutoImports == other.lazyAutoImports
            && lazyAutoImportsSet == other.lazyAutoImportsSet && lazyImports == other.lazyImports;
    }

    @Override
    public String toString() {
        return "FreeMarkerConfig [" + "autoImportsEnabled=" + autoImportsEnabled
            + ", autoIncludesEnabled=" + autoIncludesEnabled + ", lazyImports=" + lazyImports
            + ", lazyAutoImports=" + lazyAutoImports + ", lazyAutoImportsSet=" + lazyAutoImportsSet
            + "]";
    }
}
