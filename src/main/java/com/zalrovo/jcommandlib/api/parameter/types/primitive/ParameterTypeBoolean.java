/*
 * Turns a command argument into a Boolean, accepting only the words true or false in any letter
 * case, and reports any failed parse to the sender.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterType;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeBoolean extends AbstractParameterType<Boolean> {

    @Override
    public Boolean read(String arg) throws Exception {
        // Words such as "yes" or "1", or a null argument, fail both checks and throw.
        if ("true".equalsIgnoreCase(arg) || "false".equalsIgnoreCase(arg)) {
            return Boolean.parseBoolean(arg);
        } else {
            throw new Exception();
        }
    }

    @Override
    public Boolean read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
