/*
 * Default behaviour shared by parameter types: a display name taken from the class name, validity
 * judged by a trial read, and a generic error message.
 */
package com.zalrovo.jcommandlib.api.parameter;

public abstract class AbstractParameterType<T> implements ParameterType<T> {

    @Override
    public String getParameterTypeName() {
        // Drops the leading "ParameterType" characters and lowercases the rest, so
        // ParameterTypeString yields "string".
        return getClass().getSimpleName().substring("ParameterType".length()).toLowerCase();
    }

    @Override
    public boolean isValid(String argument) {
        try {
            // The result is discarded; only whether the read throws decides validity.
            read(argument);
        } catch (Exception ex) {
            return false;
        }

        return true;
    }

    @Override
    public String getError() {
        return String.format("Invalid command parameter %s.", getParameterTypeName());
    }
}
