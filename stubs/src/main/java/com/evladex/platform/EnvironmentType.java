// Replacement for the maker's com.evladex.platform library: the two sides a game runs as.
package com.evladex.platform;

public enum EnvironmentType {
    CLIENT,
    SERVER
}
