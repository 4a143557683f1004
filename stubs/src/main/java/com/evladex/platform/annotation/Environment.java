// Replacement for the maker's com.evladex.platform library: marks code meant for one side only.
package com.evladex.platform.annotation;

import com.evladex.platform.EnvironmentType;

public @interface Environment {
    EnvironmentType value();
}
