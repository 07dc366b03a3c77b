/*
 * Contract for converting one raw argument string into a typed value, plus a validity check and a
 * failure message.
 */
package com.zalrovo.jcommandlib.api.parameter;

import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public interface ParameterType<T> {

    public String getParameterTypeName();

    public T read(String argument) throws Exception;
    public T read(String argument, PlatformlessSender sender);
    public boolean isValid(String argument);
    public String getError();
}
