/*
 * String parameter type whose read returns the argument as text; the sender variant reports any
 * failure to the sender and yields null.
 */
package com.zalrovo.jcommandlib.api.parameter.types;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterType;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeString extends AbstractParameterType<String> {

    @Override
    public String read(String arg) throws Exception {
        // String.valueOf turns a null argument into the text "null" instead of failing.
        return String.valueOf(arg);
    }


    @Override
    public String read(String arg, PlatformlessSender sender) {
        try {
            return read(arg);
        } catch (Exception ex) {
            sender.sendMessage(getError());
            return null;
        }
    }
}
