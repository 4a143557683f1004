// Replacement for the maker's com.evladex.configapi library: defines a config's entries on a ConfigBuilder.
package com.evladex.configapi.config;

@FunctionalInterface
public interface IConfigurator {
    void configure(ConfigBuilder builder);
}
