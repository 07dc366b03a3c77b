/*
 * Numeric parameter types keep the base behaviour but report a not-a-number error.
 */
package com.zalrovo.jcommandlib.api.parameter;

public abstract class AbstractParameterTypeNumber<T extends Number> extends AbstractParameterType<T> {
    @Override
    public String getError() {
        return String.format("Invalid command parameter %s is not a number.", getParameterTypeName());
    }
}
